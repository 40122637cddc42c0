/*
 * Edit operation that reads a source from argument 1 and an anchor from argument 0, then moves
 * from that source at the index the source reports for the anchor.
 */
package unnamed;

public final class SlotMoveOperation extends EditOperation {

    public static final SlotMoveOperation DEFAULT = new SlotMoveOperation(0, 2, 1);

    public SlotMoveOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void process(OperationArgs reader, NodeApplier applier, SlotEditor editor, EffectTracker effects, ItemListProvider itemListProvider) {
        SlotSource source = (SlotSource) reader.getArg(1);
        SlotAnchor price = (SlotAnchor) reader.getArg(0);
        // beginEdit and endEdit enclose the move in a single edit.
        editor.beginEdit();
        editor.moveFrom(source, source.anchorIndex(price));
        editor.endEdit();
    }
}
