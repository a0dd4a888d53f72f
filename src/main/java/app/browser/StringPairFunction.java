/*
 * Declares a function that takes two strings and returns a string.
 */
package app.browser;

public interface StringPairFunction {
    String apply(String arg1, String arg2);
}
