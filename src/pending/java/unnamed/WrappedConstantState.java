/*
 * Constant state that builds a new WrappedDrawable around a fresh drawable from the delegate
 * state. Each newDrawable variant creates the inner drawable with its own arguments, stores it in
 * the wrapper, and sets the wrapper's callback on it. Theme and configuration queries go straight
 * to the delegate.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public WrappedConstantState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        WrappedDrawable drawable = new WrappedDrawable(null);
        drawable.drawable = delegate.newDrawable();
        // The inner drawable gets the wrapper's callback object as its callback, which ties it to
        // the wrapper rather than leaving it with none.
        drawable.drawable.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        WrappedDrawable drawable = new WrappedDrawable(null);
        drawable.drawable = delegate.newDrawable(resources);
        drawable.drawable.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable drawable = new WrappedDrawable(null);
        drawable.drawable = delegate.newDrawable(resources, theme);
        drawable.drawable.setCallback(drawable.callback);
        return drawable;
    }
}
