/*
 * Declares a single method that takes nothing and returns nothing.
 */
package Y2;

public interface d {
    void k();
}
