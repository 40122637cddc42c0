/*
 * Zero-argument callback that detaches the captured input node from its tracker when invoked and
 * returns VoidResult.INSTANCE.
 */
package unnamed;

public final class DetachPointerInputNode extends ArityFunction implements NoArgFunction {
    final PointerInputTracker outer;

    final InputNode pointerInputNode;

    public DetachPointerInputNode(PointerInputTracker outer, InputNode pointerInputNode) {
        super(0);
        this.outer = outer;
        this.pointerInputNode = pointerInputNode;
    }


    @Override
    public final Object invoke() {
        this.outer.detach(pointerInputNode);
        return VoidResult.INSTANCE;
    }
}
