// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served). The slider of the colour's
// value (brightness): black at the left, the full colour at the right.
package com.rarepebble.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class ValueView extends SliderViewBase {
    public ValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setValue(float share) {
        observableColor.hsv[2] = share;
    }

    @Override
    protected float getValue() {
        return observableColor.hsv[2];
    }

    @Override
    protected int colorAt(float share) {
        float[] hsv = observableColor.hsv;
        return Color.HSVToColor(new float[] {hsv[0], hsv[1], share});
    }
}
