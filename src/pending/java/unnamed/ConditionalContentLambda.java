/*
 * A composable lambda that draws the stored action in one of two layouts, chosen by compact. When
 * enabled is true, the modifier is wrapped with EmptyItem.K and the stored handler. Each branch is
 * opened by d0 with its own key and closed by p(false), so the two layouts stay apart.
 */
package unnamed;

public final class ConditionalContentLambda implements BinaryFunction {

    public final boolean compact;

    public final ts1 content;

    public final boolean enabled;

    public final long color;

    public final ActionHandler style;

    public ConditionalContentLambda(boolean z, ts1 action, boolean z2, ActionHandler actionHandler, long j) {
        this.compact = z;
        this.content = action;
        this.enabled = z2;
        this.style = actionHandler;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bi0 composer = (bi0) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low-bits test works as it does in the other lambdas: the value 2 makes z false, and
        // any other value of the low two bits makes it true.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        hi0 composerImpl = (hi0) composer;
        if (composerImpl.T(i, z)) {
            Modifier2 modifier2 = ModifierCompanion.INSTANCE;
            boolean z2 = this.compact;
            ts1 action = this.content;
            boolean z3 = this.enabled;
            ActionHandler actionHandler = this.style;
            if (z2) {
                composerImpl.d0(1784090824);
                // When enabled is false, the plain companion modifier is passed unchanged.
                f26.a(action, z3 ? EmptyItem.K(modifier2, actionHandler) : modifier2, false, 0L, 0L, BaseAction.k, composerImpl, 196608, 28);
                composerImpl.p(false);
            } else {
                composerImpl.d0(1784560753);
                if (z3) {
                    modifier2 = EmptyItem.K(modifier2, actionHandler);
                }
                // The stored color reaches this branch only through ContentVariant(4, color)
                // wrapped by RemotePlayUi.J. The compact branch uses BaseAction.k and does not use
                // color.
                BlendModeMapper.m(action, modifier2, false, null, null, null, null, RemotePlayUi.J(1050698565, new ContentVariant(4, this.color), composerImpl), composerImpl, 805306368, 508);
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
        }
        return ec6.a;
    }
}
