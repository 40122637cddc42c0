// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served). The hex field's input
// filters: hex digits only, 6 (RRGGBB) or, with the alpha digits, 8 (AARRGGBB) of them.
package com.rarepebble.colorpicker;

import android.text.InputFilter;

public final class HexInputFilters {
    private static final InputFilter HEX_DIGITS = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = Character.toUpperCase(source.charAt(i));
            if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F')) {
                kept.append(c);
            }
        }
        return kept.toString().contentEquals(source.subSequence(start, end)) ? null : kept;
    };

    public static final InputFilter[] defaultFilters = {HEX_DIGITS, new InputFilter.LengthFilter(6)};
    public static final InputFilter[] lengthFilters = {HEX_DIGITS, new InputFilter.LengthFilter(8)};

    private HexInputFilters() {
    }
}
