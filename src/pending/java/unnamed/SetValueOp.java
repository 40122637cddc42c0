/*
 * Single-instance operation that reads a value and an ApplyBlock from its two object arguments and
 * has core apply the block to that value.
 */
package unnamed;

public final class SetValueOp extends OperationBase {
    public static final SetValueOp INSTANCE = new SetValueOp(0, 2, 1);

    @Override
    public final void execute(Reader reader, StackContract core, BufferState messageList, ExtraArgs processor, ItemListProvider preparation) {
        Object value = reader.readArg(0);
        core.applyBlock((ApplyBlock) reader.readArg(1), value);
    }

    public SetValueOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
