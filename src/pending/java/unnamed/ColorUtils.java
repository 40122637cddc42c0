/*
 * Static colour helpers that work on packed ARGB ints through android.graphics.Color. They convert
 * CIE XYZ to sRGB, blend two colours linearly, composite one colour over another, and replace
 * alpha.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {

    public static final ThreadLocal cache = new ThreadLocal();

    public static int xyzToColor(double x, double y, double z) {
        double r, g, b;

        // Input is XYZ on a 0–100 scale. Dividing by 100 gives linear sRGB in roughly 0–1 through
        // the standard D65 matrix.
        r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100.0;
        g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100.0;
        b = (x * 0.0557 + y * -0.204 + z * 1.057) / 100.0;

        // The standard sRGB transfer curve: a linear segment near zero and a 1/2.4 power above it.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 0.4166666666666667) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 0.4166666666666667) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 0.4166666666666667) - 0.055 : 12.92 * b;

        // Each channel is rounded and clamped to 0–255, so out-of-gamut input saturates instead of
        // wrapping.
        int ri = (int) Math.round(r * 255.0);
        if (ri < 0) {
            ri = 0;
        }

        int ri1 = ri >= 256 ? 255 : ri;
        int gi = (int) Math.round(g * 255.0);
        if (gi < 0) {
            gi = 0;
        }

        int gi1 = gi >= 256 ? 255 : gi;
        int bi = (int) Math.round(b * 255.0);
        if (bi < 0) {
            bi = 0;
        }

        int bi1 = bi >= 256 ? 255 : bi;
        return Color.rgb(ri1, gi1, bi1);
    }

    public static int blendColors(float ratio, int c1, int c2) {
        float invRatio = 1.0f - ratio;
        // The ratio weights c2. For example, ratio 0.5 with red channels 255 and 0 gives 127.5,
        // which the int cast truncates to 127.
        float a = (float) Color.alpha(c1) * invRatio + (float) Color.alpha(c2) * ratio;
        float r = (float) Color.red(c1) * invRatio + (float) Color.red(c2) * ratio;
        float g = (float) Color.green(c1) * invRatio + (float) Color.green(c2) * ratio;
        float b = (float) Color.blue(c1) * invRatio + (float) Color.blue(c2) * ratio;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    public static int compositeOver(int baseColor, int topColor) {
        int topAlpha = Color.alpha(topColor);
        int baseAlpha = Color.alpha(baseColor);
        // Alpha union: for example, 128 over 128 gives 255 - 127*127/255 = 255 - 63 = 192.
        int outAlpha = 255 - (255 - baseAlpha) * (255 - topAlpha) / 255;
        return Color.argb(
                outAlpha,
                compositeChannel(Color.red(baseColor), baseAlpha, Color.red(topColor), topAlpha, outAlpha),
                compositeChannel(Color.green(baseColor), baseAlpha, Color.green(topColor), topAlpha, outAlpha),
                compositeChannel(Color.blue(baseColor), baseAlpha, Color.blue(topColor), topAlpha, outAlpha)
        );
    }

    public static int compositeChannel(int baseValue, int baseAlpha, int topValue, int topAlpha, int outAlpha) {
        // When both alphas are zero, the output is zero, and this also avoids dividing by zero.
        if (outAlpha == 0) {
            return 0;
        }
        return Builders.blendChannel(255, baseAlpha, topValue * topAlpha, baseValue * 255 * baseAlpha) / (outAlpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            Checks.argumentError("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the RGB bits and puts alpha in the top byte, so 0x80FF0000 with alpha 0x40 gives
        // 0x40FF0000.
        return color & 0xFFFFFF | alpha << 24;
    }
}
