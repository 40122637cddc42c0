/*
 * Layout policy that places only the first object from the reader and ignores its other arguments.
 * DEFAULT is one shared instance.
 */
package unnamed;

public final class FillLayoutPolicy extends PolicyBase {
    public static final FillLayoutPolicy DEFAULT = new FillLayoutPolicy(1, 0, 2);

    @Override
    public final void placeChildren(Reader reader, StackContract stackContract, Placer placer, LayoutContext layoutContext, ItemListProvider itemListProvider) {
        placer.place(reader.objectAt(0));
    }

    public FillLayoutPolicy(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
