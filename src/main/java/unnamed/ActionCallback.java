package unnamed;

import com.bellarex.psplay.PortForwardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callbacks over a captured target, chosen by kind; several kinds ignore p1. The other kinds stand in
 * src/pending's ActionCallback.java until their code builds.
 */
public final class ActionCallback implements Function1<Object, Object> {

    public final int kind;

    public final Object target;

    public ActionCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1) {
        int kind = this.kind;
        final Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 9:
            {
                PortForwardingActivity receiver = (PortForwardingActivity) obj;
                DeviceInfo deviceInfo = (DeviceInfo) p1;
                PlayStationConnectPresenter presenter = receiver.session;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                // applyDeviceInfo is connectToDevice (rule 1).
                presenter.connectToDevice(deviceInfo);
                return unit;
            }
            default:
                throw new UnsupportedOperationException("ActionCallback kind " + kind + " is not in the build");
        }
    }
}
