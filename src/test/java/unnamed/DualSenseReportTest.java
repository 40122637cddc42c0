package unnamed;

import static org.junit.Assert.assertEquals;

import com.bellarex.nativegamepad.UsbService;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A USB DualSense's input report as the app reads it (DualSenseUsbDevice, KeyMapState) and hands it to the pad (UsbService). */
@RunWith(RobolectricTestRunner.class)
public class DualSenseReportTest {
    // The report's bits are the controller's (d-pad hat, then square, cross, circle, triangle; L1, R1, L2, R2, Create,
    // Options, L3, R3; PS, touch pad): the pad gets the console's bits, its d-pad, sticks and triggers; a short report
    // is dropped.
    @Test
    public void aReportsButtonsDpadSticksAndTriggersReachThePadAsTheConsoleReadsThem() {
        PlayerSession pad = new PlayerSession(0);
        DualSenseUsbDevice dualSense = new DualSenseUsbDevice(null, null, 1,
                new UsbService(RuntimeEnvironment.getApplication(), pad, 0, false), 0, false, 1, 4);
        byte[] report = new byte[64];
        report[0] = 1;
        report[2] = report[3] = report[4] = report[6] = (byte) 0x80; // left stick full left, R2 half way
        report[8] = (byte) (5 | 0x80); // d-pad down-left, triangle
        report[9] = (byte) (0x01 | 0x20 | 0x80); // L1, Options, R3
        report[10] = 0x02; // touch pad
        report[32] = (byte) 0x80;
        dualSense.onInputReport(ByteBuffer.wrap(report, 0, 63));
        assertEquals(0L, pad.taskState.flags);

        dualSense.onInputReport(ByteBuffer.wrap(report));
        assertEquals(8 | 256 | 4096 | 2048 | 16384 | PlayerSession.DPAD_DOWN | PlayerSession.DPAD_LEFT, pad.taskState.flags);
        assertEquals(-32767, pad.taskState.leftStickX);
        assertEquals(0, pad.taskState.leftStickY);
        assertEquals((byte) 128, pad.taskState.rightTrigger);
        assertEquals(0, pad.taskState.leftTrigger);
    }

    // The sensor clock (bytes 28 to 31, 3 ticks a microsecond) passes half its range after about 12 minutes; motion
    // still goes out every 16000 microseconds.
    @Test
    public void motionKeepsComingOnceTheSensorClockPassesHalfItsRange() {
        DualSenseUsbDevice dualSense = new DualSenseUsbDevice(null, null, 1,
                new UsbService(RuntimeEnvironment.getApplication(), new PlayerSession(0), 0, false), 0, false, 1, 4);
        byte[] report = new byte[64];
        report[0] = 1;
        report[32] = (byte) 0x80;
        ByteBuffer.wrap(report, 28, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(0x80000000);
        dualSense.onInputReport(ByteBuffer.wrap(report));
        ByteBuffer.wrap(report, 28, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(0x80000000 + 48000);
        dualSense.onInputReport(ByteBuffer.wrap(report));
        assertEquals(16000L, dualSense.state.primary.timestamp);
    }
}
