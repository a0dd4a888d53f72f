/*
 * a queries a content URI with a projection and selection arguments and returns a cursor.
 */
package T1;

import android.database.Cursor;
import android.net.Uri;

// A query on a font provider that holds its client until closed.
public interface b_2 {
    Cursor a(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
