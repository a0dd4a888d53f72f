/*
 * Rebuilds a BundleParcelable from a length-prefixed object of tagged fields and keeps only field
 * 1, a Bundle, which stays null when that field is absent. Each header int holds the field id in
 * its low half and the length in its high half.
 */
package creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.browser.BundleParcelable;

public final class IndexedCreator implements Parcelable.Creator<BundleParcelable> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    // A length in the high half, or 0xFFFF there and the length in the next int.
    static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public BundleParcelable createFromParcel(Parcel parcel) {
        // readSize runs before dataPosition, so end counts from after any extended length int; a
        // header of 0x00200000 puts end 32 bytes further on.
        int end = readSize(parcel, parcel.readInt()) + parcel.dataPosition();
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            if ((header & 0xFFFF) == 1) {
                bundle = parcel.readBundle(getClass().getClassLoader());
            }
            // Fields this creator does not know are skipped by their length.
            parcel.setDataPosition(start + size);
        }
        return new BundleParcelable(bundle);
    }

    @Override
    public BundleParcelable[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
