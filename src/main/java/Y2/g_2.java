/*
 * Declares a single method that takes a result object and returns nothing.
 */
package Y2;

public interface g_2 {
    void b(Object result);
}
