/*
 * Forwards to Typeface.create to derive a typeface from baseTypeface at the given numeric weight,
 * italic or upright.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceHelper {
    public static Typeface create(Typeface baseTypeface, int weightValue,
                                  boolean italicEnabled) {
        return Typeface.create(baseTypeface, weightValue, italicEnabled);
    }
}
