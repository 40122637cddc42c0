package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The outline of a cutout; stored by name. */
public enum ShapeType {
    RECT,
    ELLIPSE;

    public static final List<ShapeType> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
