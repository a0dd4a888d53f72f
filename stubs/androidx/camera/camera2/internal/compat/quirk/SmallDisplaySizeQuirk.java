// Stand-in for a camera device quirk: its presence is all that is read.
package androidx.camera.camera2.internal.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
