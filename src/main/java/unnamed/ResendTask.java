package unnamed;

import java.util.TimerTask;

/**
 * The one retry of an output report that DualSenseUsbDevice.open could not send whole (missing from the first commit,
 * written from its caller): kind 0 is the light bar report, kind 1 the report that starts the controller's input;
 * both are sent again as they were, unless the gamepad closed meanwhile.
 */
public final class ResendTask extends TimerTask {
    public final DualSenseUsbDevice gamepad;
    public final byte[] report;
    public final int kind;

    public ResendTask(DualSenseUsbDevice gamepad, byte[] report, int kind) {
        this.gamepad = gamepad;
        this.report = report;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!gamepad.closed) {
            gamepad.connection.bulkTransfer(gamepad.outEndpoint, report, report.length, 100);
        }
    }
}
