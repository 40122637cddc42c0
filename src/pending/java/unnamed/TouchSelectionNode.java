/*
 * Turns pointer and key input on a node into selection and clicks. In the Main pass a press on the
 * first pointer is consumed and tracked, and a selectable node starts a selection; a later event
 * in which every pointer has ended the tap consumes the first change and, for a selectable node,
 * ends the selection and fires onClick. Tracking is dropped with setActive(false) when a pointer
 * is consumed or leaves the bounds widened to the minimum touch size, when another pointer is
 * consumed in the Final pass, or on reset. A consumed key event also fires onClick.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public class TouchSelectionNode extends SelectionNodeBase {
    public PointerInputChange trackedPointer;

    public TouchSelectionNode(InteractionHandle interactionHandle, ValueFactory valueFactory, boolean selectable, boolean enabled, String label, NodeRole role, ClickCallback onClick) {
        super(interactionHandle, valueFactory, selectable, enabled, label, role, onClick);
    }

    @Override
    public final SelectionOffset getSelectionOffset() {
        return null;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onKeyEventConsumed(KeyEvent keyEvent) {
        onClick.invoke();
    }

    @Override
    public final void onPointerEvent(TouchEventInfo pointerEvent, LoadPhase pass, long bounds) {
        super.onPointerEvent(pointerEvent, pass, bounds);
        if (pass == LoadPhase.Main) {
            PointerInputChange tracked = this.trackedPointer;
            if (tracked != null) {
                List changes = pointerEvent.pointers;
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    // Any pointer not yet ended means the gesture is still running, so the node
                    // only checks for cancellation and keeps tracking.
                    if (!PsnAuthUtils.isTapEnded((PointerInputChange) changes.get(i))) {
                        // Small bounds are extended by half the missing minimum touch size on each axis.
                        long touchSize = ((TouchConfiguration) DimensionKt.currentValueOf(this, UiLocals.touchConfiguration)).getMinimumTouchSize();
                        long touchSizePx = NodeTraversal.requireLayoutNode(this).density.toSize(touchSize);
                        // Example: a 48×48 px minimum and 40×30 bounds give padding 4 horizontally
                        // and 9 vertically; bounds already larger give 0 through the max.
                        float horizontalPadding = Math.max(0.0F, Float.intBitsToFloat((int) (touchSizePx >> 32)) - (int) (bounds >> 32)) / 2.0F;
                        float verticalPadding = Math.max(0.0F,
                                Float.intBitsToFloat((int) (touchSizePx & 0xffffffffL)) - (int) (bounds & 0xffffffffL)) / 2.0F;
                        // Horizontal padding goes in the high 32 bits and vertical in the low, the
                        // same layout as touchSizePx and bounds.
                        long padding = (long) Float.floatToRawIntBits(horizontalPadding) << 32 | Float.floatToRawIntBits(verticalPadding) & 0xffffffffL;
                        int size2 = changes.size();
                        for (int j = 0; j < size2; j++) {
                            PointerInputChange change = (PointerInputChange) changes.get(j);
                            if (change.isConsumed() || PsnAuthUtils.isOutOfBounds(change, bounds, padding)) {
                                this.trackedPointer = null;
                                setActive(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerInputChange) changes.get(0)).consume();
                if (this.selectable) {
                    endSelection(tracked.position, false);
                    onClick.invoke();
                }
                this.trackedPointer = null;
                return;
            }
            if (TouchGestureDetector.isPressStart(pointerEvent, true)) {
                PointerInputChange change = (PointerInputChange) pointerEvent.pointers.get(0);
                change.consume();
                this.trackedPointer = change;
                if (this.selectable) {
                    startSelection(change.position, false);
                    return;
                }
            }
        } else if (pass == LoadPhase.Final && this.trackedPointer != null) {
            List changes = pointerEvent.pointers;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PointerInputChange change = (PointerInputChange) changes.get(i);
                // The identity test keeps this node's own consumption of the tracked change from
                // cancelling it; any other consumed pointer means another handler took the
                // gesture.
                if (change.isConsumed() && change != this.trackedPointer) {
                    this.trackedPointer = null;
                    setActive(false);
                    return;
                }
            }
        }
    }

    @Override
    public final void onReset() {
        super.onReset();
        PointerInputChange pointerInputChange = this.trackedPointer;
        if (pointerInputChange != null) {
            this.trackedPointer = null;
            setActive(false);
        }
    }
}
