/*
 * Pairs a context with a preferences file name and opens that file in private mode on each
 * getPreferences call; the holder keeps no SharedPreferences object of its own.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final Context context;
    public final String fileName;

    public PreferencesHolder(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
