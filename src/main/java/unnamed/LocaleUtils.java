/*
 * Turns a comma-separated string of language tags into an Android LocaleList through
 * LocaleList.forLanguageTags.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleUtils {
    public static LocaleList parseLocaleTags(final String s) {
        return LocaleList.forLanguageTags(s);
    }
}
