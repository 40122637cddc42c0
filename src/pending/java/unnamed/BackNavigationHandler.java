/*
 * Hooks a back callback into whichever of two dispatchers was supplied, preferring
 * navigationDispatcher when both are present. Both fields are final, so register and unregister
 * always take the same branch for a given instance. They expect the matching object in
 * receiverBase: state for the navigation dispatcher, holder for the back-pressed dispatcher.
 */
package unnamed;

public final class BackNavigationHandler {
    public final EditButton navigationDispatcher;
    public final OnBackPressedHelper onBackPressedDispatcher;

    public BackNavigationHandler(EditButton navigationDispatcher, OnBackPressedHelper backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.onBackPressedDispatcher = backPressedDispatcher;
        // Construction fails when both dispatchers are null. That guarantees register and
        // unregister always find one to use.
        if ((navigationDispatcher == null ? backPressedDispatcher : navigationDispatcher) == null) {
            Preconditions.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // Reached only if the helper returns. Throwing null then fails construction with a
            // NullPointerException instead.
            throw null;
        }
    }

    public final void register(ReceiverBase receiverBase) {
        EditButton dispatcher = this.navigationDispatcher;
        if (dispatcher != null) {
            EditButton.addCallback(dispatcher, (NavigationCallback) receiverBase.state);
            return;
        }
        OnBackPressedHelper onBackPressedHelper = this.onBackPressedDispatcher;
        if (onBackPressedHelper != null) {
            ClickHandler2 clickHandler2 = (ClickHandler2) receiverBase.holder;
            // The adapter is added to the handler's cancellables list before it is registered with
            // the owner's dispatcher.
            CallbackCloser callbackCloser = new CallbackCloser(null, clickHandler2);
            CallbackAdapter callbackAdapter = new CallbackAdapter(clickHandler2, callbackCloser);
            clickHandler2.cancellables.add(callbackAdapter);
            EditButton.addCallback(onBackPressedHelper.getNavigationOwner().dispatcher, callbackAdapter);
            return;
        }
        // Unreachable while the constructor's check holds, since one of the two dispatchers is
        // always non-null.
        Preconditions.throwIllegalState("Unreachable");
    }

    public final void unregister(ReceiverBase receiverBase) {
        // Removes the registration through the same object that register used on this branch.
        if (this.navigationDispatcher != null) {
            ((NavigationCallback) receiverBase.state).remove();
        } else {
            if (this.onBackPressedDispatcher != null) {
                ((ClickHandler2) receiverBase.holder).remove();
                return;
            }
            Preconditions.throwIllegalState("Unreachable");
        }
    }
}
