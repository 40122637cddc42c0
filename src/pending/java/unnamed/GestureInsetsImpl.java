/*
 * Lazily converts the system gesture, mandatory system gesture and tappable element insets of a
 * platform WindowInsets into Insets2 values. Each value is cached in its own field the first time
 * it is requested. inset shrinks the platform insets by the given amounts and wraps the result in
 * a new WindowInsetsWrapper.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsImpl extends InsetsImplBase {
    public Insets2 systemGestureInsets = null;
    public Insets2 mandatorySystemGestureInsets = null;
    public Insets2 tappableElementInsets = null;

    public GestureInsetsImpl(WindowInsetsWrapper windowInsetsWrapper, WindowInsets windowInsets) {
        super(windowInsetsWrapper, windowInsets);
    }

    /**
     * The three cached fields are not copied from the source and start null, so each value is read
     * again on first use.
     */
    public GestureInsetsImpl(WindowInsetsWrapper windowInsetsWrapper, GestureInsetsImpl gestureInsetsImpl) {
        super(windowInsetsWrapper, gestureInsetsImpl);
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        // null means not yet computed; Insets2.from runs once per instance unless it returns null.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets2.from(this.insets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.from(this.insets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.from(this.insets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // Returns a fresh wrapper around the shrunken platform insets; this object's cached values
        // are not carried over.
        return WindowInsetsWrapper.wrap(this.insets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setInsets(Insets2 insets) {
    }
}
