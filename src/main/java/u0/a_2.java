/*
 * Supplies one value through get, typed as Object.
 */
package u0;

public interface a_2 {
    Object get();
}
