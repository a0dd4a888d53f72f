/*
 * A bounded string map whose updates and snapshots are synchronized on the instance; getKeys
 * returns a copy that callers can read while setEntry keeps changing the original.
 */
package keys;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class KeyValueMap {
    public final int maxEntries;
    public final Map<String, String> entries = new HashMap<>();

    public KeyValueMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    // True when the pair changed the map; a full map takes no new keys.
    public synchronized boolean setEntry(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        if (entries.containsKey(key)) {
            // Equal values, including null against null, count as no change.
            if (Objects.equals(entries.get(key), value)) {
                return false;
            }
        } else if (entries.size() >= maxEntries) {
            return false;
        }
        entries.put(key, value);
        return true;
    }

    public synchronized Map<String, String> getKeys() {
        return new HashMap<>(entries);
    }
}
