/*
 * Describes a one-argument function reference declared on EditViewModel with no bound receiver,
 * passing both constructor strings to FunctionReferenceBase; getReference returns the adapter
 * itself as the reflected callable.
 */
package unnamed;

public final class ReferenceAdapter extends FunctionReferenceBase implements ReflectedFunction, SingleArgFunction {

    public ReferenceAdapter(String watchId, String ref) {
        super(ReceiverMarker.NO_RECEIVER, EditViewModel.class, watchId, ref, 1);
    }

    @Override
    public final ReflectedCallable getReference() {
        return this;
    }

    @Override
    public final Object invoke(Object p0) {
        invokeTarget();
        throw null;
    }

    public final void invokeTarget() {
        ((ReferenceAdapter) getReceiver()).invokeTarget();
    }
}
