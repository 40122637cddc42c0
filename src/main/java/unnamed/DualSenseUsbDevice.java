/*
 * Drives a USB gamepad over its HID endpoints. open claims every interface and takes the single
 * 64-byte IN and OUT endpoints. It may also hand a 392-byte audio OUT endpoint to HapticManager
 * native code, then reads a 41-byte calibration reply, starts the PollTask timer and sends two
 * setup reports. onInputReport decodes each input report of at least 64 bytes into one shared
 * KeyMapState and passes it to service.onGamepadState. rumble, setTriggerEffects, setLightbar and
 * queueHaptics build 48-byte output reports from shared fields: trigger patterns, intensity levels
 * and lightbar color. close stops vibration and ends haptics before deferring to super.close.
 */
package unnamed;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import com.bellarex.hapticdroid.HapticManager;
import com.bellarex.nativegamepad.UsbService;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.concurrent.ArrayBlockingQueue;

public final class DualSenseUsbDevice extends UsbGamepad {

    /**
     * Holds at most three PCM buffers; queueHaptics drops the oldest when it is full so the newest
     * audio is kept, and close empties it.
     */
    public final ArrayBlockingQueue pendingReports;
    /**
     * One instance is reused for every input report: onInputReport overwrites its fields in place
     * and passes the same object to service.onGamepadState each time.
     */
    public final KeyMapState state;
    public final boolean hapticsEnabled;
    /**
     * Running sum of sensor timestamp deltas; divided by 3 it gives the time base for the motion
     * throttle in onInputReport.
     */
    public long totalTicks = 0;
    /**
     * -1 marks that no input report has been seen yet, so the first report only records its
     * timestamp and adds no delta.
     */
    public int lastTimestamp = -1;
    /**
     * Value of totalTicks / 3 when motion data was last forwarded, compared against the 16000
     * threshold.
     */
    public long lastSendTick = 0;
    /**
     * Created in open only when native haptics connected; close interrupts it.
     */
    public Thread hapticThread = null;
    /**
     * Set only when both nativeConnectHaptics and nativeEnableHaptics succeed; close uses it to
     * decide whether to call nativeCleanupHaptics.
     */
    public UsbInterface hapticInterface;
    /**
     * True only after a full calibration reply with nonzero gyro denominators and rangeZ; while
     * false, raw motion values are forwarded.
     */
    public boolean calibrated;
    public boolean hapticStarted = false;
    /**
     * Lightbar color sent in open's setup report; setLightbar overwrites it.
     */
    public byte lightbarR;
    public byte lightbarG;
    public byte lightbarB;
    /**
     * Set once queueHaptics gets a full 48-byte setup report through; rumble clears it so the next
     * queueHaptics call sends that report again. volatile makes its writes visible across threads.
     */
    public volatile boolean initSent = false;
    /**
     * Ten-byte trigger patterns, all zero until setTriggerEffects runs; rumble copies
     * leftTriggerEffect into bytes 11-20 and rightTriggerEffect into bytes 22-31 of each report.
     */
    public byte[] rightTriggerEffect = new byte[10];
    public byte[] leftTriggerEffect = new byte[10];
    /**
     * Levels read by applyIntensity and writeScaledPcm; rightIntensity 0 also makes queueHaptics
     * drop all audio. Levels 0, 2 and 3 have their own codes, while 1 and any other value fall to
     * the defaults.
     */
    public volatile byte rightIntensity = 1;
    public volatile byte leftIntensity = 1;
    /**
     * Per-axis calibration: entries 0-2 for gyro X/Y/Z, 3-5 for accelerometer X/Y/Z. columnCount
     * holds the bias subtracted from a raw reading, and lineCount / depth is the scale applied
     * afterwards.
     */
    public final IntCounters[] calibrations = {
        new IntCounters(),
        new IntCounters(),
        new IntCounters(),
        new IntCounters(),
        new IntCounters(),
        new IntCounters()
    };

    /**
     * Returned by getReportBuffer; this class never writes it.
     */
    public final byte[] outputReport = new byte[64];

    /**
     * Builds the KeyMapState for the given layout and the three-slot haptic queue; no USB traffic
     * happens until open.
     */
    public DualSenseUsbDevice(UsbDevice device, UsbDeviceConnection connection, int id, UsbService service, int color, boolean useHaptics, int layout, int settings) {
        super(device, connection, 2, id, service, settings);

        state = new KeyMapState(layout);
        // color is packed 0xRRGGBB: e.g. 0x3366FF gives R 0x33, G 0x66, B 0xFF, and bits above 24
        // are dropped. The byte cast keeps the bit pattern, so 0xFF is stored as -1.
        lightbarR = (byte)((color & 0xFF0000) >> 16);
        lightbarG = (byte)((color & 0x00FF00) >> 8);
        lightbarB = (byte)(color & 0x0000FF);
        hapticsEnabled = useHaptics;
        pendingReports = new ArrayBlockingQueue<byte[]>(3);
    }

    /**
     * Maps a raw 0..255 axis to -1..1 (0 gives -1, 255 gives 1) and zeroes results within 0.05 of
     * center; e.g. 128 yields about 0.004 and becomes 0, so raw values 122 to 133 all read as 0.
     */
    public static float normalizeAxis(int value)
    {
        float normalized = (float)value / 255.0f * 2.0f - 1.0f;
        return Math.abs(normalized) < 0.05f ? 0.0f : normalized;
    }

    @Override
    public final byte[] getReportBuffer() {
        return outputReport;
    }

    @Override
    public final void close() {
        if (closed) return;
        try {
            // Sends a 48-byte report before super.close runs; any exception is swallowed so
            // teardown continues even when the device is already gone.
            byte[] stopVib = new byte[] { 2, 13, 0x17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x00, (byte)0xFF };
            connection.bulkTransfer(outEndpoint, stopVib, 48, 100);
        } catch (Exception _ignored) {
        }

        // hapticStarted is cleared before the interrupt; a SecurityException from interrupt is
        // ignored so cleanup goes on.
        if (hapticThread != null) {
            hapticStarted = false;
            try {
                hapticThread.interrupt();
            } catch (SecurityException e) {
            }
        }

        // Drops any PCM still waiting in the queue.
        pendingReports.clear();

        // Native cleanup runs only if open connected and enabled haptics, since hapticInterface is
        // set only then.
        if (hapticInterface != null) {
            HapticManager.nativeCleanupHaptics();
        }

        super.close();
    }

    @Override
    public final void onInputReport(ByteBuffer buffer) {
        // Reports shorter than 64 bytes are ignored without touching state. The relative reads
        // below start at the buffer's current position, expected to be 0; later sections jump to
        // absolute offsets 16 and 32.
        if (buffer.limit() < 64) {
            return;
        }
        // Byte 0 is skipped; bytes 1-4 are the left and right stick axes.
        buffer.get();
        float leftX = normalizeAxis(buffer.get() & 0xFF);
        float leftY = normalizeAxis(buffer.get() & 0xFF);
        float rightX = normalizeAxis(buffer.get() & 0xFF);
        float rightY = normalizeAxis(buffer.get() & 0xFF);
        state.bounds.left = leftX;
        state.bounds.top = leftY;
        state.bounds.right = rightX;
        state.bounds.bottom = rightY;
        // Bytes 5 and 6 are trigger values scaled to 0..1, e.g. 128 gives about 0.502; byte 7 is
        // skipped after them.
        float leftTrigger = (float)(buffer.get() & 0xFF) / 255.0f;
        float rightTrigger = (float)(buffer.get() & 0xFF) / 255.0f;
        state.offset.y = rightTrigger;
        state.offset.x = leftTrigger;
        buffer.get();
        final byte hat = buffer.get();
        int layout;
        // The low nibble of byte 8 maps 0-7 to layoutMode 1, 5, 2, 6, 3, 7, 4, 8 in that order,
        // e.g. 2 gives 2 and 3 gives 6; values 8-15 all give 9.
        switch (hat & 0xF) {
        case 0:
            layout = 1;
            break;
        case 1:
            layout = 5;
            break;
        case 2:
            layout = 2;
            break;
        case 3:
            layout = 6;
            break;
        case 4:
            layout = 3;
            break;
        case 5:
            layout = 7;
            break;
        case 6:
            layout = 4;
            break;
        case 7:
            layout = 8;
            break;
        default:
            layout = 9;
            break;
        }
        state.layoutMode = layout;

        // The high nibble of the same byte carries four button bits.
        boolean square = (hat & 128) != 0;
        boolean cross = (hat & 64) != 0;
        boolean circle = (hat & 32) != 0;
        boolean triangle = (hat & 16) != 0;

        // Byte 9 supplies six button bits; bits 2 and 3 are not read.
        byte flags2 = buffer.get();
        boolean r1 = (flags2 & 2) != 0;
        boolean l1 = (flags2 & 1) != 0;
        boolean r3 = (flags2 & 32) != 0;
        boolean l3 = (flags2 & 16) != 0;
        boolean share = (flags2 & 128) != 0;
        boolean options = (flags2 & 64) != 0;

        // Of byte 10 only bits 0 and 1 are read.
        byte flags3 = buffer.get();
        boolean mute = (flags3 & 1) != 0;
        boolean touchpad = (flags3 & 2) != 0;

        state.setFlags(square, cross, circle, triangle, r1, l1, r3, l3, share, options, mute, touchpad);

        ((Buffer) buffer).position(16);
        // Bytes 16-27 hold six little-endian 16-bit readings, gyro X/Y/Z then accelerometer X/Y/Z.
        int rawGyroX1 = buffer.get() & 0xFF;
        int rawGyroX2 = buffer.get() & 0xFF;
        int rawGyroY1 = buffer.get() & 0xFF;
        int rawGyroY2 = buffer.get() & 0xFF;
        int rawGyroZ1 = buffer.get() & 0xFF;
        int rawGyroZ2 = buffer.get() & 0xFF;
        int rawAccelX1 = buffer.get() & 0xFF;
        int rawAccelX2 = buffer.get() & 0xFF;
        int rawAccelY1 = buffer.get() & 0xFF;
        int rawAccelY2 = buffer.get() & 0xFF;
        int rawAccelZ1 = buffer.get() & 0xFF;
        int rawAccelZ2 = buffer.get() & 0xFF;
        // The short cast sign-extends: e.g. low 0xFE and high 0xFF give 0xFFFE, which becomes -2.
        int rawGyroX = (short)(rawGyroX1 | (rawGyroX2 << 8));
        int rawGyroY = (short)(rawGyroY1 | (rawGyroY2 << 8));
        int rawGyroZ = (short)(rawGyroZ1 | (rawGyroZ2 << 8));
        int rawAccelX = (short)(rawAccelX1 | (rawAccelX2 << 8));
        int rawAccelY = (short)(rawAccelY1 | (rawAccelY2 << 8));
        int rawAccelZ = (short)(rawAccelZ1 | (rawAccelZ2 << 8));

        int ts1 = buffer.get() & 0xFF;
        int ts2 = buffer.get() & 0xFF;
        int ts3 = buffer.get() & 0xFF;
        int ts4 = buffer.get() & 0xFF;
        // Bytes 28-31 form a little-endian 32-bit counter; as an int it is negative once its top
        // bit is set.
        int timestamp = ts1 | (ts2 << 8) | (ts3 << 16) | (ts4 << 24);

        // Accumulate the sensor timestamp, handling counter wrap-around.
        if (lastTimestamp != -1) {
            // Both branches reduce to timestamp - lastTimestamp in wrapping int arithmetic, the
            // forward distance modulo 2^32. E.g. last 0xFFFFFFF0 (-16 as an int) and new 0x10 give
            // 32; last 0x7FFFFFF0 and new 0x80000010 take the second branch and also give 32.
            int delta = (timestamp >= lastTimestamp)
                ? (timestamp - lastTimestamp)
                : (0xFFFFFFFF - lastTimestamp + timestamp + 1);
            totalTicks += delta;
        }
        lastTimestamp = timestamp;
        long totalMicros = totalTicks / 3;

        // Motion is forwarded only when totalTicks / 3 has moved at least 16000 since the last
        // send, i.e. at least 48000 ticks; other reports still update buttons, sticks and touch.
        if (totalMicros - lastSendTick >= 16000L) {
            lastSendTick = totalMicros;
            if (calibrated) {
                var calibration = calibrations[0];
                // Calibration first subtracts each axis bias held in columnCount.
                float x = rawGyroX - calibration.columnCount;
                calibration = calibrations[1];
                float y = rawGyroY - calibration.columnCount;
                calibration = calibrations[2];
                float z = rawGyroZ - calibration.columnCount;
                calibration = calibrations[3];
                float course = rawAccelX - calibration.columnCount;
                calibration = calibrations[4];
                float motionX = rawAccelY - calibration.columnCount;
                calibration = calibrations[5];
                float accelY = rawAccelZ - calibration.columnCount;
                IntCounters cal;

                cal = calibrations[0];
                // Then scales by lineCount / depth in float and truncates toward zero. E.g. raw
                // 500, bias 20, lineCount 32000, depth 16000 gives (500-20)*2 = 960; an
                // accelerometer axis with bias 50, lineCount 16384, depth 16300 turns raw 8250
                // into 8242.
                x *= (float)cal.lineCount / cal.depth;
                rawGyroX = (int)x;

                cal = calibrations[1];
                y *= (float)cal.lineCount / cal.depth;
                rawGyroY = (int)y;

                cal = calibrations[2];
                z *= (float)cal.lineCount / cal.depth;
                rawGyroZ = (int)z;

                cal = calibrations[3];
                course *= (float)cal.lineCount / cal.depth;
                rawAccelX = (int)course;

                cal = calibrations[4];
                motionX *= (float)cal.lineCount / cal.depth;
                rawAccelY = (int)motionX;

                cal = calibrations[5];
                accelY *= (float)cal.lineCount / cal.depth;
                rawAccelZ = (int)accelY;
            }
            // Only reports that pass the throttle reach this call, carrying calibrated values when
            // calibrated is true and raw ones otherwise.
            state.setPrimaryValues(rawGyroX, rawGyroY, rawGyroZ, rawAccelX, rawAccelY, rawAccelZ, totalMicros);
        }

        ((Buffer) buffer).position(32);
        // The byte at offset 32 gates the touch section: if its top bit is set (negative as a
        // byte), touch values are not updated for this report.
        if (buffer.get() >= 0) {
            byte b1 = buffer.get();
            // Bits 0-6 of byte 33 are the first contact's id (0..127); a clear bit 7 means the
            // contact is active.
            int touch0Id = (int)(b1 & (byte)127) & 255;
            boolean touch0Active = (b1 & 128) == 0;
            int touch0X = buffer.get() & 0xFF;
            byte b2 = buffer.get();
            int touch0Y1 = buffer.get() & 0xFF;
            int touch0Y2 = b2 & 0xFF;
            // Each contact packs 12-bit X and Y in three bytes: X is the first byte plus the
            // second's low nibble as bits 8-11, Y is the second's high nibble plus the third
            // shifted left by 4. E.g. 0x34, 0x12, 0x56 give X 0x234 (564) and Y 0x561 (1377).
            touch0X = touch0X | ((b2 & 15) << 8);
            int touch0Y = (touch0Y2 >> 4) | (touch0Y1 << 4);
            byte b3 = buffer.get();
            // The second contact repeats that layout at bytes 37-40.
            int touch1Id = (int)(b3 & (byte)127) & 255;
            boolean touch1Active = (b3 & 128) == 0;
            int touch1X1 = buffer.get() & 0xFF;
            byte b4 = buffer.get();
            int touch1Y1 = buffer.get() & 0xFF;
            int touch1Y2 = buffer.get() & 0xFF;
            int touch1X = touch1X1 | ((b4 & 15) << 8);
            int touch1Y = (touch1Y1 << 4) | ((b4 & 255) >> 4);
            // Byte 41 is passed through unchanged as the first argument.
            state.setSecondaryValues(touch1Y2, touch0Id, touch0X, touch0Y, touch0Active, touch1Id, touch1X, touch1Y, touch1Active);
        }

        // Called for every accepted report, whether or not motion or touch were updated.
        service.onGamepadState(deviceIndex, state);
    }

    @Override
    public final boolean open() {
        // Returns false once closed is set.
        if (closed) return false;

        UsbDevice device = this.device;
        int numInterfaces = device.getInterfaceCount();
        // Every interface is claimed with force; the first refused claim calls release and fails
        // open. Claimed interfaces are recorded in claimedInterfaces.
        for (int i0 = 0; i0 < numInterfaces; ++i0) {
            UsbInterface intf = device.getInterface(i0);
            if (!connection.claimInterface(intf, true)) {
                release();
                return false;
            }
            claimedInterfaces.add(intf);

            if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_HID) {
                hidInterface = intf;
                int numEndpoints = intf.getEndpointCount();
                for (int i = 0; i < numEndpoints; ++i) {
                    UsbEndpoint endpoint = hidInterface.getEndpoint(i);
                    // Only endpoints with a 64-byte max packet are taken; a second match in the
                    // same direction makes open fail, so exactly one of each is accepted.
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN && endpoint.getMaxPacketSize() == 64) {
                        if (inEndpoint != null) {
                            release();
                            return false;
                        }
                        inEndpoint = endpoint;
                    } else if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT && endpoint.getMaxPacketSize() == 64) {
                        if (outEndpoint != null) {
                            release();
                            return false;
                        }
                        outEndpoint = endpoint;
                    }
                }
            } else if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_AUDIO && hapticsEnabled) {
                // Audio interfaces are searched only when haptics were requested, for an OUT
                // endpoint with a 392-byte max packet.
                int numEndpoints = intf.getEndpointCount();
                for (int i = 0; i < numEndpoints; ++i) {
                    UsbEndpoint epObj = intf.getEndpoint(i);
                    int maxPacketSize = epObj.getMaxPacketSize();
                    if (epObj.getDirection() == UsbConstants.USB_DIR_OUT && maxPacketSize == 392) {
                        // Only tried while hapticInterface is unset; errors from setCallback are
                        // ignored.
                        if (hapticInterface == null) {
                            try {
                                HapticManager.setCallback(new IndexedCallback(27));
                            } catch (Throwable _ignored) {}

                            try {
                                int fd = connection.getFileDescriptor();
                                // Hands the connection's file descriptor, interface id, alternate
                                // setting and endpoint address to native code; hapticInterface is
                                // set only if connect and enable both succeed. The break ends the
                                // scan after one attempt either way; only a thrown error lets a
                                // later endpoint be tried.
                                boolean connected = HapticManager.nativeConnectHaptics(fd, intf.getId(), intf.getAlternateSetting(), (byte)epObj.getAddress());
                                if (connected && HapticManager.nativeEnableHaptics()) {
                                    hapticInterface = intf;
                                }
                                break;
                            } catch (Throwable _ignored) {}
                        }
                    }
                }
            }
        }

        // Both HID endpoints are required; without either, release runs and open fails.
        if (inEndpoint == null || outEndpoint == null) {
            release();
            return false;
        }

        if (hidInterface != null) {
            byte[] calibInfo = new byte[41];
            int interfaceId = hidInterface.getId();
            // Class IN request 1 (feature report 5) to the HID interface and a 3 s timeout. Only a
            // full 41-byte reply is used; otherwise calibrated stays false.
            int bytesRead = connection.controlTransfer(UsbConstants.USB_DIR_IN | UsbConstants.USB_TYPE_CLASS | 0x01,
                    1, 0x0305, interfaceId, calibInfo, calibInfo.length, 3000);
            // A short or failed read skips parsing, leaving calibrated false.
            if (bytesRead == calibInfo.length) {
                int[] b = new int[calibInfo.length];
                for (int idx = 0; idx < b.length; ++idx) {
                    b[idx] = calibInfo[idx] & 0xFF;
                }
                var calibration = calibrations[0];
                // Values are little-endian 16-bit pairs starting at byte 1; bytes 1-6 give the
                // three gyro biases, e.g. bytes 0x10, 0x00 give 16.
                calibration.columnCount = (short)((b[2] << 8) | b[1]);
                calibration = calibrations[1];
                calibration.columnCount = (short)((b[4] << 8) | b[3]);
                calibration = calibrations[2];
                calibration.columnCount = (short)((b[6] << 8) | b[5]);
                // Bytes 7-18 hold six values paired per gyro axis, bytes 19-22 the two values
                // summed for the gyro numerator, and bytes 23-34 three pairs for the accelerometer
                // axes.
                short a = (short)((b[8] << 8) | b[7]);
                short a2 = (short)((b[10] << 8) | b[9]);
                short a3 = (short)((b[12] << 8) | b[11]);
                short a4 = (short)((b[14] << 8) | b[13]);
                short a5 = (short)((b[16] << 8) | b[15]);
                short a6 = (short)((b[18] << 8) | b[17]);
                short gyroSpeedPlus = (short)((b[20] << 8) | b[19]);
                short gyroSpeedMinus = (short)((b[22] << 8) | b[21]);
                short aX2 = (short)((b[24] << 8) | b[23]);
                short aY2 = (short)((b[26] << 8) | b[25]);
                short aZ2 = (short)((b[28] << 8) | b[27]);
                short accelX1 = (short)((b[30] << 8) | b[29]);
                short accelY1 = (short)((b[32] << 8) | b[31]);
                short accelZ1 = (short)((b[34] << 8) | b[33]);

                // Each gyro axis uses (gyroSpeedPlus + gyroSpeedMinus) * 16 as numerator and the
                // difference of its pair as denominator; e.g. 540 and 540 give 17280.
                int gyroSpeedSum = gyroSpeedPlus + gyroSpeedMinus;
                int gyroSpeed = gyroSpeedSum * 16;

                calibration = calibrations[0];
                calibration.lineCount = gyroSpeed;
                calibration.depth = a - a2;
                calibration = calibrations[1];
                calibration.lineCount = gyroSpeed;
                calibration.depth = a3 - a4;
                calibration = calibrations[2];
                calibration.lineCount = gyroSpeed;
                calibration.depth = a5 - a6;

                // Accelerometer axes take as bias the first value minus half the range, with a
                // fixed 16384 numerator; e.g. aX2 8200 and aY2 -8100 give range 16300 and bias
                // 8200 - 8150 = 50.
                int rangeX = aX2 - aY2;
                calibration = calibrations[3];
                calibration.columnCount = aX2 - rangeX / 2;
                calibration.lineCount = 16384;
                calibration.depth = rangeX;

                int rangeY = aZ2 - accelX1;
                calibration = calibrations[4];
                calibration.columnCount = aZ2 - rangeY / 2;
                calibration.lineCount = 16384;
                calibration.depth = rangeY;

                int rangeZ = accelY1 - accelZ1;
                calibration = calibrations[5];
                calibration.columnCount = accelY1 - rangeZ / 2;
                calibration.lineCount = 16384;
                calibration.depth = rangeZ;

                // Only the three gyro denominators and rangeZ are tested for zero.
                calibrated = calibrations[0].depth != 0 && calibrations[1].depth != 0 && calibrations[2].depth != 0 && rangeZ != 0;
            }

            // Runs whenever a HID interface was found, even if the calibration read failed.
            configure(9, 20);
        }

        // A daemon Timer runs PollTask immediately and then every pollInterval ms, with a fixed
        // delay between runs.
        timer = new Timer("Native USB DualSense Thread", true);
        timer.schedule(new PollTask(this), 0, pollInterval);

        try {
            // First setup report, 48 bytes with the lightbar color at bytes 45-47. A short write
            // schedules one ResendTask after 500 ms on its own daemon timer; an exception skips
            // both the result check and the retry.
            byte[] initReport = new byte[] { 2, 13, 0x17, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x04,
                lightbarR, lightbarG, lightbarB };
            if (connection.bulkTransfer(outEndpoint, initReport, 48, 100) != 48) {
                Timer retryTimer = new Timer(true);
                retryTimer.schedule(new ResendTask(this, initReport, 0), 500);
            }
        } catch (Exception _ignored) {
        }
        try {
            // Second setup report, sent after the first; its retry uses tag 1 instead of 0.
            byte[] streamInit = new byte[] { 2, -128, 64, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
            if (connection.bulkTransfer(outEndpoint, streamInit, 48, 100) != 48) {
                Timer retryTimer = new Timer(true);
                retryTimer.schedule(new ResendTask(this, streamInit, 1), 500);
            }
        } catch (Exception _ignored) {
        }

        // The haptic thread starts at most once per object and only when native haptics connected;
        // as a daemon it does not keep the process alive.
        if (hapticInterface != null && hapticThread == null && !hapticStarted) {
            hapticStarted = true;
            hapticThread = new Thread(new DiagnosticsTask(this, 8), "DualSense-Haptics");
            hapticThread.setDaemon(true);
            hapticThread.start();
        }

        // The listener is notified only after endpoints, calibration, polling and setup reports
        // are in place.
        service.onDeviceOpened(this);
        return true;
    }

    public final void setTriggerEffects(byte[] leftPattern, byte[] rightPattern) {
        try {
            // Both patterns need at least 10 bytes; extra bytes are ignored and a shorter one
            // makes the call do nothing.
            if (closed || leftPattern.length < 10 || rightPattern.length < 10) return;
            // The right pattern goes to bytes 11-20 and the left to bytes 22-31; byte 37 stays
            // zero until applyIntensity fills it.
            final byte[] rumbleBuf = new byte[] { 2, 12, 64, 0,
                0, 0, 0, 0, 0, 0, 0,
                rightPattern[0], rightPattern[1], rightPattern[2], rightPattern[3], rightPattern[4],
                rightPattern[5], rightPattern[6], rightPattern[7], rightPattern[8], rightPattern[9],
                0,
                leftPattern[0], leftPattern[1], leftPattern[2], leftPattern[3], leftPattern[4],
                leftPattern[5], leftPattern[6], leftPattern[7], leftPattern[8], leftPattern[9],
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
            applyIntensity(rumbleBuf);
            connection.bulkTransfer(outEndpoint, rumbleBuf, 48, 100);
            // The crossed assignment matches rumble, which writes leftTriggerEffect at 11-20 and
            // rightTriggerEffect at 22-31, so a later rumble resends both patterns at the same
            // offsets as here. The arrays are kept by reference, and they are stored even if the
            // transfer was short.
            rightTriggerEffect = leftPattern;
            leftTriggerEffect = rightPattern;
        } catch (Exception _ignored) {
        }
    }

    @Override
    public final void rumble(short leftRumble, short rightRumble) {
        try {
            if (closed) return;

            // Only the low 8 bits of each short survive, e.g. 300 (0x012C) becomes 44; right goes
            // to byte 3, left to byte 4.
            byte rightVibrationMotorIntensity = (byte)rightRumble;
            byte leftVibrationMotorIntensity = (byte)leftRumble;
            final byte[] rumbleBuf = new byte[] { 2, 15, 64, rightVibrationMotorIntensity, leftVibrationMotorIntensity, 0, 0, 0, 0, 0, 0,
                    leftTriggerEffect[0], leftTriggerEffect[1], leftTriggerEffect[2], leftTriggerEffect[3], leftTriggerEffect[4],
                    leftTriggerEffect[5], leftTriggerEffect[6], leftTriggerEffect[7], leftTriggerEffect[8], leftTriggerEffect[9],
                    0,
                    rightTriggerEffect[0], rightTriggerEffect[1], rightTriggerEffect[2], rightTriggerEffect[3], rightTriggerEffect[4],
                    rightTriggerEffect[5], rightTriggerEffect[6], rightTriggerEffect[7], rightTriggerEffect[8], rightTriggerEffect[9],
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
            applyIntensity(rumbleBuf);
            connection.bulkTransfer(outEndpoint, rumbleBuf, 48, 100);
            // Clearing initSent makes the next queueHaptics call resend its setup report.
            initSent = false;
        } catch (Exception _ignored) {
        }
    }

    // Packs both intensity levels into byte 37 of an output report.
    public final void applyIntensity(byte[] buf) {
        // Arrays of 37 bytes or fewer are left alone; every caller here passes 48 bytes whose byte
        // 37 is otherwise zero.
        if (buf.length <= 37) return;
        int intensityRight = 0;
        // leftIntensity selects the high nibble and rightIntensity the low one; e.g. left 2 and
        // right 3 give 0x63, and level 1 on both gives 0.
        switch (leftIntensity) {
        case 0:
            intensityRight = 0xF0;
            break;
        case 2:
            intensityRight = 0x60;
            break;
        case 3:
            intensityRight = 0x90;
            break;
        }
        int intensityLeft = 0;
        switch (rightIntensity) {
        case 0:
            intensityLeft = 0x0F;
            break;
        case 2:
            intensityLeft = 0x02;
            break;
        case 3:
            intensityLeft = 0x03;
            break;
        }
        buf[37] = (byte)(intensityRight | intensityLeft);
    }

    public final void queueHaptics(byte[] pcm_buf) {
        try {
            // Nothing happens when closed or when rightIntensity is 0.
            if (closed) return;

            if (rightIntensity != 0) {
                // The setup report is retried on each call until a full 48-byte write succeeds.
                if (!initSent) {
                    final byte[] initBuf = new byte[] { 2, 12, 64, 0,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                        0, 0 };
                    applyIntensity(initBuf);
                    int r = connection.bulkTransfer(outEndpoint, initBuf, 48, 100);
                    if (r == 48) {
                        initSent = true;
                    }
                }

                // All-zero buffers are dropped, but only after the setup report step.
                boolean hasAudio = false;
                for (byte b : pcm_buf) {
                    if (b != 0) { hasAudio = true; break; }
                }
                if (!hasAudio) {
                    return;
                }
                // When the three-slot queue is full, the oldest buffer is removed and the offer
                // retried, so the newest audio is kept; the caller's array is queued without
                // copying.
                while (!pendingReports.offer(pcm_buf)) {
                    pendingReports.poll();
                }
            }
        } catch (Exception _ignored) {}
    }

    public final void writeScaledPcm(ByteBuffer byte_buf, byte[] pcm_buf) {
        // rightIntensity 2 halves samples and 3 scales them by 0.33; 1, 0 and any other value keep
        // gain 1.0 and copy the buffer unchanged.
        float gain = 1.0f;
        switch (rightIntensity) {
        case 1:
            gain = 1.0f;
            break;
        case 2:
            gain = 0.50f;
            break;
        case 3:
            gain = 0.33f;
            break;
        }
        if (gain >= 0.999f) {
            byte_buf.put(pcm_buf);
            return;
        }
        int i = 0;
        // Samples are signed 16-bit little-endian: e.g. bytes 0x00, 0x80 (-32768) at gain 0.5
        // become -16384, written as 0x00, 0xC0. The clamp keeps results in short range.
        for (; i + 1 < pcm_buf.length; i += 2) {
            short sample = (short)((pcm_buf[i] & 0xFF) | (pcm_buf[i + 1] << 8));
            int scaled = Math.round(sample * gain);
            if (scaled > 32767) scaled = 32767;
            else if (scaled < -32768) scaled = -32768;
            byte_buf.put((byte)(scaled & 0xFF));
            byte_buf.put((byte)((scaled >> 8) & 0xFF));
        }
        // An odd trailing byte is copied unscaled.
        if (i < pcm_buf.length) {
            byte_buf.put(pcm_buf[i]);
        }
    }

    public final void setLightbar(byte r, byte g2, byte b2) {
        try {
            if (closed) return;

            // Stores the color in the fields open uses for its setup report, then sends that same
            // 48-byte layout with r, g, b at bytes 45-47.
            lightbarR = r;
            lightbarG = g2;
            lightbarB = b2;
            final byte[] report = new byte[] { 2, 13, 0x17, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x04, r, g2, b2 };
            connection.bulkTransfer(outEndpoint, report, 48, 100);
        } catch (Exception _ignored) {
        }
    }
}
