// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served). Two swatches: the colour
// the picker started from (left) and the observed colour as edited (right).
package com.rarepebble.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SwatchView extends View implements ObservableColor.Observer {
    private final Paint paint = new Paint();
    private int originalColor;
    private int currentColor;

    public SwatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginalColor(int color) {
        originalColor = color;
        invalidate();
    }

    @Override
    public void updateColor(ObservableColor color) {
        currentColor = color.getColor();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getWidth() / 2f;
        paint.setColor(originalColor);
        canvas.drawRect(0f, 0f, half, getHeight(), paint);
        paint.setColor(currentColor);
        canvas.drawRect(half, 0f, getWidth(), getHeight(), paint);
    }
}
