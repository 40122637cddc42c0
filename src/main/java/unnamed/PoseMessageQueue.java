package unnamed;

import java.nio.ByteBuffer;

/**
 * The way out of one pad's controller input (missing from the first commit, written from Http2SettingsWriter and
 * PadConnectionHandler): one instance per pad index 0 to 3. The stream's worker attaches itself while the session
 * runs; each message goes out at once as one input datagram of the session (StreamWorker.sendControllerEvents),
 * and is dropped while no session is attached.
 */
public final class PoseMessageQueue {
    private static final PoseMessageQueue[] INSTANCES = {new PoseMessageQueue(0), new PoseMessageQueue(1),
            new PoseMessageQueue(2), new PoseMessageQueue(3)};

    public final int padIndex;
    public volatile StreamWorker worker;

    private PoseMessageQueue(int padIndex) {
        this.padIndex = padIndex;
    }

    public static PoseMessageQueue getInstance(int padIndex) {
        return INSTANCES[padIndex];
    }

    /** Sends bytes already laid out (the button and key events, a pad's join or leave). */
    public void queueRaw(byte[] message) {
        StreamWorker target = worker;
        if (target != null) {
            target.sendControllerEvents(message);
        }
    }

    /**
     * Sends the pad's state: the pad index, the sticks as four big-endian signed 16-bit values (left x, left y,
     * right x, right y), then the motion as ten floats: position (gyro), scale (accelerometer), rotation (x, y, z, w).
     */
    public void sendPose(int leftStickX, int leftStickY, int rightStickX, int rightStickY, Vector3 position, Vector3 scale, Quaternion rotation) {
        ByteBuffer state = ByteBuffer.allocate(1 + 4 * 2 + 10 * 4);
        state.put((byte) padIndex);
        state.putShort((short) leftStickX).putShort((short) leftStickY).putShort((short) rightStickX).putShort((short) rightStickY);
        state.putFloat(position.x).putFloat(position.y).putFloat(position.z);
        state.putFloat(scale.x).putFloat(scale.y).putFloat(scale.z);
        state.putFloat(rotation.x).putFloat(rotation.y).putFloat(rotation.z).putFloat(rotation.w);
        queueRaw(state.array());
    }
}
