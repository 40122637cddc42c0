/*
 * Bridges drawable changes into a DrawableHolder. onDrawableSet wraps a non-null drawable through
 * the holder and pushes it as a DrawableUpdate, and await collects the holder's state stream with
 * the given continuation.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackImpl implements DrawableCallback, SuspendingSource {
    public final DrawableHolder owner;

    public DrawableCallbackImpl(DrawableHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object await(ContinuationHandle continuation) {
        DrawableHolder holder = this.owner;
        Messenger messenger = holder.stateStream;
        return BaseAction.collectWith(new StreamCollector(messenger, 0), continuation);
    }

    @Override
    public final void onDrawableSet(Drawable drawable) {
        DrawableImage image;

        DrawableHolder holder = this.owner;
        if (drawable != null) {
            image = holder.wrapDrawable(drawable);
        } else {
            // A cleared drawable is pushed as an update with a null image.
            image = null;
        }
        holder.updateState(new DrawableUpdate(image));
    }
}
