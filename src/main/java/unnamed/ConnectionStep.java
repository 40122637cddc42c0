/*
 * Lists four connection stages, each holding the Android string resource id that getTextRes hands
 * back for showing that stage's text.
 */
package unnamed;

import psplay.grill.com.R;

public enum ConnectionStep {
    GetPublicIp(R.string.getPublicIp),
    FindingPlayStation(R.string.finding),
    SearchingRouter(R.string.searchingRouter),
    ConfigureRouter(R.string.configuringRouter);

    private final int textRes;

    ConnectionStep(int textRes) {
        this.textRes = textRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
