package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How the cutouts are placed on a display without a touchscreen (AppUtils.layoutCellsForPattern): rows of equal
 * cells, one large cell with the rest beside it, strips, or the corners. Stored by name.
 */
public enum CutoutMode {
    GRID,
    FOCUS,
    STRIP,
    CORNERS;

    public static final CutoutMode DEFAULT = GRID;
    public static final List<CutoutMode> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
