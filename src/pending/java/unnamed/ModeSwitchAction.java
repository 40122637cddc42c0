/*
 * Configures a NavBuilder when invoked. Variant 0 sets firstHandler as the primary action and any
 * other variant sets it as the secondary action; both set secondHandler as the dismiss action. If
 * the host already has content, the builder is disabled first.
 */
package unnamed;

public final class ModeSwitchAction implements ValueMapper {
    public final int variant;
    public final ContentHost host;
    public final ActionHandler firstHandler;
    public final ActionHandler secondHandler;

    public ModeSwitchAction(ContentHost host, ActionHandler firstHandler, ActionHandler secondHandler, int variant) {
        this.variant = variant;
        this.host = host;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    private static Unit applyPrimary(ContentHost host, ActionHandler firstHandler, ActionHandler secondHandler, NavBuilder nav) {
        // Nothing here re-enables the builder, so when content is null its enabled state stays as
        // it was.
        if (host.content != null) {
            nav.setEnabled(false);
        }
        nav.setPrimaryAction(firstHandler);
        nav.setDismissAction(secondHandler);
        return Unit.INSTANCE;
    }

    /**
     * Matches applyPrimary except for the slot that receives firstHandler.
     */
    private static Unit applySecondary(ContentHost host, ActionHandler firstHandler, ActionHandler secondHandler, NavBuilder nav) {
        if (host.content != null) {
            nav.setEnabled(false);
        }
        nav.setSecondaryAction(firstHandler);
        nav.setDismissAction(secondHandler);
        return Unit.INSTANCE;
    }

    @Override // unnamed.ValueMapper
    public final Object invoke(Object obj) {
        ContentHost host = this.host;
        ActionHandler firstHandler = this.firstHandler;
        ActionHandler secondHandler = this.secondHandler;
        NavBuilder nav = (NavBuilder) obj;
        switch (this.variant) {
            case 0:
                return applyPrimary(host, firstHandler, secondHandler, nav);
            default:
                return applySecondary(host, firstHandler, secondHandler, nav);
        }
    }
}
