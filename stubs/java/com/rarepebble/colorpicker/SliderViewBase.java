// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served). A horizontal slider over one
// part of the observed colour: a touch at x sets that part to x's share of the width; the bar shows the part's range.
package com.rarepebble.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class SliderViewBase extends View implements ObservableColor.Observer {
    public ObservableColor observableColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected SliderViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the part from a share of 0..1. */
    protected abstract void setValue(float share);

    /** The part's share of 0..1. */
    protected abstract float getValue();

    /** The colour at the slider's left and right ends. */
    protected abstract int colorAt(float share);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (observableColor == null || getWidth() == 0) {
            return false;
        }
        setValue(Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        observableColor.notifyChanged(this);
        invalidate();
        return true;
    }

    @Override
    public void updateColor(ObservableColor color) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (observableColor == null) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        paint.setShader(new LinearGradient(0f, 0f, w, 0f, colorAt(0f), colorAt(1f), Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0f, 0f, w, h, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(0xFF000000);
        float x = getValue() * w;
        canvas.drawLine(x, 0f, x, h, paint);
    }
}
