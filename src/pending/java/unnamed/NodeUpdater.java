/*
 * A one-argument function that casts its argument to Density, sets it on the node and returns
 * Unit.
 */
package unnamed;

public final class NodeUpdater extends ArityFunction implements ValueMapper {

    final RecordType node;

    public NodeUpdater(RecordType node) {
        super(1);
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        this.node.setDensity((Density) obj);
        return Unit.INSTANCE;
    }
}
