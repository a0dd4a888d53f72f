/*
 * Wraps a Bundle so it can travel through a Parcel. writeToParcel opens a header, writes the
 * bundle as field 1 and closes the header. CREATOR reads instances back.
 */
package app.browser;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;
import parcel.ParcelableBase;
import writer.ParcelWriter;

public final class BundleParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new IndexedCreator(17);
    public final Bundle extras;

    public BundleParcelable(Bundle bundle) {
        this.extras = bundle;
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        // finishHeader needs the position that beginHeader returned, so it closes the same region
        // that holds field 1.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
