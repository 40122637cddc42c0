/*
 * Abstract ConstraintLayout that also implements LayoutHost and can only be built through its
 * Context constructor; DEFAULT_VALUE is the constant 0.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHost {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passes the subclass's Context to ConstraintLayout.
     */
    protected BaseConstraintLayout(Context context) {
        super(context);
    }
}
