/*
 * Runs a selection-dependent action when invoked. A host with a selection triggers onActive and
 * then updateSelectedIndex on the controller. An expandable host without a selection sets flow to
 * true, and any other host calls onInactive. Every kind value follows these same steps, and the
 * result is Unit.
 */
package unnamed;

public final class StateUpdateTask implements Function0 {
    /**
     * Picks a switch branch, but 0 and all other values run identical code, so kind does not
     * change the outcome.
     */
    public final int kind;
    public final ContentHost state;
    public final Function0 onActive;
    public final GamepadMappingViewModel controller;
    public final Function0 onInactive;
    public final MutableValueHolder flow;

    public StateUpdateTask(ContentHost host, Function0 onActive, GamepadMappingViewModel controller, Function0 onInactive, MutableValueHolder flow, int kind) {
        this.kind = kind;
        this.state = host;
        this.onActive = onActive;
        this.controller = controller;
        this.onInactive = onInactive;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        ContentHost host;
        switch(this.kind) {
            case 0: {
                host = this.state;
                // selection is tested before expandable, so a host that has a selection and is
                // also expandable takes the active path and never sets flow.
                if(host.selection != null) {
                    this.onActive.invoke();
                    this.controller.updateSelectedIndex();
                }
                else if(host.expandable) {
                    this.flow.setValue(true);
                }
                else {
                    this.onInactive.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                host = this.state;
                if(host.selection != null) {
                    this.onActive.invoke();
                    this.controller.updateSelectedIndex();
                }
                else if(host.expandable) {
                    this.flow.setValue(true);
                }
                else {
                    this.onInactive.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
