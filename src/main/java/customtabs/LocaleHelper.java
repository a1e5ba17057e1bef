/*
 * Gives the device's locale list as an Accept-Language value.
 */
package customtabs;

import android.os.LocaleList;

public final class LocaleHelper {
    /** The device's locales as comma-separated language tags, e.g. "en-US,fr-FR". */
    public static String getAcceptLanguage() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
