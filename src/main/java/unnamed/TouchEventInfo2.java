package unnamed;

/**
 * A finger's release as TouchpadView handles it (missing from the first commit, written from TouchpadView): its slot
 * (0 primary, 1 secondary), whether the other slot is still held (1) or not (0), where it lifts (the view's
 * coordinates), the view holding it, whether it moved, and whether the other finger is still down.
 */
public final class TouchEventInfo2 {
    public final int kind;
    public final int remaining;
    public final float rawX;
    public final float rawY;
    public final TouchpadView view;
    public final boolean moved;
    public final boolean cancelled;

    public TouchEventInfo2(int kind, int remaining, float rawX, float rawY, TouchpadView view, boolean moved, boolean cancelled) {
        this.kind = kind;
        this.remaining = remaining;
        this.rawX = rawX;
        this.rawY = rawY;
        this.view = view;
        this.moved = moved;
        this.cancelled = cancelled;
    }
}
