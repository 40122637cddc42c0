/*
 * Focus callback that asks each visited FocusTarget for focus in a fixed direction and stores the
 * outcome in a shared ObjectRef. Every call overwrites that value, so the caller sees the latest
 * result.
 */
package unnamed;

public final class FocusSuccessListener extends ArityFunction implements ValueMapper {
    final ObjectRef<Boolean> $requestFocusSuccess;
    final int $$v$c$androidx_compose_ui_focus_FocusDirection$_focusDirection$0;

    public FocusSuccessListener(ObjectRef<Boolean> objectRef, int i) {
        super(1);
        this.$requestFocusSuccess = objectRef;
        this.$$v$c$androidx_compose_ui_focus_FocusDirection$_focusDirection$0 = i;
    }

    @Override
    public final Object invoke(Object o) {
        FocusTarget it = (FocusTarget) o;
        this.$requestFocusSuccess.element = it.requestFocus(this.$$v$c$androidx_compose_ui_focus_FocusDirection$_focusDirection$0);
        return (Boolean) this.$requestFocusSuccess.element;
    }
}
