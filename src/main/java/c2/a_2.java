/*
 * An enum with one constant, BANNER, so values() has length one.
 */
package c2;

public enum a_2 {
    BANNER
}
