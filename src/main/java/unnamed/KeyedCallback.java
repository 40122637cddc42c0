package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sharpening slider's value text (VideoSettingsComposable's KeyedCallback(1, max, off); written: not in the first
 * commit): 1 (the strongest) shows max, 0 shows off, a value between as a percentage.
 */
public final class KeyedCallback implements Function1 {
    public final int kind;
    public final String maxText;
    public final String offText;

    public KeyedCallback(int kind, String maxText, String offText) {
        this.kind = kind;
        this.maxText = maxText;
        this.offText = offText;
    }

    @Override
    public Object invoke(Object value) {
        float sharpness = (Float) value;
        if (sharpness >= 1.0f) {
            return this.maxText;
        }
        if (sharpness <= 0.0f) {
            return this.offText;
        }
        return Math.round(sharpness * 100.0f) + " %";
    }
}
