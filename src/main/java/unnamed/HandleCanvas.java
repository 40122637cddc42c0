package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.Collections;

/**
 * The cutout editor's view on the cutout display: each cutout of the layout being edited outlined with its number
 * where it lands there (placed by hand or by the layout's placement), the selected one highlighted. The picture in
 * them is the renderer's, on the output surface below.
 */
public final class HandleCanvas extends View {
    public final StreamCutoutPanel panel;
    /** The cutouts keep the places the user gave them (the display has a touchscreen) rather than the placement's. */
    public final boolean placedByHand;
    public final OverlayRenderer renderer;

    public HandleCanvas(Context context, StreamCutoutPanel panel, boolean placedByHand) {
        super(context);
        this.panel = panel;
        this.placedByHand = placedByHand;
        this.renderer = new OverlayRenderer(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        CropRect bounds = new CropRect(0f, 0f, getWidth(), getHeight());
        Integer selected = panel.selectedId;
        for (LayoutItem item : panel.overlayHost.computeCutouts(panel.state.layout, bounds)) {
            boolean isSelected = selected != null && selected == item.shape.id;
            renderer.drawShape(canvas, item.rect, item.shape.type, item.shape.id, isSelected, Collections.emptyList(), bounds);
        }
    }
}
