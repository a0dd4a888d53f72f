/*
 * CallbackRunnable calls exactly one of the two methods for each outcome.
 */
package H;

// Future callback: b gets the value, e the failure.
public interface c_2 {
    void b(Object result);

    void e(Throwable t);
}
