/*
 * Provides static arithmetic, comparison, conversion and formatting for durations packed into a
 * raw long, with the unit bit described below and the count in the upper bits. Two exact
 * encodings, INFINITE and NEG_INFINITE, stand for the infinities in conversion and formatting.
 * addValues and addValuesMixed keep nanoseconds while a result fits their nanosecond bounds and
 * switch to milliseconds beyond them, which compareDurations relies on when units differ.
 */
package unnamed;

/**
 * Durations are stored as a long whose lowest bit marks the unit:
 * 0 for nanoseconds, 1 for milliseconds. The value itself is in the remaining bits.
 */
public abstract class Duration implements Comparable {

    public static final DurationCompanion Companion = new DurationCompanion();
    public static final long INFINITE = AppUtils.encodeValueToDuration(4611686018427387903L);
    public static final long NEG_INFINITE = AppUtils.encodeValueToDuration(-4611686018427387903L);

    /**
     * If the signs differ or the units match, the raw longs compare directly, because shifting the
     * count left keeps its order. Otherwise the millisecond operand has the larger magnitude, so
     * for positive values an ms-encoded j gives 1 - 0 = 1, and for negative values the result
     * flips.
     */
    public static int compareDurations(long j, long j2) {
        long j3 = j ^ j2;
        if (j3 < 0 || (((int) j3) & 1) == 0) {
            return UiComposables.compareLongs(j, j2);
        } else {
            int i = ((int) j) & 1;
            int i2 = ((int) j2) & 1;
            return j < 0 ? i2 - i : i - i2;
        }
    }

    /**
     * A zero unit between two printed units is still shown, so one day, one hour and five seconds
     * gives "1d 1h 0m 5s". A negative value with more than one component comes out as "-(1d 1h 0m
     * 5s)".
     */
    public static String formatDuration(long j2) {
        if (j2 == 0) {
            return "0s";
        } else if (j2 == INFINITE) {
            return "Infinity";
        } else if (j2 == NEG_INFINITE) {
            return "-Infinity";
        } else {
            boolean z = j2 < 0;
            StringBuilder sb = new StringBuilder();
            if (z) {
                sb.append('-');
            }
            long convertValue = j2;
            if (z) {
                // absolute value, keeping the unit bit
                convertValue = (((int) j2) & 1) + (-(j2 >> 1) << 1);
                int assertions = DurationChecks.assertionsEnabled;
            }
            long convertValue2 = Duration.convertValue(convertValue, DurationUnit.DAYS);
            long convertValue3 = isInfinite(convertValue) ? 0 : Duration.convertValue(convertValue, DurationUnit.HOURS) % 24;
            long convertValue4 = isInfinite(convertValue) ? 0 : Duration.convertValue(convertValue, DurationUnit.MINUTES) % 60;
            long convertValue5 = isInfinite(convertValue) ? 0 : Duration.convertValue(convertValue, DurationUnit.SECONDS) % 60;
            long fixedLong = ((int) convertValue) & 1;
            long j3 = convertValue >> 1;
            // This is the sub-second remainder in nanoseconds. For an ms-encoded value it is the
            // last three millisecond digits times 1,000,000, so payload 1500 gives 500,000,000.
            // For a nanosecond value it is the count modulo 1,000,000,000.
            long j4 = isInfinite(convertValue) ? 0 : (fixedLong == 1 ? (j3 % 1000) * 1000000 : j3 % 1000000000);

            boolean z2 = convertValue2 != 0;
            boolean z3 = convertValue3 != 0;
            boolean z4 = convertValue4 != 0;
            boolean z5 = convertValue5 != 0 || j4 != 0;
            int i2 = 0;
            if (z2) {
                sb.append(convertValue2);
                sb.append('d');
                i2 = 1;
            }
            if (z3 || (z2 && (z4 || z5))) {
                int i3 = i2 + 1;
                if (i2 > 0) {
                    sb.append(' ');
                }
                sb.append(convertValue3);
                sb.append('h');
                i2 = i3;
            }
            if (z4 || (z5 && (z3 || z2))) {
                int i4 = i2 + 1;
                if (i2 > 0) {
                    sb.append(' ');
                }
                sb.append(convertValue4);
                sb.append('m');
                i2 = i4;
            }
            if (z5) {
                int i5 = i2 + 1;
                if (i2 > 0) {
                    sb.append(' ');
                }
                // When only a fraction of a second is present, a smaller unit is used: 1,500,000
                // ns prints as "1.5ms", 2,000 ns as "2us" and 700 ns as "700ns".
                if (convertValue5 == 0 && !z2 && !z3 && !z4) {
                    if (j4 >= 1000000) {
                        appendFraction(sb, (int) (j4 / 1000000), (int) (j4 % 1000000), 6, "ms", false);
                    } else if (j4 >= 1000) {
                        appendFraction(sb, (int) (j4 / 1000), (int) (j4 % 1000), 3, "us", false);
                    } else {
                        sb.append(j4);
                        sb.append("ns");
                    }
                } else {
                    appendFraction(sb, (int) convertValue5, (int) j4, 9, "s", false);
                }
                i2 = i5;
            }
            // Parentheses appear only when the sign covers several components, so "-5s" stays
            // bare.
            if (z && i2 > 1) {
                sb.insert(1, '(').append(')');
            }
            return sb.toString();
        }
    }

    /**
     * A finite ms-encoded value already holds whole milliseconds and is returned as it is.
     * Nanosecond values truncate through convertValue, so a count of 1,999,999 gives 1.
     */
    public static final long inWholeMilliseconds(long j) {
        if ((((int) j) & 1) == 1 && !isInfinite(j)) {
            return j >> 1;
        } else {
            return convertValue(j, DurationUnit.MILLISECONDS);
        }
    }

    /**
     * Prints the whole part, then a point and the fraction padded to i digits by
     * StringUtils.padStart with trailing zeros trimmed, then the unit. A fraction of 0 prints no
     * point. At 9 digits, 500000000 gives ".5".
     */
    public final static void appendFraction(StringBuilder sb, int wholePart, int fractionalPart, int i, String unit, boolean isoStyle) {
        sb.append(wholePart);
        if (fractionalPart != 0) {
            sb.append('.');
            String paddedValue = StringUtils.padStart(i, String.valueOf(fractionalPart));
            int endIndex = paddedValue.length() - 1;
            int trimmedPart = -1;
            // find the last non-zero digit
            if (endIndex >= 0) {
                while (true) {
                    boolean z = paddedValue.charAt(endIndex) == '0';
                    int i2 = endIndex - 1;
                    if (!z) {
                        trimmedPart = endIndex;
                        break;
                    } else if (i2 < 0) {
                        break;
                    } else {
                        endIndex = i2;
                    }
                }
            }
            int trimmedEndIndex = trimmedPart + 1;
            // Without isoStyle, one or two kept digits print as they are, and three or more round
            // up to a multiple of three. For example, 123400000 keeps 4 digits and prints
            // "123400".
            if (isoStyle || trimmedEndIndex >= 3) {
                sb.append(paddedValue, 0, ((trimmedPart + 3) / 3) * 3);
            } else {
                sb.append(paddedValue, 0, trimmedEndIndex);
            }
        }
        sb.append(unit);
    }

    /**
     * TimeUnit.convert truncates the count and, on overflow, saturates at Long.MAX_VALUE or
     * Long.MIN_VALUE.
     */
    public final static long convertValue(long value, DurationUnit durationUnit) {
        if (value == INFINITE) {
            return Long.MAX_VALUE;
        } else if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        } else {
            long measurement = value >> 1;
            DurationUnit sourceUnit = (((int) value) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
            return durationUnit.toTimeUnit().convert(measurement, sourceUnit.toTimeUnit());
        }
    }

    /**
     * When units differ, the call goes to addValuesMixed with the millisecond payload first. A
     * nanosecond sum outside the bounds below is divided down to whole milliseconds and encoded by
     * AppUtils.encodeValueToDuration.
     */
    public final static long addValues(long value, long duration) {
        int valueUnitSelector = ((int) value) & 1;
        boolean isValueInMilliseconds = valueUnitSelector == 1;
        int durationUnitSelector = ((int) duration) & 1;
        if (valueUnitSelector == durationUnitSelector) {
            if (valueUnitSelector == 0) {
                long combined = (value >> 1) + (duration >> 1);
                if (-4611686018426999999L <= combined && combined < 4611686018427000000L) {
                    int i = DurationChecks.assertionsEnabled;
                    return combined << 1;
                }

                return AppUtils.encodeValueToDuration(combined / 1000000L);
            }

            // Millisecond sums that fit the nanosecond bounds are converted back to nanoseconds: 3
            // ms + 4 ms gives a count of 7,000,000 and a raw value of 14,000,000. The two infinity
            // counts are encoded unchanged, and other large sums are clamped between them.
            long sum = AppUtils.addDurations(value >> 1, duration >> 1);
            if (sum != 9223372036854759646L) {
                if (sum != 4611686018427387903L && sum != -4611686018427387903L) {
                    if (-4611686018426L <= sum && sum < 4611686018427L) {
                        int i = DurationChecks.assertionsEnabled;
                        return sum * 1000000 << 1;
                    }
                    return AppUtils.encodeValueToDuration(MiscUtils.coerceInLong(sum, -4611686018427387903L, 4611686018427387903L));
                }
                return AppUtils.encodeValueToDuration(sum);
            }
            ArgumentChecks.throwIllegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        } else {
            return isValueInMilliseconds ? addValuesMixed(value >> 1, duration >> 1) : addValuesMixed(duration >> 1, value >> 1);
        }
    }

    /**
     * j is in milliseconds and j2 in nanoseconds. The whole milliseconds of j2 are added to j, and
     * the remainder is added back after conversion, so 2 ms + 1,500,000 ns gives j3 = 1, j4 = 3
     * and 3,500,000 ns. Out-of-range totals are encoded as milliseconds and drop that remainder.
     */
    public final static long addValuesMixed(long j, long j2) {
        long j3 = j2 / 1000000;
        long j4 = AppUtils.addDurations(j, j3);
        if (-4611686018426L <= j4 && j4 < 4611686018427L) {
            int i = DurationChecks.assertionsEnabled;
            return (j4 * 1000000) + (j2 - (j3 * 1000000)) << 1;
        } else {
            return AppUtils.encodeValueToDuration(j4);
        }
    }

    /**
     * Only the two exact encodings count as infinite; any other value, however large, is finite.
     */
    public final static boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }
}
