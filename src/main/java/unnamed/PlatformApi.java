/*
 * Thin static wrappers over newer Android APIs, each forwarding its arguments to a single platform
 * call. They cover fonts, text shaping, expedited jobs, combined vibration and text selection
 * requests.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.CombinedVibration;
import android.os.VibrationEffect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.textclassifier.TextSelection;

// Split: createScrollCaptureTarget (it needs NodeKey) stands in
// src/pending/java/unnamed/PlatformApi.2.java.
public abstract class PlatformApi {
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font firstFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes one space character, using start 0, count 1 and a context of 0 to 1, left to
        // right, at offset 0,0. firstFont can then read the font of glyph 0 from the result.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void addVibrator(CombinedVibration.ParallelCombination combination, int vibratorId, VibrationEffect effect) {
        combination.addVibrator(vibratorId, effect);
    }

    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
