package unnamed;

import android.os.Process;

import com.bellarex.psplay.RemoteActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

import org.tinylog.Logger;

/**
 * The stream screen's background tasks (missing from the first commit; written from ResultHandler and
 * VideoDecodeTask, which start them). kind 19 and 22 hand the frames of the decoder queue to the video decoder as
 * they come, without parsing their slices: 19 also asks the console for a key frame when frame ids skip, 22 does
 * not. kind 20, the gamepad checker, sends the first player's controller input to the console while the stream runs.
 * kind 29 (a controller key mapped to the exit input, posted by MultiTypeHolder.pressInput) ends the stream screen, which
 * closes the session. kind 28 (the microphone input) toggles the microphone as the gamepad screen's toggle does
 * (GamepadTask 0: on, or muted when on; the same recorder and sender).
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
            case 28:
                new GamepadTask(activity, 0).run();
                return;
            case 29:
                if (!activity.isFinishing()) {
                    activity.finish();
                }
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
     * The gamepad checker: a pass of the first player's controller sender (Http2SettingsWriter: the sticks and
     * motion, and the button events as they change) every POLL_INTERVAL_MS while the stream runs.
     */
    private void sendControllerState() {
        Http2SettingsWriter sender = new Http2SettingsWriter(activity.playerSession);
        // with multiplayer, the pads seated for players 2-4 are sent too
        Http2SettingsWriter[] players = new Http2SettingsWriter[4];
        try {
            while (activity.gamepadCheckerRunning) {
                long startTime = System.nanoTime();
                sender.flushSettings();
                InputSource2 multiplayer = activity.players;
                for (int slot = 1; multiplayer != null && slot < 4; slot++) {
                    PlayerSession session = multiplayer.players[slot].session;
                    if (session != null && multiplayer.players[slot].state == InputSource2.PLAYING) {
                        if (players[slot] == null || players[slot].settings != session) {
                            players[slot] = new Http2SettingsWriter(session);
                        }
                        players[slot].flushSettings();
                    }
                }
                long remaining = POLL_INTERVAL_MS * 1000000L - (System.nanoTime() - startTime);
                Thread.sleep(Math.max(remaining / 1000000, 1));
            }
        } catch (InterruptedException ignored) {
            // the stream screen ends this task
        } catch (RuntimeException e) {
            Logger.error(e, "Gamepad checker thread crashed");
        } finally {
            sender.clearFrames();
            for (Http2SettingsWriter player : players) {
                if (player != null) {
                    player.clearFrames();
                }
            }
        }
    }
}
