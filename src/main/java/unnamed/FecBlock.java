package unnamed;

/**
 * One block of a sliced frame's group as it arrived: its bytes, how many blocks of the frame it stands for, whether
 * it is a source block, and where it lies in a frame split over several blocks.
 */
public final class FecBlock {
    public final byte[] data;
    public final int blockCount;
    public final boolean source;
    public final boolean fragmented;
    public final int frameId;
    public final boolean frameStart;
    public final boolean frameEnd;
    /** Set once its frame has been counted whole. */
    public boolean counted;

    public FecBlock(byte[] data, int blockCount, boolean source, boolean fragmented, int frameId, boolean frameStart,
                    boolean frameEnd) {
        this.data = data;
        this.blockCount = blockCount;
        this.source = source;
        this.fragmented = fragmented;
        this.frameId = frameId;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
    }
}
