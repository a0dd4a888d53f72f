/*
 * A lazily created singleton owns an in-memory SQLite database with a contexts table and an events
 * table that refers to it. store finds or adds the context row for a key built from the back-end
 * name, the priority ordinal and the Base64 extras, then inserts the payload against that row's
 * id. The Uploader reads the same tables with the same key.
 */
package R1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

// Keeps the transport's events in its store until the uploader hands them to the back end.
public final class TransportRegistry {
	static TransportRegistry instance;
	public final SQLiteDatabase db = SQLiteDatabase.create(null);
	public final Uploader uploader = new Uploader();

	TransportRegistry() {
		db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
		db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload BLOB)");
	}

	/**
	 * Synchronized so that two first callers cannot build two registries.
	 */
	public static synchronized TransportRegistry getInstance() {
		if (instance == null) {
			instance = new TransportRegistry();
		}
		return instance;
	}

	// Null extras are matched and stored as '' and NULL.
	static String[] key(TransportContextFactory c) {
		// Inserts and lookups use the same encoding, so matching extras compare equal as text.
		return new String[] {c.backendName(), "" + c.priority().ordinal(), c.extras() == null ? "" : Base64.encodeToString(c.extras(), 2)};
	}

	/**
	 * Synchronized on the registry, so two stores of a new context cannot both insert it.
	 */
	public synchronized void store(TransportContextFactory context, byte[] payload) {
		String[] key = key(context);
		Cursor c;
		// Adds the context the first time, then finds it again.
		while (!(c = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND ifnull(extras, '') = ?", key)).moveToNext()) {
			c.close();
			db.execSQL("INSERT INTO transport_contexts (backend_name, priority, extras) VALUES (?, ?, nullif(?, ''))", key);
		}
		// Reads the id from the row that the loop's last query found.
		long id = c.getLong(0);
		c.close();
		db.execSQL("INSERT INTO events (context_id, payload) VALUES (?, ?)", new Object[] {id, payload});
	}
}
