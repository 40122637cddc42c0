/*
 * Zero-arity function that calls Q0 on the stored owner and returns ec6.a.
 */
package unnamed;

public final class GrantFocusAction extends ArityFunction implements ts1 {
    final ep1 focusOwner;

    public GrantFocusAction(ep1 focusOwner) {
        super(0);
        this.focusOwner = focusOwner;
    }

    @Override
    public final Object a() {
        this.focusOwner.Q0();
        return ec6.a;
    }
}
