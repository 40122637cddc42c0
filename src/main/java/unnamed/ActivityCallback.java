package unnamed;

import com.bellarex.psplay.TvPortForwardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (PortForwardingContent; missing from the first commit): the TV port forwarding screen's
 * callbacks that need only the activity. Kind 0 is the back action (it closes the screen), kind 1 a pick's cancel
 * (the presenter takes it as FinishCancelled, which closes the screen).
 */
public final class ActivityCallback implements Function0<Unit> {
    public final TvPortForwardingActivity activity;
    public final int kind;

    public ActivityCallback(TvPortForwardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                session().handleOtherEvent(FinishCancelled.INSTANCE);
                break;
            default:
                throw new IllegalStateException("ActivityCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }

    private PlayStationConnectPresenter session() {
        PlayStationConnectPresenter session = activity.session;
        if (session == null) {
            throw new IllegalStateException("session");
        }
        return session;
    }
}
