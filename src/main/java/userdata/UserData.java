/*
 * Writes the whole key map as one JSON object, replacing the file each time; the internal flag
 * chooses between internal-keys and keys.
 */
package userdata;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import workers.Workers;

// Keeps the custom keys as JSON in a file under the folder.
public final class UserData {
    public final File folder;
    public final Workers workers;

    public UserData(File folder, Workers workers) {
        this.folder = folder;
        this.workers = workers;
    }

    public void writeKeys(Map<String, String> keys, boolean internal) {
        // FileWriter truncates the file, so the earlier set of keys is replaced, and it writes in
        // the platform default charset.
        try (FileWriter writer = new FileWriter(new File(folder, internal ? "internal-keys" : "keys"))) {
            writer.write(new JSONObject(keys).toString());
        } catch (IOException e) {
            // A failed write is logged and dropped, and the caller gets no signal of it.
            android.util.Log.w("UserData", "Error serializing key/value metadata.", e);
        }
    }
}
