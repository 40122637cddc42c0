package unnamed;

import GK.takion.proto.Takion$ResolutionPayload;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * The hand-off from the stream's frame receiver (FrameReorderer) to the video decoder: frames put back
 * in order wait in queue for the decode thread, and the stream's current resolution (one of the
 * console's resolution payloads) is kept under lock with a listener told when it changes. One
 * pipeline is shared by the session until closeDecoder ends it; the next getInstance starts a new one.
 */
public final class DecoderPipeline {
    /** Frames held for the decoder; when it is full, the receiver drops the oldest to make room. */
    public static final int QUEUE_CAPACITY = 32;

    private static DecoderPipeline instance;

    public final ArrayBlockingQueue<FecFrame> queue = new ArrayBlockingQueue<>(QUEUE_CAPACITY);
    public final Object lock = new Object();
    public Takion$ResolutionPayload currentPayload;
    public int currentIndex = -1;
    public List currentList;
    public volatile ResolutionListener listener;

    /** Told (under lock) when the stream switches to another of the console's resolutions. */
    public interface ResolutionListener {
        void onResolutionChanged(Takion$ResolutionPayload payload, int index, List payloads);
    }

    public static synchronized DecoderPipeline getInstance() {
        if (instance == null) {
            instance = new DecoderPipeline();
        }
        return instance;
    }

    public final void configure(Takion$ResolutionPayload payload, int index, List payloads) {
        ResolutionListener current = this.listener;
        if (current != null) {
            current.onResolutionChanged(payload, index, payloads);
        }
    }

    /** Ends this pipeline: frames still waiting are dropped. */
    public final void closeDecoder() {
        synchronized (DecoderPipeline.class) {
            if (instance == this) {
                instance = null;
            }
        }
        this.queue.clear();
    }
}
