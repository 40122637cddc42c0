/*
 * Pointer modifier node that sets the hover pointer icon on the Android view owning this node. It
 * looks up the pointer-icon service from composition locals and substitutes a default icon when
 * none is given.
 */
package unnamed;

public final class PointerHoverIconModifier extends FocusNode {
    public PointerHoverIconModifier(PointerIcon pointerIcon, TouchBoundsExpansion touchBoundsExpansion) {
        super(pointerIcon, touchBoundsExpansion);
    }
    @Override
    public final boolean containsFocusKey(int i) {
        // Returns false only for 3 and 4; every other key is accepted.
        return i != 3 && i != 4;
    }
    @Override
    public final void setParentFocus(DefaultModifiers defaultModifiers) {
        FocusOwner focusOwner = (FocusOwner) Bytes.currentValueOf(this, CompositionLocals.pointerIconService);
        // Does nothing when no pointer-icon service is present in the composition locals.
        if (focusOwner != null) {
            AndroidOwner androidOwner = (AndroidOwner) focusOwner;
            // A null icon is replaced by RemotePlayUi.imageShadowMarker before it is set.
            if (defaultModifiers == null) {
                defaultModifiers = RemotePlayUi.imageShadowMarker;
            }
            PointerIconApi.INSTANCE.setIcon(androidOwner.view, defaultModifiers);
        }
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
