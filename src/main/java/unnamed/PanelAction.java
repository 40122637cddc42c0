package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The cutout editor's popup closers: 11 a menu's dismiss (a tap outside it), 12 the unsaved-changes dialog's cancel
 * button, 13 that dialog's dismiss. Each closes the popup and leaves the edits as they are.
 */
public final class PanelAction implements Function0<Unit> {
    public final StreamCutoutPanel panel;
    public final int kind;

    public PanelAction(StreamCutoutPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 11:
            case 12:
            case 13:
                panel.dismissPanel();
                return Unit.INSTANCE;
            default:
                Preconditions.unreachable();
                return Unit.INSTANCE;
        }
    }
}
