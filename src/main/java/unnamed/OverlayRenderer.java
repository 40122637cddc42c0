package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import java.util.List;

/**
 * Draws the cutout editor's shapes over the stream: each cutout's outline (a box or an ellipse) with its number,
 * the selected one in the accent colour with its handles, and the centre guides a moved cutout snaps to. Drawing is
 * clipped to the visible picture (bounds).
 */
public final class OverlayRenderer {
    /** How far from a handle a touch still grabs it, in pixels. */
    public final float hitRadius;
    public final float handleRadius;
    public final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handle = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint guide = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayRenderer(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        this.hitRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.getResources().getDisplayMetrics());
        this.handleRadius = 6f * density;
        fill.setStyle(Paint.Style.FILL);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(2f * density);
        handle.setStyle(Paint.Style.FILL);
        handle.setColor(0xffffffff);
        label.setColor(0xffffffff);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(16f * density);
        label.setFakeBoldText(true);
        guide.setStyle(Paint.Style.STROKE);
        guide.setStrokeWidth(1f * density);
        guide.setColor(0xff4fa3ff);
    }

    public void drawShape(Canvas canvas, CropRect rect, ShapeType type, int id, boolean selected, List<CropHandle> handles, CropRect bounds) {
        canvas.save();
        canvas.clipRect(bounds.left, bounds.top, bounds.getRight(), bounds.getBottom());
        RectF box = new RectF(rect.left, rect.top, rect.getRight(), rect.getBottom());
        fill.setColor(selected ? 0x334fa3ff : 0x22ffffff);
        stroke.setColor(selected ? 0xff4fa3ff : 0xccffffff);
        if (type == ShapeType.ELLIPSE) {
            canvas.drawOval(box, fill);
            canvas.drawOval(box, stroke);
        } else {
            canvas.drawRect(box, fill);
            canvas.drawRect(box, stroke);
        }
        canvas.drawText(String.valueOf(id), box.centerX(), box.centerY() - (label.ascent() + label.descent()) / 2f, label);
        for (CropHandle h : handles) {
            canvas.drawCircle(h.anchorX(rect), h.anchorY(rect), handleRadius, handle);
            canvas.drawCircle(h.anchorX(rect), h.anchorY(rect), handleRadius, stroke);
        }
        canvas.restore();
    }

    /** The vertical centre line when snapX, the horizontal one when snapY. */
    public void drawMoveGuides(Canvas canvas, CropRect bounds, boolean snapX, boolean snapY) {
        if (snapX) {
            float x = bounds.left + bounds.width / 2f;
            canvas.drawLine(x, bounds.top, x, bounds.getBottom(), guide);
        }
        if (snapY) {
            float y = bounds.top + bounds.height / 2f;
            canvas.drawLine(bounds.left, y, bounds.getRight(), y, guide);
        }
    }
}
