// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served), written from the callers in
// unnamed.ColorPickerView. The colour being edited (hue, saturation, value and alpha) and the views and fields that
// show it; a change is passed on to every one of them but its sender.
package com.rarepebble.colorpicker;

import android.graphics.Color;

import java.util.ArrayList;

public final class ObservableColor {
    /** Told of each change of the colour. */
    public interface Observer {
        void updateColor(ObservableColor color);
    }

    public final float[] hsv = new float[3];
    public int alpha;
    public final ArrayList<Observer> listeners = new ArrayList<>();

    public ObservableColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** Tells every listener but [sender] (null: all) that the colour changed. */
    public void notifyChanged(Observer sender) {
        for (Observer listener : listeners) {
            if (listener != sender) {
                listener.updateColor(this);
            }
        }
    }
}
