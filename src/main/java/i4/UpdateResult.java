/*
 * An empty class; its instances carry no data.
 */
package i4;

public final class UpdateResult {
}
