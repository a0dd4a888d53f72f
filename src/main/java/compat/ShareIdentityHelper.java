/*
 * Turns sharing of the caller's identity on or off in the given ActivityOptions.
 */
package compat;

import android.app.ActivityOptions;

public final class ShareIdentityHelper {
    public static void setEnabled(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
