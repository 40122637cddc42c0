/*
 * One-argument callback that casts its argument to EffectScope, so any other type throws
 * ClassCastException. It then installs the stored position provider on the popup layout before
 * calling o(), and returns a new DisposeAction(0).
 */
package unnamed;

public final class SetPopupPositionLambda extends ArityFunction implements ValueMapper {

    final ky3 popupLayout;

    final DeltaFunction popupPositionProvider;

    public SetPopupPositionLambda(ky3 popupLayout, DeltaFunction popupPositionProvider) {
        super(1);
        this.popupLayout = popupLayout;
        this.popupPositionProvider = popupPositionProvider;
    }

    @Override
    public final Object map(Object arg) {
        EffectScope scope = (EffectScope) arg;
        this.popupLayout.setPositionProvider(this.popupPositionProvider);
        this.popupLayout.o();
        return new DisposeAction(0);
    }
}
