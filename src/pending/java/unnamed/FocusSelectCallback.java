/*
 * Handles a chosen FocusTarget. Unless disabled, it writes the choice to selection, requests focus
 * on the held focusTarget, and hides the soft input when a controller is present. Both branches of
 * invoke run these same steps, so variant does not change the outcome.
 */
package unnamed;

public final class FocusSelectCallback implements Callback1 {
    public final int variant;
    public final boolean disabled;
    public final FocusTarget focusTarget;
    public final SoftInputController inputController;
    public final MutableValueState selection;

    public FocusSelectCallback(boolean disabled, FocusTarget focusTarget, SoftInputController inputController,
            MutableValueState selection, int variant) {
        this.variant = variant;
        this.disabled = disabled;
        this.focusTarget = focusTarget;
        this.inputController = inputController;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        UnitValue done = UnitValue.INSTANCE;
        MutableValueState selection = this.selection;
        SoftInputController inputController = this.inputController;
        FocusTarget focusTarget = this.focusTarget;
        boolean disabled = this.disabled;
        // The argument must be a FocusTarget; it is the value written to selection, while focus
        // goes to the field focusTarget instead.
        FocusTarget chosen = (FocusTarget) obj;
        switch (variant) {
            case 0:
                // When disabled, nothing is written or focused and done is still returned.
                if (!disabled) {
                    selection.setValue(chosen);
                    FocusTarget.requestFocus(focusTarget);
                    // A null controller skips hiding, and a non-null one must be a
                    // SoftInputControllerImpl for the cast to succeed.
                    if (inputController != null) {
                        ((SoftInputControllerImpl) inputController).hide();
                    }
                }
                return done;
            default:
                if (!disabled) {
                    selection.setValue(chosen);
                    FocusTarget.requestFocus(focusTarget);
                    if (inputController != null) {
                        ((SoftInputControllerImpl) inputController).hide();
                    }
                }
                return done;
        }
    }
}
