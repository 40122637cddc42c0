/*
 * Immutable pairing of a bitmap with float x and y offsets; a null bitmap fails at construction
 * through getClass().
 */
package unnamed;

import android.graphics.Bitmap;

public final class ScaledBitmap {
    public final Bitmap image;
    public final float offsetX;
    public final float offsetY;

    public ScaledBitmap(Bitmap bitmap, float offsetX, float offsetY) {
        bitmap.getClass();
        this.image = bitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
