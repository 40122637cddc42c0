package unnamed;

/**
 * A copy of the picture handed to the cutout output: its slot and fence, the scene to draw and how to sample it;
 * a null slot asks the output to clear.
 */
public final class CutoutPublishEvent {
    public final CutoutSlot slot;
    public final long sync;
    public final CutoutScene scene;
    public final int width;
    public final int height;
    public final boolean linear;
    public final boolean hdr;
    public final boolean highQuality;

    public CutoutPublishEvent(CutoutSlot slot, long sync, CutoutScene scene, int width, int height, boolean linear, boolean hdr, boolean highQuality) {
        this.slot = slot;
        this.sync = sync;
        this.scene = scene;
        this.width = width;
        this.height = height;
        this.linear = linear;
        this.hdr = hdr;
        this.highQuality = highQuality;
    }
}
