/*
 * Rebuilds one frame of frameSize samples from frequency coefficients held in four bands, using
 * fArr both as input and as output. synthesizeBlock first reorders the coefficients, with odd
 * bands reversed, and runs InverseTransform per band as one long block or eight short blocks. It
 * then multiplies by a gain-undo window from buildWindow, which draws on computeGainCurve,
 * overlap-adds with the previous frame's tail, and finally merges the four band signals through
 * filter histories kept in scratch. Overlap, filter histories and the short band tables carry
 * state between calls, so frames must go through one instance in order. longBandWidths and
 * longBandFactors are not allocated here and must be assigned before the first call.
 */
package unnamed;

import org.jcodec.platform.Platform;

public final class WindowedSynthesis implements SpectralConstants {
    public final InverseTransform transform;
    public int frameIndex;
    /**
     * Indexed by band, then table entry. Each entry holds band widths, which computeGainCurve
     * multiplies by 8 to get start offsets.
     */
    public int[][][] longBandWidths;
    public int[][][] longBandFactors;
    public final float[][] channelOutput;
    /**
     * Holds reciprocal gains of length 2 * quarterSize, rebuilt by buildWindow for each band or
     * short block.
     */
    public final float[] window;
    public final int frameSize;
    public final int quarterSize;
    public final int subbandSize;
    /**
     * Each band keeps 2 * quarterSize samples. After each frame, the front quarter holds the tail
     * that the next frame adds to its output.
     */
    public final float[][] overlap;
    public final ConsoleManager scratch;
    /**
     * These start as empty placeholders and are overwritten each frame with copies of the long
     * tables. The next frame's first window segment therefore uses this frame's tables.
     */
    public final int[][][] shortBandWidths;
    public final int[][][] shortBandFactors;
    public final float[] outputBuffer;

    /**
     * For a frameSize of 1024, quarterSize is 256 samples per band and subbandSize is 32 samples
     * per short block. outputBuffer holds four bands of 2 * quarterSize windowed samples.
     */
    public WindowedSynthesis(int i) {
        this.frameSize = i;
        int i2 = i / 4;
        this.quarterSize = i2;
        this.subbandSize = i2 / 8;
        this.transform = new InverseTransform(i);
        this.scratch = new ConsoleManager(1);
        this.shortBandWidths = new int[4][1][0];
        this.shortBandFactors = new int[4][1][0];
        this.outputBuffer = new float[i2 * 8];
        this.channelOutput = new float[4][i2];
        this.window = new float[i2 * 2];
        this.overlap = new float[4][i2 * 2];
    }

    /**
     * Fills fArr2 with i3 gain values from one band-table entry: i is the band, i2 the entry, and
     * z picks the short tables over the long ones. iArr receives sample start offsets and fArr the
     * gains. Because callers pass arrays of 10, at most eight table entries fit, with one leading
     * and one trailing slot. Returns the leading gain fArr[0].
     */
    public final float computeGainCurve(int i, int i2, boolean z, int i3, int i4, int[] iArr, float[] fArr, float[] fArr2) {
        float log;
        int[] iArr2 = new int[i4 / 2];
        int[] copyOfInt = z ? this.shortBandWidths[i][i2] : this.longBandWidths[i][i2];
        int[] iArr3 = z ? this.shortBandFactors[i][i2] : this.longBandFactors[i][i2];
        int length = copyOfInt.length;
        for (int i6 = 0; i6 < length; i6++) {
            int i7 = i6 + 1;
            // Each start is eight times the table value, and its gain is 2 raised to the index of
            // the matching code in GAIN_CODES; an unmatched code gives index 0 and gain 1.
            iArr[i7] = copyOfInt[i6] * 8;
            int i8 = iArr3[i6];
            int i9 = 0;
            while (true) {
                if (i9 >= 16) {
                    i9 = 0;
                    break;
                }
                if (i8 == SpectralConstants.GAIN_CODES[i9]) {
                    break;
                } else {
                    i9++;
                }
            }
            if (i9 < 0) {
                log = 1.0f / ((float) Math.pow(2.0d, -i9));
            } else {
                log = (float) Math.pow(2.0d, i9);
            }
            fArr[i7] = log;
        }
        iArr[0] = 0;
        fArr[0] = 1.0f;
        // The leading slot copies the first entry's gain, so the curve starts flat at that level;
        // an empty table leaves it at 1.
        if (length != 0) {
            fArr[0] = fArr[1];
        }
        float f = fArr[0];
        int i10 = length + 1;
        // A trailing sentinel at sample i3 with gain 1 closes the curve.
        iArr[i10] = i3;
        fArr[i10] = 1.0f;
        // Each sample maps to the last entry whose start is at or before it, because the inner
        // loop scans every entry and keeps the latest match.
        for (int i11 = 0; i11 < i3; i11++) {
            iArr2[i11] = 0;
            for (int i12 = 0; i12 <= i10; i12++) {
                if (iArr[i12] <= i11) {
                    iArr2[i11] = i12;
                }
            }
        }
        for (int i13 = 0; i13 < i3; i13++) {
            int i14 = iArr2[i13];
            int i15 = iArr[i14];
            // Outside the eight-sample ramp after a start, the sample takes the next entry's gain
            // as it is. For example, take a start of 16 with gains 8 before it and 1 after it.
            // Samples 16 to 23 ramp as 2^((8-d)*3/8): offset d = 0 gives 8, and d = 4 gives about
            // 2.83. Sample 24 and later take 1.
            if (i13 < i15 || i13 > i15 + 8 - 1) {
                fArr2[i13] = fArr[i14 + 1];
            } else {
                // interpolate in the log2 domain over the eight samples after a band start
                float f2 = fArr[i14];
                float f3 = fArr[i14 + 1];
                int i16 = i13 - i15;
                float f4 = (float) (Math.log(f2) / Math.log(2.0d));
                float f5 = (float) (Math.log(f3) / Math.log(2.0d));
                fArr2[i13] = (float) Math.pow(2.0d, ((i16 * f5) + ((8 - i16) * f4)) / 8.0f);
            }
        }
        return f;
    }

    /**
     * Builds window as the reciprocal of a gain curve of length i for band i2, so multiplying
     * samples undoes the gain. i4 is the short-block index. The curve has three segments with
     * lengths i7, i6 and i5, set by the case of BitFlags.ordinalOf(i3). For example, with i = 64
     * in case 0, i7 = 32, i6 = 32 and i5 = 0. Cases 1 and 3 split it as i/2, 7i/32, i/16 and as
     * i/16, 7i/32, i/2.
     */
    public final void buildWindow(int i, int i2, int i3, int i4) {
        int i5;
        int i6;
        int i7;
        int[] iArr = new int[10];
        float[] fArr = new float[10];
        float[] fArr2 = new float[i];
        int i8 = i / 2;
        float[] fArr3 = new float[i8];
        float[] fArr4 = new float[i8];
        float[] fArr5 = new float[i8];
        int z = BitFlags.ordinalOf(i3);
        if (z == 0) {
            i7 = i8;
            i6 = i7;
            i5 = 0;
        } else if (z != 1) {
            if (z != 2) {
                if (z != 3) {
                    i6 = 0;
                    i7 = 0;
                    i5 = 0;
                } else {
                    i7 = i / 16;
                    i6 = (i * 7) / 32;
                    i5 = i8;
                }
            } else {
                i7 = i8;
                i6 = i7;
                i5 = 0;
            }
        } else {
            i6 = (i * 7) / 32;
            i5 = i / 16;
            i7 = i8;
        }
        computeGainCurve(i2, 0, true, i7, i, iArr, fArr, fArr3);
        // The second segment uses long-table entry i4 only when flag 3 matches, so each short
        // block picks its own entry; otherwise it uses entry 0. Its leading gain scales the first
        // segment below.
        float computeGainCurve = computeGainCurve(i2, BitFlags.matches(i3, 3) ? i4 : 0, false, i6, i, iArr, fArr, fArr4);
        if (BitFlags.matches(i3, 2) || BitFlags.matches(i3, 4)) {
            computeGainCurve(i2, 1, false, i5, i, iArr, fArr, fArr5);
        }
        int i9 = 0;
        // With flag 4 the leading (i/2 - i7 - i6) samples stay at gain 1, and the segments are
        // shifted after them.
        if (BitFlags.matches(i3, 4)) {
            i9 = (i8 - i7) - i6;
            for (int i10 = 0; i10 < i9; i10++) {
                fArr2[i10] = 1.0f;
            }
        }
        if (BitFlags.matches(i3, 1) || BitFlags.matches(i3, 3)) {
            // fArr is shared across the calls above, so fArr[0] still holds the leading gain of
            // the last call that ran, unless flag 1 or 3 forces it back to 1.
            fArr[0] = 1.0f;
        }
        for (int i11 = 0; i11 < i7; i11++) {
            fArr2[i11 + i9] = fArr[0] * computeGainCurve * fArr3[i11];
        }
        for (int i12 = 0; i12 < i6; i12++) {
            fArr2[i12 + i9 + i7] = fArr[0] * fArr4[i12];
        }
        if (BitFlags.matches(i3, 2)) {
            for (int i13 = 0; i13 < i5; i13++) {
                fArr2[i13 + i7 + i6] = fArr5[i13];
            }
            int i14 = (i8 - i6) - i5;
            for (int i15 = 0; i15 < i14; i15++) {
                fArr2[BitFlags.sum(i15, i7, i6, i5)] = 1.0f;
            }
        } else if (BitFlags.matches(i3, 4)) {
            for (int i16 = 0; i16 < i5; i16++) {
                fArr2[BitFlags.sum(i16, i9, i7, i6)] = fArr5[i16];
            }
        }
        for (int i17 = 0; i17 < i; i17++) {
            this.window[i17] = 1.0f / fArr2[i17];
        }
    }

    /**
     * fArr supplies the coefficients and receives frameSize samples. i and i2 select the windows
     * of the current and previous side, and i3 carries the block flags.
     */
    public final void synthesizeBlock(float[] fArr, int i, int i2, int i3) {
        InverseTransform inverseTransform = this.transform;
        int i9 = inverseTransform.shortStride;
        int i10 = inverseTransform.shortLength;
        int i11 = inverseTransform.longLength;
        float[] fArr6 = new float[inverseTransform.size];
        // With flag 3 the coefficients are de-interleaved into eight short blocks per band, where
        // block j of band b starts at b * shortLength + j * shortStride. Without it, each band is
        // one long block. Either way odd bands are copied in reverse order.
        if (BitFlags.matches(i3, 3)) {
            for (int i12 = 0; i12 < 4; i12++) {
                for (int i13 = 0; i13 < 8; i13++) {
                    for (int i14 = 0; i14 < i10; i14++) {
                        if (i12 % 2 == 0) {
                            fArr6[BitFlags.mulAdd(i10, i13, i11 * i12, i14)] = fArr[BitFlags.mulAdd(i10, i12, i9 * i13, i14)];
                        } else {
                            fArr6[BitFlags.mulAdd(i10, i13, i11 * i12, i14)] = fArr[(i10 * i12) + (i9 * i13) + (i10 - 1) - i14];
                        }
                    }
                }
            }
        } else {
            for (int i15 = 0; i15 < 4; i15++) {
                for (int i16 = 0; i16 < i11; i16++) {
                    if (i15 % 2 == 0) {
                        fArr6[(i11 * i15) + i16] = fArr[(i11 * i15) + i16];
                    } else {
                        fArr6[(i15 * i11) + i16] = fArr[(i15 * i11) + (i11 - 1) - i16];
                    }
                }
            }
        }
        int i17 = 0;
        float[] fArr3;
        while (true) {
            fArr3 = this.outputBuffer;
            if (i17 >= 4) {
                break;
            }
            float[][] fArr7 = InverseTransform.longWindows;
            float[][] fArr13 = InverseTransform.shortWindows;
            int i18 = inverseTransform.padding;
            float[] fArr8 = new float[i11];
            int i19 = i11 * 2;
            float[] fArr9 = new float[i19];
            float[] fArr10 = new float[i19];
            int i20 = i10 * 2;
            float[] fArr11 = new float[i20];
            float[] fArr12 = new float[i20];
            // The transform window is chosen by the same case value. Case 0 uses two long halves,
            // rising from row i2 and falling mirrored from row i. Cases 1 and 3 join long and
            // short shapes with runs of ones and zeros of length padding. Case 2 builds short
            // windows: fArr11 for the first short block and fArr12 for the rest.
            int z = BitFlags.ordinalOf(i3);
            if (z != 0) {
                if (z == 1) {
                    for (int i21 = 0; i21 < i11; i21++) {
                        fArr10[i21] = fArr7[i2][i21];
                    }
                    for (int i22 = 0; i22 < i18; i22++) {
                        fArr10[i22 + i11] = 1.0f;
                    }
                    for (int i23 = 0; i23 < i10; i23++) {
                        fArr10[i23 + i18 + i11] = fArr13[i][i10 - 1 - i23];
                    }
                    for (int i24 = 0; i24 < i18; i24++) {
                        fArr10[BitFlags.sum(i24, i18, i11, i10)] = 0.0f;
                    }
                } else if (z == 2) {
                    for (int i25 = 0; i25 < i10; i25++) {
                        fArr11[i25] = fArr13[i2][i25];
                        int i26 = i20 - 1 - i25;
                        float[] fArr14 = fArr13[i];
                        fArr11[i26] = fArr14[i25];
                        fArr12[i25] = fArr14[i25];
                        fArr12[i26] = fArr14[i25];
                    }
                } else if (z == 3) {
                    for (int i27 = 0; i27 < i18; i27++) {
                        fArr10[i27] = 0.0f;
                    }
                    for (int i28 = 0; i28 < i10; i28++) {
                        fArr10[i28 + i18] = fArr13[i2][i28];
                    }
                    for (int i29 = 0; i29 < i18; i29++) {
                        fArr10[i29 + i18 + i10] = 1.0f;
                    }
                    for (int i30 = 0; i30 < i11; i30++) {
                        fArr10[BitFlags.sum(i30, i18, i10, i18)] = fArr7[i][i11 - 1 - i30];
                    }
                }
            } else {
                for (int i31 = 0; i31 < i11; i31++) {
                    fArr10[i31] = fArr7[i2][i31];
                    fArr10[(i19 - 1) - i31] = fArr7[i][i31];
                }
            }
            if (BitFlags.matches(i3, 3)) {
                for (int i32 = 0; i32 < 8; i32++) {
                    for (int i33 = 0; i33 < i10; i33++) {
                        fArr8[i33] = fArr6[BitFlags.mulAdd(i32, i10, i17 * i11, i33)];
                    }
                    if (i32 == 0) {
                        System.arraycopy(fArr11, 0, fArr10, 0, i20);
                    } else {
                        System.arraycopy(fArr12, 0, fArr10, 0, i20);
                    }
                    InverseTransform.apply(i10, fArr8, fArr9, fArr10);
                    for (int i34 = 0; i34 < i20; i34++) {
                        // Short-block output is scaled by 1/32 and long-block output by 1/256
                        // before windowing.
                        fArr3[(i32 * i10 * 2) + (i17 * i11 * 2) + i34] = fArr9[i34] / 32.0f;
                    }
                }
            } else {
                for (int i35 = 0; i35 < i11; i35++) {
                    fArr8[i35] = fArr6[(i17 * i11) + i35];
                }
                InverseTransform.apply(i11, fArr8, fArr9, fArr10);
                for (int i36 = 0; i36 < i19; i36++) {
                    fArr3[(i17 * i11 * 2) + i36] = fArr9[i36] / 256.0f;
                }
            }
            i17++;
        }
        int i37 = 0;
        float[][] fArr4;
        while (true) {
            fArr4 = this.channelOutput;
            if (i37 >= 4) {
                break;
            }
            boolean matches = BitFlags.matches(i3, 3);
            int[][][] iArr = this.shortBandFactors;
            int[][][] iArr2 = this.shortBandWidths;
            float[] fArr14 = this.window;
            float[][] fArr2 = this.overlap;
            int i4 = this.quarterSize;
            // Each short block gets its own gain window, and its first half is added into overlap
            // at offsets from Describer.scaledIndex while its second half is stored there.
            if (matches) {
                for (int i43 = 0; i43 < 8; i43++) {
                    int i44 = this.subbandSize;
                    int i45 = i44 * 2;
                    buildWindow(i45, i37, i3, i43);
                    for (int i46 = 0; i46 < i45; i46++) {
                        fArr3[(i43 * i44 * 2) + (i37 * i4 * 2) + i46] *= fArr14[i46];
                    }
                    for (int i48 = 0; i48 < i44; i48++) {
                        int x = Describer.scaledIndex(i4, 7, 16, i48);
                        int i8 = i44 * i43;
                        int w = BitFlags.mulAdd(i8, 2, i37 * i4 * 2, i48);
                        fArr2[i37][x + i8] += fArr3[w];
                    }
                    for (int i49 = 0; i49 < i44; i49++) {
                        int y = Describer.blockIndex(i43, 1, i44, Describer.scaledIndex(i4, 7, 16, i49));
                        fArr2[i37][y] = fArr3[(i43 * i44 * 2) + (i37 * i4 * 2) + i44 + i49];
                    }
                    int[] iArr3 = this.longBandWidths[i37][i43];
                    // The long tables are copied into the short tables here, so the next frame's
                    // first segment sees this frame's entry. In the short path the copy left is
                    // block 7's.
                    iArr2[i37][0] = Platform.copyOfInt(iArr3, iArr3.length);
                    int[] iArr4 = this.longBandFactors[i37][i43];
                    iArr[i37][0] = Platform.copyOfInt(iArr4, iArr4.length);
                }
                // The first quarter of overlap becomes the band's output, then the upper half
                // shifts down to wait for the next frame.
                System.arraycopy(fArr2[i37], 0, fArr4[i37], 0, i4);
                float[] fArr15 = fArr2[i37];
                System.arraycopy(fArr15, i4, fArr15, 0, i4);
            } else {
                int i38 = i4 * 2;
                buildWindow(i38, i37, i3, 0);
                for (int i39 = 0; i39 < i38; i39++) {
                    fArr3[(i37 * i4 * 2) + i39] *= fArr14[i39];
                }
                for (int i41 = 0; i41 < i4; i41++) {
                    // Long path: output is the saved tail plus the first half of the windowed
                    // block, and the second half becomes the new tail.
                    fArr4[i37][i41] = fArr2[i37][i41] + fArr3[(i37 * i4 * 2) + i41];
                }
                for (int i42 = 0; i42 < i4; i42++) {
                    fArr2[i37][i42] = fArr3[(i37 * i4 * 2) + i4 + i42];
                }
                // The table entry saved for the next frame is 1 when flag 1 matches and 0
                // otherwise.
                int i40 = BitFlags.matches(i3, 1) ? 1 : 0;
                int[] iArr3 = this.longBandWidths[i37][i40];
                iArr2[i37][0] = Platform.copyOfInt(iArr3, iArr3.length);
                int[] iArr4 = this.longBandFactors[i37][i40];
                iArr[i37][0] = Platform.copyOfInt(iArr4, iArr4.length);
            }
            i37++;
        }
        ConsoleManager consoleManager = this.scratch;
        consoleManager.getClass();
        // fArr is cleared only now, after its coefficients were copied out above.
        for (int i50 = 0; i50 < this.frameSize; i50++) {
            fArr[i50] = 0.0f;
        }
        // merge the four band signals into groups of four output samples
        for (int i51 = 0; i51 < this.frameSize / 4; i51++) {
            float[] fArr19 = (float[]) consoleManager.primary;
            for (int i52 = 0; i52 < 4; i52++) {
                fArr19[i52] = fArr4[i52][i51];
            }
            int i53 = i51 * 4;
            float[][] fArr15 = ConsoleManager.filterTapsHigh;
            float[][] fArr16 = ConsoleManager.filterTapsLow;
            float[][] fArr17 = (float[][]) consoleManager.tertiary;
            float[][] fArr18 = (float[][]) consoleManager.secondary;
            // Each 24-sample history shifts left by one, dropping the oldest value and freeing
            // index 23 for the newest.
            for (int i54 = 0; i54 < 2; i54++) {
                for (int i55 = 0; i55 < 23; i55++) {
                    int i6 = i55 + 1;
                    fArr18[i54][i55] = fArr18[i54][i6];
                    fArr17[i54][i55] = fArr17[i54][i6];
                }
            }
            // Two fixed mixes of the four band samples feed the two history pairs.
            for (int i56 = 0; i56 < 2; i56++) {
                float f = 0.0f;
                for (int i57 = 0; i57 < 4; i57++) {
                    f += ConsoleManager.secondaryMix[i56][i57] * fArr19[i57];
                }
                fArr18[i56][23] = f;
                float f1 = 0.0f;
                for (int i57 = 0; i57 < 4; i57++) {
                    f1 += ConsoleManager.tertiaryMix[i56][i57] * fArr19[i57];
                }
                fArr17[i56][23] = f1;
            }
            // Pass 0 writes samples 0 and 3 of the group, and pass 1 writes samples 1 and 2. Each
            // output sums twelve low taps on the odd-offset history and twelve high taps on the
            // other history, one spaced every two places. The second output of a pass subtracts
            // the high part instead of adding it. If frameSize is not a multiple of 4, the final
            // samples stay 0.
            for (int i58 = 0; i58 < 2; i58++) {
                float f3 = 0.0f;
                for (int i59 = 0; i59 < 12; i59++) {
                    f3 += fArr16[i58][i59] * fArr18[i58][23 - (i59 * 2)];
                }
                for (int i60 = 0; i60 < 12; i60++) {
                    f3 += fArr15[i58][i60] * fArr17[i58][22 - (i60 * 2)];
                }
                fArr[i53 + i58] = f3;
                float f4 = 0.0f;
                for (int i61 = 0; i61 < 12; i61++) {
                    f4 += fArr16[3 - i58][i61] * fArr18[i58][23 - (i61 * 2)];
                }
                for (int i62 = 0; i62 < 12; i62++) {
                    f4 -= fArr15[3 - i58][i62] * fArr17[i58][22 - (i62 * 2)];
                }
                fArr[(3 - i58) + i53] = f4;
            }
        }
    }
}
