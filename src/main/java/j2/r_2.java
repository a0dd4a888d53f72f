/*
 * Holds one shared instance d, made at class load with a fresh B7.
 */
package j2;

import com.google.android.gms.internal.ads.B7;

public final class r_2 {
    // c holds the ads flags.
    public static final r_2 d = new r_2();
    public final B7 c = new B7();
}
