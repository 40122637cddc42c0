/*
 * Callback that receives a lifecycle owner scope and installs the stored content function on a
 * WrappedComposition, unless that composition is disposed; it always returns Unit.
 */
package unnamed;

public final class ContentCollector extends ArityFunction implements ValueMapper {
    final WrappedComposition composition;
    final BinaryFunction content;

    public ContentCollector(WrappedComposition wrappedComposition, BinaryFunction binaryFunction) {
        super(1);
        this.composition = wrappedComposition;
        this.content = binaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleOwnerScope lifecycleOwnerScope = (LifecycleOwnerScope) obj;
        WrappedComposition wrappedComposition = this.composition;
        if (!wrappedComposition.disposed) {
            ConsoleTask lifecycle = lifecycleOwnerScope.owner.lifecycle();
            WrappedComposition wrappedComposition2 = this.composition;
            BinaryFunction binaryFunction = this.content;
            wrappedComposition2.content = binaryFunction;
            // On the first call it remembers the owner's lifecycle and enqueues the composition
            // there. On later calls it pushes the content into original at once, but only while
            // the passed owner's lifecycle is at least CREATED.
            if (wrappedComposition2.lifecycle == null) {
                wrappedComposition2.lifecycle = lifecycle;
                lifecycle.enqueue(wrappedComposition2);
            } else {
                LifecycleState lifecycleState = LifecycleState.CREATED;
                LifecycleState currentState = lifecycle.currentState();
                if (currentState.compareTo(lifecycleState) >= 0) {
                    this.composition.original.setContent(new ComposableLambda(1330788943, new PopupContentLambda(this.composition, binaryFunction), true));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
