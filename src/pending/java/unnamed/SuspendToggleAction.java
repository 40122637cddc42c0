/*
 * Value mapper whose caseId, fixed at construction, decides how the boolean flag is applied to
 * target and to the argument passed to invoke.
 */
package unnamed;

public final class SuspendToggleAction implements ValueMapper {
    public final int caseId;
    public final Object target;
    public final boolean flag;

    public SuspendToggleAction(int caseId, Object target, boolean flag) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Takes its arguments in a different order from the primary constructor, but both store the
     * same three fields.
     */
    public SuspendToggleAction(ReceiverBase receiver, boolean flag, int caseId) {
        this(caseId, receiver, flag);
    }

    @Override
    public final Object invoke(Object o) {
        // target and o must have the types each case casts them to, or a ClassCastException is
        // thrown.
        switch (this.caseId) {
            case 0:
                // Sets the same flag on the receiver's holder and its state, then wraps the event
                // target and receiver in a DualHandler tagged 0.
                ReceiverBase receiver = (ToggleReceiver) this.target;
                EventTarget eventTarget = (EventTarget) o;
                ClickHandler2 clickHandler2 = (ClickHandler2) receiver.holder;
                clickHandler2.setEnabled(this.flag);
                StateHandler donationState = (StateHandler) receiver.state;
                donationState.setEnabled(this.flag);
                return new DualHandler(eventTarget, receiver, 0);
            case 1:
                BackCollector backInvoker = (BackCollector) this.target;
                EventTarget dualEventTarget = (EventTarget) o;
                // Sets the collector's active flag, then wraps it with the event target in a
                // DualHandler tagged 1.
                backInvoker.setActive(this.flag);
                return new DualHandler(dualEventTarget, backInvoker, 1);
            case 2:
                SliderModel tooltipHost = (SliderModel) this.target;
                PropertyReceiver semantics = (PropertyReceiver) o;
                VoidResult unit = VoidResult.INSTANCE;
                boolean z = this.flag;
                // The disabled property is set only when flag is false; with flag true, this call
                // leaves it unset.
                if (!z) {
                    semantics.set(PropertyKeys.disabled, unit);
                }
                // Value rounded to two decimals
                semantics.set(PropertyKeys.valueText, String.valueOf(MathUtils.round(tooltipHost.value.floatValue() * 100.0f) / 100.0f));
                SliderAction action = new SliderAction(tooltipHost, 1);
                // The primary action wraps a SliderAction tagged 1, with a null first argument.
                semantics.set(ActionKeys.primaryAction, new AccessibilityActionInfo(null, action));
                return unit;
            default:
                ValueState y = (ValueState) this.target;
                ProgressTarget setProgress = (ProgressTarget) o;
                // With flag true, the state's numeric value is shown; with flag false, a fixed 0.6
                // is shown.
                setProgress.setValue(this.flag ? ((Number) y.getValue()).floatValue() : 0.6f);
                return VoidResult.INSTANCE;
        }
    }
}
