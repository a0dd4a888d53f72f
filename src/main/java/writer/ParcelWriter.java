/*
 * Writes length-prefixed fields into a Parcel in three steps. beginHeader writes the header and a
 * zero length, then returns where the data starts. The caller writes the data, and finishHeader
 * goes back to fill in the real length. writeBundle runs this sequence for a bundle.
 */
package writer;

import android.os.Bundle;
import android.os.Parcel;

// Each field is a header int (0xFFFF in the high half, the id in the low) and its length, then the data.
public final class ParcelWriter {
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        // A null bundle writes nothing, not even a header, so the field is absent.
        if (bundle == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the length slot beginHeader left; for example, start 8 and end 20 write 12
        // there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
