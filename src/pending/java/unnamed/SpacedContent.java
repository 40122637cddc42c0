/*
 * Forwards the stored color, size, modifier and paddingEnd to LayoutMath.draw, together with the
 * receiver cast to bi0.
 */
package unnamed;

public final class SpacedContent implements it1 {
    public final ConsoleConfig color;
    public final p83 modifier;
    public final int paddingStart;
    public final int paddingEnd;
    public final float size;
    
    public SpacedContent(ConsoleConfig color, float size, p83 modifier, int paddingStart, int paddingEnd) {
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }
    
    @Override
    public Object o(Object receiver, Object composer) {
        bi0 value = (bi0) receiver;
        // The flags are ko2.W of paddingStart with its low bit set, e.g. 6 becomes 7; the composer
        // argument is unused.
        int changed = ko2.W(this.paddingStart | 1);
        LayoutMath.draw(this.color, this.size, this.modifier, value, changed, this.paddingEnd);
        return ec6.a;
    }
}
