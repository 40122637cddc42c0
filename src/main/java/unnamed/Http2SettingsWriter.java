/*
 * Mirrors one PlayerSession onto its PoseMessageQueue. Each flushSettings pass compares the
 * session's live TaskState and motion Transform with the copies held in sentSettings and
 * sentHeaders, and sends sticks and pose when they differ or have been skipped twice. It then
 * drains the session's touch and flag queues and turns trigger and button changes into encoded
 * reports. Reports sit in frames, newest at index 0, and each change queues the whole list as one
 * array built by concatFrames. Passes with no change count towards a periodic resend of lastFrame.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The controller sender of one player (not HTTP/2 despite its name): each flushSettings pass sends the player's stick
 * and motion state (PoseMessageQueue.sendPose) and the latest 20 touch and button events, newest first.
 */
public final class Http2SettingsWriter {
    /**
     * Shared per pad: obtained by the session's pad index, not created per writer.
     */
    public final PoseMessageQueue writer;
    /**
     * Snapshot of the stick, trigger and flag values last sent, compared with session.taskState on
     * every pass.
     */
    public final TaskState sentSettings;
    /**
     * Snapshot of the position, scale and rotation last sent.
     */
    public final Transform sentHeaders;
    /**
     * Encoded reports as byte arrays, newest first, trimmed to at most 20.
     */
    public final ArrayList frames;
    public final PlayerSession settings;
    /**
     * Consecutive passes an unchanged pose was skipped; back to 0 after each send.
     */
    public long stableCount;
    /**
     * Idle counter: reset by any change, raised by 8 on each pass without one.
     */
    public int windowCounter;
    /**
     * Last concatenated block; empty at start, so an idle resend before any report queues an empty
     * array.
     */
    public byte[] lastFrame;

    public Http2SettingsWriter(PlayerSession settings) {
        this.settings = settings;
        this.writer = PoseMessageQueue.getInstance(this.settings.padIndex);
        this.sentSettings = new TaskState();
        this.sentHeaders = new Transform(1);
        this.frames = new ArrayList();
        this.stableCount = 0L;
        this.windowCounter = 0;
        this.lastFrame = new byte[0];
    }

    public final void queueFrame(byte[] frame) {
        ArrayList frames = this.frames;
        // Keeps at most 20 frames, newest first
        if (frames.size() > 19) {
            // With 20 held, index 19 is the oldest, so after this removal and the insert below the
            // list stays at 20.
            frames.remove(19);
        }

        frames.add(0, frame);
        // Rebuilds the block from all held reports, so each send repeats up to 19 older reports
        // after the new one.
        this.lastFrame = this.concatFrames();
        this.writer.queueRaw(this.lastFrame);
    }

    public final void clearFrames() {
        // lastFrame is left as it was, so idle resends still carry the block built before the
        // clear.
        this.frames.clear();
    }

    public final void flushSettings() {
        PlayerSession session = this.settings;
        TaskState current = session.taskState;
        Transform currentPose = session.motionTransform;
        TaskState sent = this.sentSettings;
        Transform sentPose = this.sentHeaders;

        // An unchanged pose is skipped at most twice before it is sent again
        if (current.leftStickX == sent.leftStickX
                && current.leftStickY == sent.leftStickY
                && current.rightStickX == sent.rightStickX
                && current.rightStickY == sent.rightStickY
                && currentPose.position.equals(sentPose.position)
                && currentPose.scale.equals(sentPose.scale)
                && currentPose.rotation.equals(sentPose.rotation)
                && this.stableCount < 2L) {
            // Example: passes 1 and 2 with no change skip and count 0 to 1 to 2; pass 3 fails the
            // under-2 test and sends, so an idle pose still goes out every third pass.
            this.stableCount = this.stableCount + 1L;
        } else {
            Vector3 position = currentPose.position;
            Quaternion rotation = currentPose.rotation;
            Vector3 scale = currentPose.scale;
            this.writer.sendPose(
                    current.leftStickX,
                    current.leftStickY,
                    current.rightStickX,
                    current.rightStickY,
                    position,
                    scale,
                    rotation
            );
            // Values are copied field by field into the separate snapshot objects, so later
            // changes to the session's objects cannot alter what counts as sent.
            sent.leftStickX = current.leftStickX;
            sent.leftStickY = current.leftStickY;
            sent.rightStickX = current.rightStickX;
            sent.rightStickY = current.rightStickY;
            Vector3 sentPosition = sentPose.position;
            sentPosition.z = position.z;
            sentPosition.x = position.x;
            sentPosition.y = position.y;
            Vector3 sentScale = sentPose.scale;
            sentScale.z = scale.z;
            sentScale.x = scale.x;
            sentScale.y = scale.y;
            Quaternion sentRotation = sentPose.rotation;
            sentRotation.x = rotation.x;
            sentRotation.z = rotation.z;
            sentRotation.y = rotation.y;
            sentRotation.w = rotation.w;
            this.stableCount = 0L;
        }

        // True once any report is queued this pass; it decides between resetting the idle counter
        // and counting towards a resend.
        boolean changed = false;
        Integer feature;
        do {
            feature = session.touchQueue.poll();
            if (feature != null) {
                ArrayList frames = this.frames;
                if (frames.size() > 19) {
                    // Unlike queueFrame, a full list is queued once as it stands, giving the
                    // oldest report one more send before it is dropped.
                    this.writer.queueRaw(this.concatFrames());
                    frames.remove(19);
                }

                frames.add(0, ControllerMappingUtils.buildFeatureReport(feature.intValue()));
                // The assignment updates lastFrame and queues the same array in one step.
                this.writer.queueRaw(this.lastFrame = this.concatFrames());
                changed = true;
            }
        } while (feature != null);

        byte flagsA = current.leftTrigger;
        if (flagsA != sent.leftTrigger) {
            // 65536 is 1 << 16 and 131072 below is 1 << 17, just above the 16 button bits scanned
            // further down.
            this.queueFrame(ControllerMappingUtils.encodeButtonReport(65536, flagsA));
            sent.leftTrigger = current.leftTrigger;
            changed = true;
        }

        byte flagsB = current.rightTrigger;
        if (flagsB != sent.rightTrigger) {
            this.queueFrame(ControllerMappingUtils.encodeButtonReport(131072, flagsB));
            sent.rightTrigger = current.rightTrigger;
            changed = true;
        }

        Long bits;
        do {
            bits = session.pendingFlags.poll();
            // Flag values equal to the snapshot are skipped; the loop ends once poll returns null.
            if (bits != null && bits.longValue() != sent.flags) {
                // Emits a report for every one of the 16 low bits that flipped
                for (int bit = 0; bit < 16; bit++) {
                    // Example: sent 0b0101, new 0b0110 gives a report with 0 for bit 0, one with
                    // -1 for bit 1, and none for bit 2.
                    int mask = 1 << bit;
                    long longMask = mask;
                    boolean wasSet = (sent.flags & longMask) == longMask;
                    boolean isSet = (bits.longValue() & longMask) == longMask;
                    if (wasSet != isSet) {
                        byte[] report = ControllerMappingUtils.encodeButtonReport(mask, isSet ? (byte) -1 : (byte) 0);
                        // A mask with no report is passed over, yet the snapshot below still takes
                        // the new value, so that bit is not retried.
                        if (report != null) {
                            this.queueFrame(report);
                            changed = true;
                        }
                    }
                }

                sent.flags = bits;
            }
        } while (bits != null);

        if (changed) {
            this.windowCounter = 0;
            return;
        }

        // Without changes the last frame is resent periodically
        this.windowCounter += 8;
        // Example: from 0, twelve idle passes reach 96 and the 13th reaches 104, so lastFrame is
        // resent on every 13th pass in a row without change.
        if (this.windowCounter >= 100) {
            this.windowCounter = 0;
            this.writer.queueRaw(this.lastFrame);
        }
    }

    public final byte[] concatFrames() {
        int padIndex = this.settings.padIndex;
        ArrayList frames = this.frames;
        // Pad 0 keeps the frames unchanged, so no byte is rewritten.
        if (padIndex == 0) {
            return ByteUtils.concatByteList(frames);
        }

        // Two passes over the list: the first sizes the result, the second copies each frame in
        // order.
        int size = frames.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((byte[]) frames.get(index)).length;
        }

        byte[] result = new byte[total];
        int count = frames.size();
        int position = 0;
        for (int index = 0; index < count; index++) {
            byte[] frame = (byte[]) frames.get(index);
            System.arraycopy(frame, 0, result, position, frame.length);
            // An empty frame has no first byte, so it is only skipped and position stays put.
            if (frame.length > 0) {
                // The first byte of each frame carries the pad index
                result[position] = PsnAuthUtils.applyPadIndex(padIndex, frame[0]);
            }

            // Example: frames of lengths 3 and 2 give total 5, the second starts at position 3, so
            // bytes 0 and 3 get the pad index.
            position += frame.length;
        }

        return result;
    }
}
