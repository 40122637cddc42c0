// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served). Ties the hex field to the
// observed colour: typed RRGGBB or AARRGGBB sets the colour (6 digits keep its alpha); a change elsewhere rewrites
// the field as AARRGGBB.
package com.rarepebble.colorpicker;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Locale;

public final class HexTextWatcher implements TextWatcher, ObservableColor.Observer {
    private final EditText field;
    private final ObservableColor observableColor;
    private boolean writing;

    public HexTextWatcher(EditText field, ObservableColor observableColor) {
        this.field = field;
        this.observableColor = observableColor;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (writing || (text.length() != 6 && text.length() != 8)) {
            return;
        }
        long value = Long.parseLong(text.toString(), 16);
        int alpha = text.length() == 8 ? (int) (value >>> 24) : observableColor.alpha;
        Color.colorToHSV((int) value, observableColor.hsv);
        observableColor.alpha = alpha;
        observableColor.notifyChanged(this);
    }

    @Override
    public void updateColor(ObservableColor color) {
        writing = true;
        field.setText(String.format(Locale.ROOT, "%08X", color.getColor()));
        writing = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
