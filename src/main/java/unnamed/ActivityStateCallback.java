package unnamed;

import androidx.compose.runtime.State;

import com.bellarex.psplay.TvPortForwardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (PortForwardingContent; missing from the first commit): the TV port forwarding screen's
 * callbacks over the screen's current state. Kind 0 is the start button (PlayStationConnectPresenter.checkNetwork),
 * kind 1 a dialog's confirmation (handleEvent of the event shown), kind 2 a dialog dismissed (handleOtherEvent).
 */
public final class ActivityStateCallback implements Function0<Unit> {
    public final TvPortForwardingActivity activity;
    public final State state;
    public final int kind;

    public ActivityStateCallback(TvPortForwardingActivity activity, State state, int kind) {
        this.activity = activity;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        PlayStationConnectPresenter session = activity.session;
        if (session == null) {
            throw new IllegalStateException("session");
        }
        ConnectState current = (ConnectState) state.getValue();
        switch (kind) {
            case 0:
                session.checkNetwork(current);
                break;
            case 1:
                session.handleEvent(current.event);
                break;
            case 2:
                session.handleOtherEvent(current.event);
                break;
            default:
                throw new IllegalStateException("ActivityStateCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
