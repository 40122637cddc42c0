// Stand-in: part of the colour picker library com.rarepebble.colorpicker (not served). The hue and saturation field:
// hue runs left to right (0-360), saturation bottom (0) to top (1); a touch sets both on the observed colour.
package com.rarepebble.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HueSatView extends View implements ObservableColor.Observer {
    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    public ObservableColor observableColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HueSatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (observableColor == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        observableColor.hsv[0] = Math.max(0f, Math.min(1f, event.getX() / getWidth())) * 360f;
        observableColor.hsv[1] = 1f - Math.max(0f, Math.min(1f, event.getY() / getHeight()));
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
        float w = getWidth();
        float h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0f, 0f, w, 0f, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0f, 0f, w, h, paint);
        paint.setShader(new LinearGradient(0f, 0f, 0f, h, 0x00FFFFFF, 0xFFFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawRect(0f, 0f, w, h, paint);
        paint.setShader(null);
        if (observableColor != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(observableColor.hsv[0] / 360f * w, (1f - observableColor.hsv[1]) * h, 12f, paint);
        }
    }
}
