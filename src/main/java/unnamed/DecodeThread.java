package unnamed;

import android.media.MediaCodec;

import com.bellarex.psplay.enumeration.FramePacing;

import org.tinylog.Logger;

/**
 * A decoder's output thread (mode 1: H.264, 2: HEVC). It takes each decoded picture from the codec and renders it
 * onto the decoder's surface as the frame pacing asks: at once, at most once a frame period (CAP_FPS), or on the next display
 * frame (BALANCED: the newest picture waits in outputBufferQueue for the Choreographer, older ones are dropped).
 */
public final class DecodeThread extends Thread {
    public final Object target;
    public final int mode;

    public DecodeThread(Object target, int mode) {
        super("Stream - Video output");
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                drainAvc((VideoDecoder) target);
                return;
            case 2:
                drainHevc((HevcVideoDecoder) target);
                return;
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }

    private void drainAvc(VideoDecoder decoder) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (decoder.running && !isInterrupted()) {
            try {
                int index = decoder.codec.dequeueOutputBuffer(info, 50000L);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    Logger.info("{} output format: {}", decoder.codecName, decoder.codec.getOutputFormat());
                }
                if (index < 0) {
                    continue;
                }
                decoder.lastOutputNanos = System.nanoTime();
                // A picture came out: the wrapper stops waiting for one (and resets its failure streak).
                decoder.frameDropping = true;
                if (decoder.framePacing == FramePacing.FRAME_PACING_BALANCED) {
                    Integer stale;
                    while ((stale = decoder.outputQueue.poll()) != null) {
                        decoder.codec.releaseOutputBuffer(stale, false);
                    }
                    decoder.outputQueue.add(index);
                } else if (decoder.framePacing == FramePacing.FRAME_PACING_CAP_FPS) {
                    long now = System.nanoTime();
                    boolean render = now - decoder.lastReleaseNanos >= decoder.frameIntervalNanos;
                    decoder.codec.releaseOutputBuffer(index, render);
                    if (render) {
                        decoder.lastReleaseNanos = now;
                    }
                } else {
                    decoder.codec.releaseOutputBuffer(index, true);
                }
            } catch (IllegalStateException e) {
                decoder.handleCodecError(e);
            }
        }
    }

    private void drainHevc(HevcVideoDecoder decoder) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (decoder.running && !isInterrupted()) {
            try {
                int index = decoder.codec.dequeueOutputBuffer(info, 50000L);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    Logger.info("{} output format: {}", decoder.decoderName, decoder.codec.getOutputFormat());
                }
                if (index < 0) {
                    continue;
                }
                decoder.lastSuccessNanos = System.nanoTime();
                // A picture came out: the wrapper stops waiting for one (and resets its failure streak).
                decoder.stopped = true;
                if (decoder.framePacing == FramePacing.FRAME_PACING_BALANCED) {
                    Object stale;
                    while ((stale = decoder.outputBufferQueue.poll()) != null) {
                        decoder.codec.releaseOutputBuffer((Integer) stale, false);
                    }
                    decoder.outputBufferQueue.add(index);
                } else if (decoder.framePacing == FramePacing.FRAME_PACING_CAP_FPS) {
                    long now = System.nanoTime();
                    boolean render = now - decoder.lastReleaseTimeNanos >= decoder.minFrameIntervalNanos;
                    decoder.codec.releaseOutputBuffer(index, render);
                    if (render) {
                        decoder.lastReleaseTimeNanos = now;
                    }
                } else {
                    decoder.codec.releaseOutputBuffer(index, true);
                }
            } catch (IllegalStateException e) {
                decoder.handleCodecError(e);
            }
        }
    }
}
