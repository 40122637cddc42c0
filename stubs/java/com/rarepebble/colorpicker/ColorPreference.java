// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served), written from the calls of the
// first commit's TvRemoteFragment. A preference row that keeps a colour (an int in its SharedPreferences) and picks it
// in a dialog showing the app's ColorPickerView; OK hands the colour to the change listener and keeps it.
package com.rarepebble.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceFragmentCompat;

import unnamed.ColorPickerView;

public class ColorPreference extends DialogPreference {
    private int color = Color.WHITE;

    public ColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, Color.WHITE);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setColor(getPersistedInt(defaultValue instanceof Integer ? (Integer) defaultValue : color));
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        persistInt(color);
        notifyChanged();
    }

    /** Opens the picker for [fragment]'s screen; requestCode is kept as the callers pass it. */
    public void showDialog(PreferenceFragmentCompat fragment, int requestCode) {
        ColorPickerView picker = new ColorPickerView(fragment.requireContext());
        picker.setColor(color);
        picker.setOriginalColor(color);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(getTitle())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int picked = picker.getColor();
                    if (callChangeListener(picked)) {
                        setColor(picked);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
