/*
 * A pointer-input node that tracks a pending focus request and passes a PointerIcon up the tree
 * through setParentFocus. On the main pass, the first pointer whose id containsFocusKey accepts
 * decides the outcome: action type 4 sets pendingFocus and enters focus, and 5 exits. Entering and
 * exiting search the ancestors with visitors, so a FocusNode found there can supply the icon or
 * take over the request. Detaching or resetting also exits, which clears any pending request.
 */
package unnamed;

import java.util.List;

public abstract class FocusNode extends BaseNode2 implements FocusTarget, FocusParentListener, PointerInputModifier {
    public TouchBoundsExpansion focusState;
    public boolean pendingFocus;
    public PointerIcon parentNode;

    public abstract boolean containsFocusKey(int pointerId);

    public abstract void setParentFocus(DefaultModifiers defaultModifier);

    public FocusNode(PointerIcon parent, TouchBoundsExpansion initialFocus) {
        this.focusState = initialFocus;
        this.parentNode = parent;
    }

    public final void requestFocusFromParent() {
        PointerIcon pointerIcon;
        ObjectRef objectRef = new ObjectRef();
        BoxWriter.forEachAncestor(this, new FocusSearchVisitor(objectRef));
        FocusNode one = (FocusNode) objectRef.element;
        // The found ancestor's icon wins when it has one; otherwise this node's own icon is used,
        // and that may itself be null.
        if (one == null || (pointerIcon = one.parentNode) == null) {
            pointerIcon = this.parentNode;
        }
        setParentFocus(pointerIcon);
    }

    public final void enterFocus() {
        ElementRef forceTrue = new ElementRef();
        forceTrue.element = true;
        // The flag starts true, so the request goes ahead unless the visitor writes false during
        // the ancestor search.
        BoxWriter.searchAncestors(this, new FocusCheckVisitor(forceTrue));
        if (forceTrue.element) {
            requestFocusFromParent();
        }
    }

    public final void exitFocus() {
        if (this.pendingFocus) {
            // Cleared even when the node is not attached, so later calls do nothing until
            // onPointerEvent sets the flag again.
            this.pendingFocus = false;
            if (isAttached) {
                ObjectRef objectRef = new ObjectRef();
                BoxWriter.forEachAncestor(this, new FocusReleaseVisitor(objectRef));
                FocusNode one = (FocusNode) objectRef.element;
                if (one != null) {
                    one.requestFocusFromParent();
                } else {
                    // No ancestor takes over, so the icon is cleared.
                    setParentFocus(null);
                }
            }
        }
    }

    @Override
    public final long getPointerBounds() {
        if (this.focusState != null) {
            Density density = ComposeAndroidUtils.requireCoordinator(this).density;
            int h = ZeroConstants.ZERO_INT;
            int start = density.roundToPx(10.0f);
            int end = density.roundToPx(40.0f);
            int top = density.roundToPx(10.0f);
            int bottom = density.roundToPx(40.0f);
            // The area is non-zero only while focusState is set: the values 10, 40, 10 and 40 are
            // rounded to pixels by the density and packed by SizedBuffer.
            return SizedBuffer.pack(start, end, top, bottom);
        }
        return ZeroConstants.ZERO_PACKED;
    }

    @Override
    public final void onPointerEvent(TouchEventInfo pointerEvent, LoadPhase pass, long bounds) {
        if (pass == LoadPhase.Main) {
            List<PointerRecord> changes = pointerEvent.pointers;
            int size = changes.size();
            for (int index = 0; index < size; index++) {
                PointerRecord change = changes.get(index);
                int pointerId = change.pointerId;
                // Only the first matching pointer is examined; any action type other than 4 or 5
                // returns without checking the rest.
                if (containsFocusKey(pointerId)) {
                    int actionType = pointerEvent.actionType;
                    if (actionType != 4) {
                        if (actionType == 5) {
                            exitFocus();
                            return;
                        }
                        return;
                    } else {
                        this.pendingFocus = true;
                        enterFocus();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        exitFocus();
    }

    @Override
    public final void onReset() {
        exitFocus();
    }
}
