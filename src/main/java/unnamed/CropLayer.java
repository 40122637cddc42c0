package unnamed;

/**
 * Where the stream's picture lies in a view: rect is the whole video rect (it may reach past the view), bounds
 * the visible part of it; videoWidth and videoHeight are the stream's resolution. Cutout sources are fractions of
 * the video rect.
 */
public final class CropLayer {
    public final CropRect rect;
    public final CropRect bounds;
    public final int videoWidth;
    public final int videoHeight;

    public CropLayer(CropRect rect, CropRect bounds, int videoWidth, int videoHeight) {
        this.rect = rect;
        this.bounds = bounds;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    /** The video's width over its height. */
    public float getAspectRatio() {
        return (float) videoWidth / videoHeight;
    }

    /** A source (fractions of the picture) in the view's pixels. */
    public CropRect toRect(NormRect source) {
        return new CropRect(rect.left + source.x * rect.width, rect.top + source.y * rect.height,
                source.width * rect.width, source.height * rect.height);
    }

    /** A rect in the view's pixels as fractions of the picture. */
    public NormRect fromRect(CropRect r) {
        return new NormRect((r.left - rect.left) / rect.width, (r.top - rect.top) / rect.height,
                r.width / rect.width, r.height / rect.height);
    }
}
