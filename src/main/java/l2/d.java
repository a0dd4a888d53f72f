/*
 * Holds one mutable Se field, f0, which is null until it is set.
 */
package l2;

import com.google.android.gms.internal.ads.Se;

// An ads overlay; f0 is told when the overlay closes.
public final class d {
    public Se f0;
}
