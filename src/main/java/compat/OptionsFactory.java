/*
 * Creates a basic ActivityOptions with no animation or other settings.
 */
package compat;

import android.app.ActivityOptions;

public final class OptionsFactory {
    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}
