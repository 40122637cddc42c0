package unnamed;

import android.os.Process;

import com.bellarex.psplay.RemoteActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;

import org.tinylog.Logger;

/**
 * The stream screen's background tasks (missing from the first commit; written from ResultHandler and
 * VideoDecodeTask, which start them). kind 19 and 22 hand the frames of the decoder queue to the video decoder as
 * they come, without parsing their slices: 19 also asks the console for a key frame when frame ids skip, 22 does
 * not. kind 20, the gamepad checker, sends the first player's controller input to the console while the stream runs.
 */
public final class ResetTask implements Runnable {
    /** How often the gamepad checker looks at the pad state. */
    public static final int POLL_INTERVAL_MS = 4;
    public final RemoteActivity activity;
    public final int kind;

    public ResetTask(RemoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19:
                processFrames(true);
                return;
            case 20:
                sendControllerState();
                return;
            case 22:
                processFrames(false);
                return;
            default:
                throw new IllegalStateException("ResetTask kind " + kind);
        }
    }

    private void processFrames(boolean requestOnGap) {
        RemoteActivity activity = this.activity;
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
        } catch (SecurityException ignored) {
        }
        boolean hevc = activity.streamSettings.isHevcEnabled;
        // the NAL header byte of a key frame: HEVC IDR_N_LP, H.264 IDR
        byte keyFrameByte = (byte) (hevc ? 40 : 101);
        ArrayBlockingQueue<FecFrame> queue = activity.frameQueues.queue;
        QueueSource restart = new QueueSource(queue, requestOnGap ? 3 : 1);
        TimingRecord timingRecord = new TimingRecord();
        ByteBuffer buffer = ByteBuffer.allocateDirect(2000000);
        int lastGeneration = activity.decoderGeneration;
        int expectedFrameId = -1;
        boolean keyFrameFed = false;
        boolean sawKeyFrame = false;
        try {
            while (activity.videoProcessingRunning) {
                ((Buffer) buffer).clear();
                FecFrame frame = queue.take();
                if (!frame.writeSourceTo(buffer)) {
                    continue;
                }
                ((Buffer) buffer).flip();
                if (requestOnGap && keyFrameFed && expectedFrameId != frame.frameId) {
                    requestKeyFrame();
                }
                expectedFrameId = (frame.frameId + 1) & 0xFFFF;
                boolean keyFrame = frame.hasMarkerByte(keyFrameByte) || frame.hasNalUnit(hevc);
                if (!keyFrameFed && !keyFrame) {
                    if (activity.handleMissingKeyFrame(timingRecord, frame, !sawKeyFrame)) {
                        break;
                    }
                    continue;
                }
                if (lastGeneration != activity.decoderGeneration) {
                    lastGeneration = activity.decoderGeneration;
                    activity.videoDecoder.resetDecoder();
                }
                try {
                    activity.videoDecoder.decode(buffer, keyFrame, restart);
                } catch (RuntimeException e) {
                    Logger.warn(e, "Decoder rejected frame; requesting IDR.");
                    requestKeyFrame();
                    continue;
                }
                keyFrameFed = true;
                sawKeyFrame = true;
            }
        } catch (InterruptedException ignored) {
            // interrupted while waiting for a frame: the stream screen ends this task
        }
        Logger.info("Video processing thread is closed");
    }

    private void requestKeyFrame() {
        try {
            activity.streamControl.requestIdrFrame();
        } catch (RuntimeException e) {
            Logger.warn(e, "Could not ask the console for a key frame");
        }
    }

    /**
     * The gamepad checker: every POLL_INTERVAL_MS it sends the first player's pad changes to the console as button
     * events (ControllerMappingUtils.encodeButtonReport: a press as -1, a release as 0, a trigger as its value). The
     * list holds the latest 20 events, newest first, and every send carries the whole list, so an event lost on the
     * way comes again with the next; with nothing new the list is sent again every 100 ms.
     */
    private void sendControllerState() {
        PlayerSession player = activity.playerSession;
        TaskState state = player.taskState;
        ArrayList<byte[]> events = new ArrayList<>();
        byte[] lastEvents = new byte[0];
        long buttons = 0;
        byte leftTrigger = 0;
        byte rightTrigger = 0;
        int idleTime = 0;
        try {
            while (activity.gamepadCheckerRunning) {
                long startTime = System.nanoTime();
                boolean eventsSent = false;
                if (state.leftTrigger != leftTrigger) {
                    leftTrigger = state.leftTrigger;
                    lastEvents = addEvent(events, ControllerMappingUtils.encodeButtonReport(65536, leftTrigger));
                    eventsSent = true;
                }
                if (state.rightTrigger != rightTrigger) {
                    rightTrigger = state.rightTrigger;
                    lastEvents = addEvent(events, ControllerMappingUtils.encodeButtonReport(131072, rightTrigger));
                    eventsSent = true;
                }
                Long mask;
                while ((mask = player.pendingFlags.poll()) != null) {
                    // one event for each of the 16 buttons whose state changed
                    for (int bit = 0; bit < 16; bit++) {
                        long button = 1L << bit;
                        boolean pressed = (mask & button) != 0;
                        byte[] event = (buttons & button) != 0 == pressed ? null
                                : ControllerMappingUtils.encodeButtonReport((int) button, pressed ? (byte) -1 : (byte) 0);
                        if (event != null) {
                            lastEvents = addEvent(events, event);
                            eventsSent = true;
                        }
                    }
                    buttons = mask;
                }
                idleTime = eventsSent ? 0 : idleTime + POLL_INTERVAL_MS;
                if (eventsSent || (idleTime >= 100 && lastEvents.length > 0)) {
                    activity.streamControl.sendControllerEvents(lastEvents);
                    idleTime = 0;
                }
                long remaining = POLL_INTERVAL_MS * 1000000L - (System.nanoTime() - startTime);
                Thread.sleep(Math.max(remaining / 1000000, 1));
            }
        } catch (InterruptedException ignored) {
            // the stream screen ends this task
        } catch (RuntimeException e) {
            Logger.error(e, "Gamepad checker thread crashed");
        }
    }

    private static byte[] addEvent(ArrayList<byte[]> events, byte[] event) {
        if (events.size() > 19) {
            events.remove(19);
        }
        events.add(0, event);
        return ByteUtils.concatByteArrays(events.toArray(new byte[0][]));
    }
}
