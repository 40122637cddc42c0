package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A cutout layout open in the editor: layout is the layout as edited so far (each edit puts a new one here),
 * original the layout the editing started from.
 */
public final class LayoutSelectedEvent {
    public final CutoutLayout original;
    public CutoutLayout layout;

    public LayoutSelectedEvent(CutoutLayout layout) {
        this.original = layout;
        this.layout = layout;
    }

    /** The edits differ from the layout they started from. */
    public boolean hasUnsavedChanges() {
        return !layout.equals(original);
    }

    /** Worth keeping as a draft: a layout with cutouts that was changed (an "off" layout cannot be edited). */
    public boolean isSaveable() {
        return !original.isOff() && hasUnsavedChanges();
    }

    public CropShape findShape(int id) {
        for (Object shape : layout.shapes) {
            if (((CropShape) shape).id == id) {
                return (CropShape) shape;
            }
        }
        return null;
    }

    /** Puts shape in the place of the cutout with its id; nothing changes if there is none. */
    public void replaceShape(CropShape shape) {
        List<CropShape> shapes = new ArrayList<>();
        for (Object old : layout.shapes) {
            shapes.add(((CropShape) old).id == shape.id ? shape : (CropShape) old);
        }
        layout = new CutoutLayout(layout.id, layout.label, layout.mode, shapes);
    }
}
