/*
 * Pointer icon node for stylus input that pushes its icon into the hover-icon holder read from the
 * composition. When no holder is present the icon is dropped.
 */
package unnamed;

public final class StylusHoverIconNode extends FocusNode {
    @Override // unnamed.FocusNode
    public final void setParentFocus(DefaultModifiers icon) {
        // The holder is cast to HoverIconImpl to set its icon directly.
        HoverIconHolder holder = (HoverIconHolder) ColumnLayout.readLocal(this, DimensionKt.HOVER_ICON_HOLDER);
        if (holder != null) {
            ((HoverIconImpl) holder).icon = icon;
        }
    }

    @Override
    public final boolean containsFocusKey(int i) {
        // Returns true only for keys 3 and 4.
        if (i != 3 && i != 4) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(PointerIcon pointerIcon, TouchBoundsExpansion touchBoundsExpansion) {
        super(pointerIcon, touchBoundsExpansion);
    }
}
