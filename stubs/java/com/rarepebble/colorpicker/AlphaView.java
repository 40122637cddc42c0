// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served). The slider of the colour's
// alpha: clear at the left, opaque at the right.
package com.rarepebble.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class AlphaView extends SliderViewBase {
    public AlphaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setValue(float share) {
        observableColor.alpha = Math.round(share * 255f);
    }

    @Override
    protected float getValue() {
        return observableColor.alpha / 255f;
    }

    @Override
    protected int colorAt(float share) {
        return Color.HSVToColor(Math.round(share * 255f), observableColor.hsv);
    }
}
