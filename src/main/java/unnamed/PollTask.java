package unnamed;

import java.nio.ByteBuffer;
import java.util.TimerTask;

/**
 * One poll of a USB gamepad's input endpoint (missing from the first commit, written from its caller
 * DualSenseUsbDevice.open, which runs it on the gamepad's timer every pollInterval ms): an input report read into the
 * gamepad's report buffer goes to onInputReport; a poll that reads nothing changes nothing. A closed gamepad ends it.
 */
public final class PollTask extends TimerTask {
    public final UsbGamepad gamepad;

    public PollTask(UsbGamepad gamepad) {
        this.gamepad = gamepad;
    }

    @Override
    public void run() {
        UsbGamepad pad = gamepad;
        if (pad.closed) {
            cancel();
            return;
        }
        byte[] buffer = pad.getReportBuffer();
        int read = pad.connection.bulkTransfer(pad.inEndpoint, buffer, buffer.length, 100);
        if (read > 0 && !pad.closed) {
            pad.onInputReport(ByteBuffer.wrap(buffer, 0, read));
        }
    }
}
