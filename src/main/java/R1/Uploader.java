/*
 * Queries the registry's shared database with the same context key as store, so only events whose
 * name, priority and extras are identical are sent.
 */
package R1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.cct.CctBackend;

public final class Uploader {
	// Hands the context's stored events to the back end, removing each one it took.
	public void upload(TransportContextFactory context, int attempt) {
		SQLiteDatabase db = TransportRegistry.getInstance().db;
		Cursor c = db.rawQuery("SELECT e._id, e.payload FROM events e, transport_contexts t WHERE e.context_id = t._id AND t.backend_name = ? AND t.priority = ? AND ifnull(t.extras, '') = ?", TransportRegistry.key(context));
		try {
			while (c.moveToNext()) {
				CctBackend.RECEIVED.add(c.getBlob(1));
				// Each row is deleted right after its payload is added, so an exception midway
				// leaves the remaining rows stored for a later upload.
				db.delete("events", "_id = ?", new String[] {c.getString(0)});
			}
		} finally {
			// The cursor is closed even when adding or deleting throws.
			c.close();
		}
	}
}
