package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The cutout editor's popup closers: 11 a menu's dismiss (a tap outside it), 12 the unsaved-changes dialog's cancel
 * button, 13 that dialog's dismiss; the discard dialog of a back press (ClickHandler2): 3 keep editing, 5 its dismiss.
 * Each closes the popup and leaves the edits as they are. 4, that dialog's discard, also ends the editing as cancelled.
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
            case 4:
                panel.dismissPanel();
                panel.overlayHost.endEditing(EditEndReason.CANCELLED);
                panel.overlayHost.applyState();
                return Unit.INSTANCE;
            case 3:
            case 5:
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
