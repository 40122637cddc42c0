/*
 * Turns a string received through a ValueCallback into a CSS-pixel size and scales it to device
 * pixels. It then posts the pixels, together with the action, to the view's message queue.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class DimensionCallback implements ValueCallback {
    public final DimensionView view;
    public final UnaryFunction action;

    public DimensionCallback(DimensionView view, UnaryFunction action) {
        this.view = view;
        this.action = action;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String raw = (String) value;
        float cssSize;
        String trimmed;
        // Null, non-numeric or unparseable text all become 0, and the check below then drops that
        // value without posting anything.
        if (raw == null || (trimmed = Texts.trim(raw).toString()) == null) {
            cssSize = 0.0F;
        } else {
            String normalized = Texts.normalize(trimmed);
            Double parsed = null;
            try {
                if (NumberParser.isNumber(normalized)) {
                    parsed = Double.parseDouble(normalized);
                }
            } catch (NumberFormatException ignored) {
            }

            if (parsed != null) {
                cssSize = (float) parsed.doubleValue();
            } else {
                cssSize = 0.0F;
            }
        }

        if (!(cssSize <= 0.0F)) {
            DimensionView target = this.view;
            // Example: density 2.0 and "10.5" give 21 pixels, while 0.2 at density 1.0 rounds to 0
            // and is raised to 1.
            int pixels = EffectKt.roundToInt(target.getResources().getDisplayMetrics().density * cssSize);
            if (pixels < 1) {
                pixels = 1;
            }

            target.post(new PixelPostAction(target, pixels, this.action, 2));
        }
    }
}
