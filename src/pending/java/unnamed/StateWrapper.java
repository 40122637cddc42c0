/*
 * Holds a pending value and a ready flag; transform ignores both arguments and returns this node.
 */
package unnamed;

public final class StateWrapper extends BaseNode2 implements Transformer {
    public z00 pending;
    public boolean isReady;

    @Override
    public final Object transform(n11 density, Object obj) {
        return this;
    }
}
