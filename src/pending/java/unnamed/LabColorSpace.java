package unnamed;

/**
 * Color space whose behavior is chosen by mode. Mode 0 converts between Lab and XYZ using cube and
 * cube-root curves and the XYZ white point, with lightness in 0 to 100 and the other two
 * components in -128 to 128. Any other mode clamps each component to -2 to 2 and otherwise passes
 * values through. Results are packed into a long here or through ColorPacking.
 */
public final class LabColorSpace extends ColorSpace {
    public final int mode;

    public LabColorSpace(int i, int i2, long j, String str) {
        super(j, i, str);
        this.mode = i2;
    }

    @Override
    public final float getMax(int i) {
        switch (this.mode) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float getMin(int i) {
        switch (this.mode) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long packLab(float f, float f2, float f3) {
        long floatToRawIntBits;
        long floatToRawIntBits2;
        switch (this.mode) {
            case 0:
                f = f < 0.0f ? 0.0f : f > 100.0f ? 100.0f : f;
                f2 = f2 < -128.0f ? -128.0f : f2 > 128.0f ? 128.0f : f2;
                // With lightness 100 and a of 0 this gives 1, so x and y below are both 1 and the
                // result packs whitePoint[0] and whitePoint[1].
                f = (f + 16.0f) / 116.0f;
                f3 = (f2 * 0.002f) + f;
                // Above the threshold the value is cubed; at or below it the linear segment
                // applies instead.
                float x = f3 > 0.20689656f ? f3 * f3 * f3 : (f3 - 0.13793103f) * 0.12841855f;
                float y = f > 0.20689656f ? f * f * f : (f - 0.13793103f) * 0.12841855f;
                float[] whitePoint = WhitePoint.XYZ;
                floatToRawIntBits = ((long) Float.floatToRawIntBits(x * whitePoint[0])) << 32;
                floatToRawIntBits2 = Float.floatToRawIntBits(y * whitePoint[1]);
                break;
            default:
                f = f < -2.0f ? -2.0f : f > 2.0f ? 2.0f : f;
                f2 = f2 < -2.0f ? -2.0f : f2 > 2.0f ? 2.0f : f2;
                floatToRawIntBits = ((long) Float.floatToRawIntBits(f)) << 32;
                floatToRawIntBits2 = Float.floatToRawIntBits(f2);
                break;
        }
        // The low word is masked to 32 bits so that the sign-extended bits of a negative float
        // cannot overwrite the high word, which holds the first value.
        return floatToRawIntBits | (floatToRawIntBits2 & 4294967295L);
    }

    @Override
    public final float getComponent(float f, float f2, float f3) {
        switch (this.mode) {
            case 0:
                f = f < 0.0f ? 0.0f : f > 100.0f ? 100.0f : f;
                f3 = f3 < -128.0f ? -128.0f : f3 > 128.0f ? 128.0f : f3;
                // In mode 0 only lightness and the third argument feed the result, which is then
                // scaled by whitePoint[2]. The second argument is clamped and returned only in
                // other modes.
                f = (((f + 16.0f) / 116.0f) - (f3 * 0.005f));
                f = f > 0.20689656f ? f * f * f : (f - 0.13793103f) * 0.12841855f;
                return f * WhitePoint.XYZ[2];
            default:
                return f2 < -2.0f ? -2.0f : f2 > 2.0f ? 2.0f : f2;
        }
    }

    @Override
    public final long fromXyz(float f, float f2, float f3, float f4, ColorSpace colorSpace) {
        switch (this.mode) {
            case 0:
                float[] whitePoint = WhitePoint.XYZ;
                // Dividing by the white point first means an input equal to the white point gives
                // cube roots of 1, so lightness is 100 and a and b are 0.
                f /= whitePoint[0];
                f2 /= whitePoint[1];
                f3 /= whitePoint[2];
                float cbrtX = f > 0.008856452f ? (float) Math.cbrt((double) f) : f * 7.787037f + 0.13793103f;
                float cbrtY = f2 > 0.008856452f ? (float) Math.cbrt((double) f2) : f2 * 7.787037f + 0.13793103f;
                float cbrtZ = f3 > 0.008856452f ? (float) Math.cbrt((double) f3) : f3 * 7.787037f + 0.13793103f;
                float lightness = 116.0f * cbrtY - 16.0f;
                float a = (cbrtX - cbrtY) * 500.0f;
                float b = (cbrtY - cbrtZ) * 200.0f;
                // Results are clamped to the same ranges that getMin and getMax report, then
                // packed with the alpha f4 and the target colorSpace.
                lightness = lightness < 0.0f ? 0.0f : lightness > 100.0f ? 100.0f : lightness;
                a = a < -128.0f ? -128.0f : a > 128.0f ? 128.0f : a;
                b = b < -128.0f ? -128.0f : b > 128.0f ? 128.0f : b;
                return ColorPacking.packColorRgba(lightness, a, b, f4, colorSpace);
            default:
                f = f < -2.0f ? -2.0f : f > 2.0f ? 2.0f : f;
                f2 = f2 < -2.0f ? -2.0f : f2 > 2.0f ? 2.0f : f2;
                f3 = f3 < -2.0f ? -2.0f : f3 > 2.0f ? 2.0f : f3;
                return ColorPacking.packColorRgba(f, f2, f3, f4, colorSpace);
        }
    }
}
