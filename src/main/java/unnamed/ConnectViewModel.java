package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written (not in the first commit): the port forwarding screen's view model, from its callers
 * (PlayStationConnectPresenter, PortForwardingContent, ReceiverCallbackAdapter): the screen's ConnectState, the event
 * it shows and the console address the user types.
 */
public final class ConnectViewModel extends ViewModel {
    public final MutableStateFlow<ConnectState> state =
            StateFlowKt.MutableStateFlow(new ConnectState(null, null, "", null, "", false));
    public final StateFlow<ConnectState> viewState = FlowKt.asStateFlow(state);

    /** The screen shows this event. */
    public final void sendEvent(ConnectEvent event) {
        ConnectState current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, ConnectState.copy(current, null, event, null, null, null, false, 61)));
    }

    /** The event shown is dismissed. */
    public final void clearLoading() {
        sendEvent(null);
    }

    public final void updateManualIp(String manualIp) {
        ConnectState current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, ConnectState.copy(current, null, null, manualIp, null, null, false, 59)));
    }

    public final void updateManualDeviceType(PlatformType consoleType) {
        ConnectState current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, ConnectState.copy(current, null, null, null, consoleType, null, false, 55)));
    }
}
