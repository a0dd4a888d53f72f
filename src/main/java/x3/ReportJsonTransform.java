/*
 * Turns any object into a JSON string of its public fields' names and values, with JSON_ENCODER as
 * the shared instance.
 */
package x3;

import java.lang.reflect.Field;

import org.json.JSONObject;

// Encodes a report as a JSON object of its public fields.
public final class ReportJsonTransform {
	public static final ReportJsonTransform JSON_ENCODER = new ReportJsonTransform();

	public String encode(Object report) {
		JSONObject json = new JSONObject();
		try {
			for (Field f : report.getClass().getFields()) {
				// A null value leaves its key out, since JSONObject.put with null removes the
				// name.
				json.put(f.getName(), f.get(report));
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		return json.toString();
	}
}
