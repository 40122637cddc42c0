/*
 * Static helpers, each forwarding a single call or assignment to an Android or java.time API.
 */
package unnamed;

import android.app.ActivityOptions;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

import java.time.format.DateTimeFormatter;

public abstract class PlatformCompat {
    public static AutofillManager.AutofillCallback toAutofillCallback(Object obj) {
        // A plain cast: any object that is not an AutofillCallback throws ClassCastException.
        return (AutofillManager.AutofillCallback) obj;
    }

    public static DateTimeFormatter timestampFormatter() {
        // Builds a new formatter on each call; Z prints the zone offset in the form +0100.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z");
    }

    public static void disableFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void setLaunchDisplay(ActivityOptions activityOptions, int i) {
        activityOptions.setLaunchDisplayId(i);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void setLowLatencyPerformance(AudioTrack.Builder builder) {
        // 1 is AudioTrack.PERFORMANCE_MODE_LOW_LATENCY.
        builder.setPerformanceMode(1);
    }

    public static void setPasswordInputType(ViewStructure viewStructure) {
        // 129 is InputType.TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
        viewStructure.setInputType(129);
    }
}
