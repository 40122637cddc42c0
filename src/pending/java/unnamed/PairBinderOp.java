/*
 * One shared operation that reads arguments 0 and 1 and stores them as a pair on the stack
 * contract; the other execute parameters are not read.
 */
package unnamed;

public final class PairBinderOp extends BaseOp {
    public static final PairBinderOp INSTANCE = new PairBinderOp(2, 0, 2);

    public PairBinderOp(int arity, int loadedChunks, int irrelevant) {
        super(arity, loadedChunks, irrelevant);
    }

    @Override
    public final void execute(ArgumentReader reader, StackContract bone, OpTarget tensor, OpState solution, ItemListProvider undefinedSurroundedness) {
        bone.setPair(reader.get(0), reader.get(1));
    }
}
