/*
 * Declares an empty final class with no fields or methods.
 */
package B;

public final class CameraEvent {
}
