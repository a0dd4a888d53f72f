/*
 * Implementations write their part through d into a shared JsonWriter, and any IOException passes
 * through.
 */
package n2;

import android.util.JsonWriter;

import java.io.IOException;

// Writes part of a request as JSON.
public interface e_2 {
    void d(JsonWriter writer) throws IOException;
}
