/*
 * Forwards T and a to the object that source currently supplies. bindHandler wraps a mapper in a
 * new MultiTypeHolder, which replaces the delegate and is returned.
 */
package unnamed;

public final class ForwardingDelegate implements n11 {

    public DensityProvider source = AlignmentHolder.defaultDensityProvider;
    public MultiTypeHolder delegate;

    @Override
    public final float T() {
        return this.source.get().T();
    }

    @Override
    public final float a() {
        return this.source.get().a();
    }

    public final MultiTypeHolder bindHandler(ValueMapper handlerFn) {
        var handler = new MultiTypeHolder(1, false);
        handler.target = handlerFn;
        this.delegate = handler;
        return handler;
    }
}
