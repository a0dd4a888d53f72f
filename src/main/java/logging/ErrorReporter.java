/*
 * A marker interface that declares no methods.
 */
package logging;

public interface ErrorReporter {
}
