/*
 * Keeps a controller handle for a scope: onAttach fetches it from stateHolder with the controller
 * key, onDispose disposes and drops it, and onCancel does nothing.
 */
package unnamed;

public final class ControllerHolder implements ScopeObserver {
    public final ValueMapper stateHolder;
    public ControllerHandle controller;

    public ControllerHolder(ValueMapper stateHolder){
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onDispose() {
        if (controller != null) {
             controller.dispose();
        }
        controller = null;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onAttach() {
        controller = (ControllerHandle) stateHolder.apply(AlignmentBias.controllerKey);
    }
}
