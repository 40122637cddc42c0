package unnamed;

import java.util.List;

/**
 * A cutout layout of a display pair: its id ("standard", "off" or a random UUID), the name the user gave it,
 * how its shapes are placed on a display without a touchscreen, and its shapes (ids 1 to 5).
 */
public final class CutoutLayout {
    public final String id;
    public final String label;
    public final CutoutMode mode;
    public final List<CropShape> shapes;

    public CutoutLayout(String id, String label, CutoutMode mode, List<CropShape> shapes) {
        this.id = id;
        this.label = label;
        this.mode = mode;
        this.shapes = shapes;
    }

    /** The "off" layout stands for a pair whose cutouts are switched off; it is never stored. */
    public boolean isOff() {
        return id.equals("off");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CutoutLayout)) return false;
        CutoutLayout o = (CutoutLayout) other;
        return id.equals(o.id) && java.util.Objects.equals(label, o.label) && mode == o.mode && shapes.equals(o.shapes);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, label, mode, shapes);
    }

    /** A copy with label and shapes replaced; a bit of mask set (2 label, 8 shapes) keeps that one. */
    public static CutoutLayout copyWith(CutoutLayout layout, String label, List<CropShape> shapes, int mask) {
        return new CutoutLayout(layout.id, (mask & 2) != 0 ? layout.label : label, layout.mode, (mask & 8) != 0 ? layout.shapes : shapes);
    }
}
