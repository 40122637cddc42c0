/*
 * Sets owner.onRelease to the ValueMapper it receives, replacing any earlier one, and returns
 * Unit; a null argument passes the cast and clears it.
 */
package unnamed;

public final class ListenerAssigner extends ArityFunction implements ValueMapper {
    final ViewHolderBase owner;

    public ListenerAssigner(ViewHolderHost owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueMapper vs = (ValueMapper) obj;
        owner.onRelease = vs;
        return Unit.INSTANCE;
    }
}
