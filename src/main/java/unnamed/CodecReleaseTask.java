package unnamed;

import android.media.MediaCodec;

import java.util.concurrent.CountDownLatch;

/**
 * Releases a codec off the main thread and opens the latch the main thread waits on (mode 0 for the H.264 decoder,
 * 1 for HEVC; both release the same way).
 */
public final class CodecReleaseTask implements Runnable {
    public final MediaCodec codec;
    public final CountDownLatch latch;
    public final int mode;

    public CodecReleaseTask(MediaCodec codec, CountDownLatch latch, int mode) {
        this.codec = codec;
        this.latch = latch;
        this.mode = mode;
    }

    @Override
    public final void run() {
        try {
            codec.release();
        } catch (Exception ignored) {
            // a codec that is already gone needs no release
        } finally {
            latch.countDown();
        }
    }
}
