/*
 * Gives the adjusted default locale list as comma-separated language tags.
 */
package compat;

import android.os.LocaleList;

public final class LocaleHelper {
    public static String getAcceptLanguage() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
