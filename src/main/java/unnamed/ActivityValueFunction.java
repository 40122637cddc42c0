package unnamed;

import com.bellarex.psplay.TvPortForwardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (PortForwardingContent; missing from the first commit): kind 2 is the TV port forwarding
 * screen's console pick, as the phone's ActionCallback 9 (PlayStationConnectPresenter.connectToDevice).
 */
public final class ActivityValueFunction implements Function1<Object, Unit> {
    public final TvPortForwardingActivity activity;
    public final int kind;

    public ActivityValueFunction(TvPortForwardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("ActivityValueFunction kind " + kind);
        }
        PlayStationConnectPresenter session = activity.session;
        if (session == null) {
            throw new IllegalStateException("session");
        }
        session.connectToDevice((DeviceInfo) value);
        return Unit.INSTANCE;
    }
}
