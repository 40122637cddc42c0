package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A callback that receives a Drawable.
 */
public interface DrawableCallback {

    /**
     * Receives a drawable.
     *
     * @param drawable The drawable that has been set.
     */
    default void onDrawableSet(Drawable drawable) {
        // Default implementation does nothing.
    }
}
