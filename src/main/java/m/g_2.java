/*
 * Declares l, which takes an i_2 menu and returns nothing.
 */
package m;

public interface g_2 {
    void l(i_2 menu);
}
