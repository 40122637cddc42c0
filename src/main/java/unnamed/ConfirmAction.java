package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The buttons of the cutout editor's unsaved-changes dialog, then the step it stood in the way of (action):
 * 0 discard (the edits are dropped by that step), 1 save the edited layout for the display pair first.
 */
public final class ConfirmAction implements Function0<Unit> {
    public final StreamCutoutPanel panel;
    public final Function0 action;
    public final int kind;

    public ConfirmAction(StreamCutoutPanel panel, Function0 action, int kind) {
        this.panel = panel;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        panel.dismissPanel();
        if (kind == 1) {
            StreamCutoutManager manager = panel.overlayHost;
            DisplayKey displayKey = manager.displayKeys;
            // Without a display pair there is nowhere to save to, and the step does not run.
            if (displayKey == null) {
                return Unit.INSTANCE;
            }
            manager.cutoutRepository.saveLayout(displayKey, panel.state.layout);
            panel.state = new LayoutSelectedEvent(panel.state.layout);
        }
        action.invoke();
        return Unit.INSTANCE;
    }
}
