package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHost {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passes a null Context to ConstraintLayout.
     */
    protected BaseConstraintLayout() {
        super(null);
    }
}
