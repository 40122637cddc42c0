package unnamed;

import android.os.Process;
import android.view.InputDevice;

import com.bellarex.psplay.RemoteActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

import org.tinylog.Logger;

/**
 * The stream screen's background tasks (missing from the first commit; written from ResultHandler and
 * VideoDecodeTask, which start them). kind 19 and 22 hand the frames of the decoder queue to the video decoder as
 * they come, without parsing their slices: 19 also asks the console for a key frame when frame ids skip, 22 does
 * not. kind 20 keeps the count of connected game controllers up to date while the stream runs.
 */
public final class ResetTask implements Runnable {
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
                checkGamepads();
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

    private void checkGamepads() {
        while (activity.gamepadCheckerRunning) {
            int count = 0;
            for (int id : InputDevice.getDeviceIds()) {
                InputDevice device = InputDevice.getDevice(id);
                int sources = device == null ? 0 : device.getSources();
                if (device != null && !device.isVirtual()
                        && ((sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                        || (sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK)) {
                    count++;
                }
            }
            activity.connectedGamepads = count;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
