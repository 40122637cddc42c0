/*
 * Abstract source of a thumbnail's spec and its drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ThumbnailProvider {
    public abstract ThumbnailSpec getSpec();
    public abstract Drawable getDrawable();
}
