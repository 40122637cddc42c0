package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * What the video decoder runs when it replaces a failed decoder (VideoDecoderWrapper.decode's onRestartDecoder;
 * missing from the first commit, written from its callers): the frames still waiting for the decoder are dropped,
 * since the new decoder starts again from a key frame. kind names the decode task that made it (3 the one that
 * watches for frame gaps, 1 the other).
 */
public final class QueueSource implements Runnable {
    public final ArrayBlockingQueue<FecFrame> queue;
    public final int kind;

    public QueueSource(ArrayBlockingQueue<FecFrame> queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public final void run() {
        queue.clear();
    }
}
