/*
 * Multiplies a curve point by a BigInteger scalar, with mode choosing the method: 0 a fixed-point
 * comb, 1 a windowed NAF, any other value a width-w τ-adic NAF for BinaryPoint curves. Each method
 * fetches its precomputed multiples of the base through the curve's getOrCompute under its own key
 * (bc_fixed_point, bc_wnaf, bc_wtnaf), passing a factory that builds them. The scalar is recoded
 * into digits, then folded into an accumulator that starts at the curve's infinity. Out-of-range
 * input goes to Preconditions, after which null is returned.
 */
package unnamed;

import java.math.BigInteger;

public final class PointMultiplier extends Dimens {
    public final int mode;

    public PointMultiplier(int mode) {
        super();
        this.mode = mode;
    }

    @Override // unnamed.Dimens
    public final Listener multiply2(Listener base, BigInteger scalar) {
        BigInteger remaining = scalar;
        switch (this.mode) {
            case 0: {
                CachedValue cache = base.curve;
                BigInteger order = cache.order;
                // maxBits is the order's bit length, or one more than the field size when the
                // curve has no order. Scalars longer than this are refused.
                int maxBits = order == null ? cache.getFieldSize() + 1 : order.bitLength();
                if (scalar.bitLength() <= maxBits) {
                    CachedValue cache1 = base.curve;
                    ChoreographerHolder holder = new ChoreographerHolder(cache1, false, base, 22);
                    // The precomputation supplies the lookup table, the comb width (its mode) and
                    // a state point added at the end.
                    PendingRequest precomp = (PendingRequest) cache1.getOrCompute(base, "bc_fixed_point", holder);
                    AccountIds lookup = precomp.handler;
                    int width = precomp.mode;
                    // The scalar's bits form width rows of blocks columns, with blocks =
                    // ceil(maxBits / width). Example: maxBits 256, width 5 → blocks 52, total 260
                    // bits.
                    int blocks = (maxBits + width - 1) / width;
                    Listener acc = cache.infinity();
                    int total = width * blocks;
                    // The words are read so that bit b sits at digits[b >>> 5] >>> (b & 31),
                    // padded out to total bits.
                    int[] digits = BitmaskKt.toBits(scalar, total);
                    int top = total - 1;
                    for (int column = 0; column < blocks; column++) {
                        int value = 0;
                        // Column c gathers one bit from each row, starting at bit top − c and
                        // stepping down by blocks. With the numbers above, column 0 reads bits
                        // 259, 207, 155, 103 and 51, giving a 5-bit table index.
                        for (int bit = top - column; bit >= 0; bit -= blocks) {
                            int word = digits[bit >>> 5] >>> (bit & 31);
                            // Appends only the low bit of word to value. The upper bits of word
                            // are XORed in once before and once after the shift, so they cancel
                            // and no branch depends on the bit.
                            value = (value ^ word >>> 1) << 1 ^ word;
                        }
                        // One addPoint per column, most significant column first, using the table
                        // entry for that column's bit pattern.
                        acc = acc.addPoint(lookup.get(value));
                    }
                    // The precomputation's state point completes the result.
                    return acc.add(precomp.state);
                }
                Preconditions.fail("fixed-point comb doesn't support scalars larger than the curve order");
                return null;
            }
            case 1: {
                // The requested window comes from the scalar's bit length through
                // BaseAction.selectWidth. The width reported by the cached WnafData is the one the
                // recoding below uses.
                int windowBits = BaseAction.selectWidth(scalar.bitLength(), 16, BaseAction.defaultWidth);
                CachedValue cache = base.curve;
                ColorPickerState state = new ColorPickerState(windowBits, base, cache, 15);
                WnafData wnaf = (WnafData) cache.getOrCompute(base, "bc_wnaf", state);
                Listener[] positive = wnaf.positive;
                Listener[] negative = wnaf.negative;
                int width = wnaf.width;
                // A zero scalar keeps BaseAction.defaultDigits, since both recodings run only for
                // a nonzero signum.
                int[] digits = BaseAction.defaultDigits;
                // Each digit is packed as (signed digit << 16) | zero count, where the low 16 bits
                // count the zeros between it and the digit below. The bit-length limit of 2^16
                // keeps those counts in range.
                if (width == 2) {
                    if (scalar.bitLength() >>> 16 != 0) {
                        Preconditions.failMessage("'k' must have bitlength < 2^16");
                        return null;
                    }
                    // Width 2 builds a plain NAF from 3k XOR k: each set bit i ≥ 1 marks a nonzero
                    // digit of weight 2^(i−1), negative when k has bit i set. Example k = 7: 3k =
                    // 10101b, XOR gives 10010b, so bit 1 yields −1 with 0 zeros and the final
                    // entry is +1 with 2 zeros, that is 7 = 8 − 1.
                    if (scalar.signum() != 0) {
                        BigInteger tripled = scalar.shiftLeft(1).add(scalar);
                        int bitLength = tripled.bitLength();
                        int maxLength = bitLength >> 1;
                        int[] naf = new int[maxLength];
                        BigInteger diff = tripled.xor(scalar);
                        int last = bitLength - 1;
                        int count = 0;
                        int zeroes = 0;
                        for (int pos = 1; pos < last; pos++) {
                            if (!diff.testBit(pos)) {
                                zeroes++;
                            } else {
                                int digit = scalar.testBit(pos) ? -1 : 1;
                                naf[count] = zeroes | (digit << 16);
                                zeroes = 1;
                                count++;
                                // Adjacent nonzero digits cannot occur, so the next position is
                                // skipped and counted as the first zero (zeroes = 1).
                                pos++;
                            }
                        }
                        int size = count + 1;
                        // The top digit is always +1 and carries the zeros counted since the last
                        // digit.
                        naf[count] = zeroes | 0x10000;
                        // naf was sized for the worst case of bitLength/2 entries, so a shorter
                        // result is copied to an array of exact length.
                        if (maxLength > size) {
                            digits = new int[size];
                            System.arraycopy(naf, 0, digits, 0, size);
                        } else {
                            digits = naf;
                        }
                    }
                } else if (width >= 2 && width <= 16) {
                    if (scalar.bitLength() >>> 16 != 0) {
                        Preconditions.failMessage("'k' must have bitlength < 2^16");
                        return null;
                    }
                    if (scalar.signum() != 0) {
                        // The general width yields at most bitLength/width + 1 digits.
                        int capacity = scalar.bitLength() / width + 1;
                        digits = new int[capacity];
                        int pow2 = 1 << width;
                        int mask = pow2 - 1;
                        int sign = pow2 >>> 1;
                        int pos = 0;
                        int count = 0;
                        boolean carry = false;
                        // remaining is consumed from the bottom. A digit starts wherever the
                        // current bit differs from the carry, and its value is the next width bits
                        // plus the carry. A value with the sign bit set becomes negative by
                        // subtracting 2^width and carries 1 upward.
                        while (pos <= remaining.bitLength()) {
                            if (remaining.testBit(pos) == carry) {
                                pos++;
                            } else {
                                remaining = remaining.shiftRight(pos);
                                int digit = remaining.intValue() & mask;
                                if (carry) {
                                    digit++;
                                }
                                carry = (digit & sign) != 0;
                                if (carry) {
                                    digit -= pow2;
                                }
                                if (count > 0) {
                                    // Zeros counted after a digit exclude the position that digit
                                    // occupies, so every count except the first is one less than
                                    // pos.
                                    pos--;
                                }
                                // Example, width 3, k = 7: the first digit is 7 − 8 = −1 with 0
                                // zeros and sets carry. At bit 3 the carry differs from the bit,
                                // giving +1 with 2 zeros, again 7 = 8 − 1.
                                digits[count] = pos | (digit << 16);
                                count = count + 1;
                                // Positions 1 to width − 1 are folded into the digit just emitted
                                // and are zero in the recoding, so scanning resumes at width.
                                pos = width;
                            }
                        }
                        if (capacity > count) {
                            int[] trimmed = new int[count];
                            System.arraycopy(digits, 0, trimmed, 0, count);
                            digits = trimmed;
                        }
                    }
                } else {
                    Preconditions.failMessage("'width' must be in the range [2, 16]");
                    return null;
                }
                Listener acc = base.curve.infinity();
                int length = digits.length;
                // The top digit seeds the accumulator. Entry i of each table stands for the odd
                // digit 2i + 1, as the abs >>> 1 lookups use it.
                if (length > 1) {
                    length--;
                    int digit = digits[length];
                    int value = digit >> 16;
                    int shift = digit & 0xFFFF;
                    int abs = Math.abs(value);
                    Listener[] table = value < 0 ? negative : positive;
                    Listener start;
                    // A small top digit (abs < 2^(width−2)) is replaced by abs·2^extraShift. That
                    // value is the sum of the entry for 2^(width−1) − 1 and the entry for the
                    // digit with its top bit removed, shifted up, plus one. extraShift is then
                    // taken from the zero count, so the total weight is unchanged. Example, width
                    // 4, abs 1: extraShift is 3 and the entries for 7 and 1 sum to 8 = 1·2^3.
                    if ((abs << 2) < (1 << width)) {
                        int leadingZeros = Integer.numberOfLeadingZeros(abs);
                        int extraShift = width - (32 - leadingZeros);
                        start = table[((1 << (width - 1)) - 1) >>> 1].add(table[(((abs ^ (1 << (31 - leadingZeros))) << extraShift) + 1) >>> 1]);
                        shift -= extraShift;
                    } else {
                        start = table[abs >>> 1];
                    }
                    acc = start.timesPowerOfTwo(shift);
                }
                // The remaining digits go from high to low: addPoint with the digit's table entry,
                // then timesPowerOfTwo by its zero count.
                while (length > 0) {
                    length--;
                    int digit = digits[length];
                    int value = digit >> 16;
                    acc = acc.addPoint((value < 0 ? negative : positive)[Math.abs(value) >>> 1]).timesPowerOfTwo(digit & 0xFFFF);
                }
                return acc;
            }
            default:
                // The τ-adic method needs a BinaryPoint; any other point goes to Preconditions.
                if (base instanceof BinaryPoint) {
                    BinaryPoint point = (BinaryPoint) base;
                    CurveParams curve = (CurveParams) point.curve;
                    byte muValue = curve.fieldA.toBigInteger().byteValue();
                    BigInteger negOne = KoblitzTnaf.negOne;
                    // mu is −1 when the low byte of the curve's a coefficient is zero and 1
                    // otherwise. It fixes the signs in the rounding and in every τ-division below.
                    byte mu = (byte) (muValue == 0 ? -1 : 1);
                    int m = curve.m;
                    BigInteger[] pair;
                    // curve.precomp is built once per curve while the curve's lock is held, so
                    // concurrent callers share one pair.
                    synchronized (curve) {
                        if (curve.precomp == null) {
                            curve.precomp = KoblitzTnaf.curveSi(curve);
                        }
                        pair = curve.precomp;
                    }
                    BigInteger combined = mu == 1 ? pair[0].add(pair[1]) : pair[0].subtract(pair[1]);
                    BigInteger vm;
                    // vm is 2^m + 1 − order·coeffE on curves where isSpecial holds, and otherwise
                    // the second entry of KoblitzTnaf.lucasSequence.
                    if (curve.isSpecial()) {
                        BigInteger one = CurveConstants.one;
                        vm = one.shiftLeft(m).add(one).subtract(curve.order.multiply(curve.coeffE));
                    } else {
                        vm = KoblitzTnaf.lucasSequence(mu, m, true)[1];
                    }
                    // lambda0 and lambda1 are rounded scaled products carrying 10 fractional bits
                    // (scale 10).
                    ScalarResult lambda0 = KoblitzTnaf.roundedScaledProduct(scalar, pair[0], vm, muValue, m);
                    ScalarResult lambda1 = KoblitzTnaf.roundedScaledProduct(scalar, pair[1], vm, muValue, m);
                    BigInteger minusOne = KoblitzTnaf.negOne;
                    if (mu != 1 && mu != -1) {
                        Preconditions.failMessage("mu must be 1 or -1");
                    } else {
                        BigInteger floor0 = lambda0.integerPart();
                        BigInteger floor1 = lambda1.integerPart();
                        // eta0 and eta1 are the fractional parts: the value minus the integer part
                        // shifted left by the 10 fraction bits.
                        ScalarResult eta0 = new ScalarResult(lambda0.value.subtract(floor0.shiftLeft(10)), 10);
                        BigInteger eta1Value;
                        ScalarResult eta1 = new ScalarResult(eta1Value = lambda1.value.subtract(floor1.shiftLeft(10)), 10);
                        ScalarResult twoEta0 = eta0.add(eta0);
                        // the rounding needs operands of equal scale
                        rounding: {
                            // eta = 2·eta0 + mu·eta1, check1 = eta0 − 3·mu·eta1 and check2 = eta0
                            // + 4·mu·eta1. Together they choose round0 in {−1, 0, 1} and round1 in
                            // {−mu, 0, mu}.
                            ScalarResult eta;
                            if (mu == 1) {
                                eta = twoEta0.add(eta1);
                            } else {
                                BigInteger negEta1 = eta1Value.negate();
                                int scale = twoEta0.scale;
                                if (scale != 10) {
                                    break rounding;
                                }
                                eta = new ScalarResult(twoEta0.value.add(negEta1), scale);
                            }
                            ScalarResult threeEta1 = eta1.add(eta1).add(eta1);
                            ScalarResult fourEta1 = threeEta1.add(eta1);
                            ScalarResult check1;
                            ScalarResult check2;
                            if (mu == 1) {
                                BigInteger negThreeEta1 = threeEta1.value.negate();
                                int scale = threeEta1.scale;
                                if (scale < 0) {
                                    Preconditions.failMessage("scale may not be negative");
                                    return null;
                                }
                                int scale0 = eta0.scale;
                                if (scale0 != scale) {
                                    break rounding;
                                }
                                check1 = new ScalarResult(eta0.value.add(negThreeEta1), scale0);
                                check2 = eta0.add(fourEta1);
                            } else {
                                check1 = eta0.add(threeEta1);
                                BigInteger negFourEta1 = fourEta1.value.negate();
                                int scale = fourEta1.scale;
                                if (scale < 0) {
                                    Preconditions.failMessage("scale may not be negative");
                                    return null;
                                }
                                int scale0 = eta0.scale;
                                if (scale0 != scale) {
                                    break rounding;
                                }
                                check2 = new ScalarResult(eta0.value.add(negFourEta1), scale0);
                            }
                            BigInteger one = CurveConstants.one;
                            int round0;
                            byte round1;
                            // The first test can set an upward offset, and the second can then
                            // move it toward −1 or −mu. Example, mu = 1, eta0 = 0.6, eta1 = 0: eta
                            // = 1.2 ≥ 1 and check1 = 0.6 ≥ −1, so round0 = 1 and round1 = 0, and
                            // neither later test fires.
                            if (eta.compareTo(one) >= 0) {
                                if (check1.compareTo(minusOne) >= 0) {
                                    round1 = 0;
                                    round0 = 1;
                                } else {
                                    round1 = mu;
                                    round0 = 0;
                                }
                            } else if (check2.compareTo(CurveConstants.two) < 0) {
                                round0 = 0;
                                round1 = 0;
                            } else {
                                round1 = mu;
                                round0 = 0;
                            }
                            if (eta.compareTo(minusOne) < 0) {
                                if (check1.compareTo(one) < 0) {
                                    round0 = -1;
                                } else {
                                    round1 = (byte) -mu;
                                }
                            } else if (check2.compareTo(KoblitzTnaf.negTwo) < 0) {
                                round1 = (byte) -mu;
                            }
                            // With quotient = floor + offset, r0 = k − (pair[0] +
                            // mu·pair[1])·quotient0 − 2·pair[1]·quotient1 and r1 =
                            // pair[1]·quotient0 − pair[0]·quotient1. The digit loops below recode
                            // r0 + r1·τ.
                            BigInteger quotient0 = floor0.add(BigInteger.valueOf(round0));
                            BigInteger quotient1 = floor1.add(BigInteger.valueOf(round1));
                            BigInteger r0 = scalar.subtract(combined.multiply(quotient0))
                                    .subtract(pair[1].multiply(quotient1).shiftLeft(1));
                            BigInteger r1 = pair[1].multiply(quotient0).subtract(pair[0].multiply(quotient1));
                            ValuePair[] alphaUv = muValue == 0 ? KoblitzTnaf.alphaUTable : KoblitzTnaf.alphaVTable;
                            // tw is 6 when mu is 1 and 10 otherwise. It weights r1 when the low
                            // digit is formed.
                            int tw = BigInteger.valueOf(mu == 1 ? 6L : 10L).intValue();
                            if (mu != 1 && mu != -1) {
                                Preconditions.failMessage("mu must be 1 or -1");
                                return null;
                            }
                            BigInteger r0Squared = r0.multiply(r0);
                            BigInteger norm;
                            if (mu == 1) {
                                // norm = r0² + mu·r0·r1 + 2·r1². Its bit length sizes tnaf:
                                // bitLength + 8, or 38 entries when the norm has 30 bits or fewer.
                                norm = r1.shiftLeft(1).add(r0).multiply(r1).add(r0Squared);
                            } else {
                                if (mu != -1) {
                                    Preconditions.failMessage("mu must be 1 or -1");
                                    return null;
                                }
                                norm = r1.shiftLeft(1).subtract(r0).multiply(r1).add(r0Squared);
                            }
                            int length = norm.bitLength();
                            if (length > 30) {
                                length += 8;
                            } else {
                                length = 38;
                            }
                            byte[] tnaf = new byte[length];
                            int index = 0;
                            // The steps run on BigInteger while either part exceeds 62 bits, then
                            // the same steps continue on longs. The 63-bit checks guard the
                            // longValue conversions.
                            while (r0.bitLength() > 62 || r1.bitLength() > 62) {
                                // An odd r0 yields a digit from the low 4 bits of r1·tw + r0,
                                // which are odd since tw is even, sign-extended by << 28 >> 28
                                // into −8..7 (example: 13 → −3). The alphaUv entry at that index
                                // is subtracted from both parts. An even r0 leaves a zero digit,
                                // and index advances every step, so tnaf fills lowest digit first.
                                if (r0.testBit(0)) {
                                    int low0 = r0.intValue();
                                    int combinedLow = r1.intValue() * tw + low0;
                                    int tableIndex = combinedLow & 0xf;
                                    tnaf[index] = (byte) (combinedLow << 28 >> 28);
                                    r0 = r0.subtract((BigInteger) alphaUv[tableIndex].data);
                                    r1 = r1.subtract((BigInteger) alphaUv[tableIndex].owner);
                                }
                                index++;
                                // Division by τ: r0 becomes r1 ± r0/2, with the sign from mu, and
                                // r1 becomes −r0/2.
                                BigInteger half = r0.shiftRight(1);
                                r0 = mu == 1 ? r1.add(half) : r1.subtract(half);
                                r1 = half.negate();
                            }
                            BigInteger constant = ScalarConstants.value;
                            if (r0.bitLength() > 63) {
                                throw new ArithmeticException("BigInteger out of long range");
                            }
                            long v0 = r0.longValue();
                            if (r1.bitLength() > 63) {
                                throw new ArithmeticException("BigInteger out of long range");
                            }
                            long v1 = r1.longValue();
                            while ((v0 | v1) != 0L) {
                                if ((1L & v0) != 0L) {
                                    int combinedLow = (int) v1 * tw + (int) v0;
                                    int tableIndex = combinedLow & 0xf;
                                    tnaf[index] = (byte) (combinedLow << 28 >> 28);
                                    v0 -= (long) ((BigInteger) alphaUv[tableIndex].data).intValue();
                                    v1 -= (long) ((BigInteger) alphaUv[tableIndex].owner).intValue();
                                }
                                index++;
                                long half = v0 >> 1;
                                v0 = mu == 1 ? v1 + half : v1 - half;
                                v1 = -half;
                            }
                            CurveParams curve2 = (CurveParams) point.curve;
                            byte a0Value = curve2.fieldA.toBigInteger().byteValue();
                            // The positive odd multiples come from getOrCompute under bc_wtnaf,
                            // and their negations are built here for negative digits. A digit d
                            // uses entry |d| >>> 1, for example 5 → 2 and −3 → 1.
                            BinaryPoint[] wtnaf = ((ItemsHolder) curve2.getOrCompute(point, "bc_wtnaf", new WtnafFactory(point, a0Value))).items;
                            BinaryPoint[] wtnafNeg = new BinaryPoint[wtnaf.length];
                            for (int iNeg = 0; iNeg < wtnaf.length; iNeg++) {
                                wtnafNeg[iNeg] = (BinaryPoint) wtnaf[iNeg].negate();
                            }
                            BinaryPoint acc = (BinaryPoint) point.curve.infinity();
                            length--;
                            int iFrob = 0;
                            // Digits are read from the top of the sized array. iFrob counts
                            // positions since the last nonzero digit, so each nonzero digit
                            // applies tauPow(iFrob) to the accumulator before adding its entry.
                            for (; length >= 0; length--) {
                                iFrob++;
                                byte digit = tnaf[length];
                                if (digit != 0) {
                                    acc = (BinaryPoint) acc.tauPow(iFrob).add(digit > 0 ? wtnaf[digit >>> 1] : wtnafNeg[-digit >>> 1]);
                                    iFrob = 0;
                                }
                            }
                            // Positions below the lowest nonzero digit still need their τ powers,
                            // which are applied here in one call.
                            if (iFrob > 0) {
                                acc = acc.tauPow(iFrob);
                            }
                            return acc;
                        }
                        // Reached only when the rounding block is left through a scale mismatch.
                        Preconditions.failMessage("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
                    }
                } else {
                    Preconditions.failMessage("Only ECPoint.AbstractF2m can be used in WTauNafMultiplier");
                }
                return null;
        }
    }
}
