package unnamed;

import android.view.ViewTreeObserver;

/**
 * A global layout listener whose work is chosen by kind (missing from the first commit, written from its callers):
 * 11 keeps a TouchpadView's size, which its touches are scaled by.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public LayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 11: {
                TouchpadView view = (TouchpadView) target;
                view.viewWidth = view.getWidth();
                view.viewHeight = view.getHeight();
                return;
            }
            default:
                throw new IllegalStateException("LayoutListener kind " + kind);
        }
    }
}
