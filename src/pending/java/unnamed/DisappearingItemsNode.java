/*
 * Draws an animator's disappearing items underneath the node's own content. Each item that has a
 * layer is drawn shifted by the difference between its offset and the layer's offset, and the
 * regular content is drawn last. Attaching makes this node the animator's owner. Detaching clears
 * the animator, drops its key index and resets the first visible index to -1. Equality and hash
 * depend only on the animator.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends BaseNode2 implements NodeHost {

    public DisappearingItemsAnimator animator;

    @Override
    public final void onAttach() {
        this.animator.owner = this;
    }

    @Override
    public final void onDetach() {
        this.animator.clear();
        this.animator.keyIndex = null;
        this.animator.firstVisibleIndex = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }

        DisappearingItemsNode other = (DisappearingItemsNode) obj;

        if (!UiComposables.equalsNullSafe(this.animator, other.animator)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void draw(DrawScopeDelegate contentDrawScope) {
        DrawParams drawParams = contentDrawScope.layerScope;

        ArrayList list = this.animator.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TransitionAnimationState transitionAnimationState =
                    (TransitionAnimationState) list.get(i);
            LayerContentsDrawer layer = transitionAnimationState.animation;
            if (layer != null) {
                // For example, an item offset of (100, 40) and a layer offset of (30, 10) move the
                // canvas by (70, 30).
                long itemOffset = transitionAnimationState.dragStartOffset;
                long offset = layer.offset;
                // Packed x in the high 32 bits, y in the low 32 bits
                float offX = (float) ((int) (itemOffset >> 32)) - ((int) (offset >> 32));
                float offY = (float) ((int) (itemOffset & 0xFFFFFFFFL)) - ((int) (offset & 0xFFFFFFFFL));

                ((ByteSource2) drawParams.host.canvas).translate(offX, offY);

                // The translation is undone in finally, so a failed layer draw does not leave the
                // shared canvas shifted for later items and the content.
                try {
                    ByteUtils.drawLayer(contentDrawScope, layer);
                } finally {
                    ((ByteSource2) drawParams.host.canvas).translate(-offX, -offY);
                }
            }
        }

        // Drawn after the items so the content sits above them.
        contentDrawScope.drawContent2();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
