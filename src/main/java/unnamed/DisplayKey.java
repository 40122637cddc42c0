package unnamed;

/** A pair of displays (the stream's and the cutouts') under which cutout layouts are stored. */
public final class DisplayKey {
    public final DisplayInfo streamIdentity;
    public final DisplayInfo cutoutIdentity;

    public DisplayKey(DisplayInfo streamIdentity, DisplayInfo cutoutIdentity) {
        this.streamIdentity = streamIdentity;
        this.cutoutIdentity = cutoutIdentity;
    }

    /** The key of the pair in the stored layouts. */
    public String key() {
        return streamIdentity.key() + "|" + cutoutIdentity.key();
    }
}
