/*
 * BaseNode2 with a mutable selected flag whose getItem always returns one shared SizedBuffer(12).
 */
package unnamed;

public final class OverlayEntry extends BaseNode2 implements TraversalKeyed {
    public static final SizedBuffer DEFAULT_SPEC = new SizedBuffer(12);
    public boolean selected;

    @Override
    public final Object getItem() {
        return DEFAULT_SPEC;
    }
}
