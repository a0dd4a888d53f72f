/*
 * Declares a single method that takes an exception and returns nothing.
 */
package Y2;

public interface f_2 {
    void u(Exception exception);
}
