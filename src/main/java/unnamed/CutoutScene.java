package unnamed;

/**
 * The cut-out parts of the stream to show on the second display: for each of count cutouts its source edges in
 * the picture (left, top, right, bottom, 0..1), its target bounds on the output (left, top, width, height in
 * pixels of the referenceWidth x referenceHeight output) and its shape (0 rectangle, 1 circle).
 */
public final class CutoutScene {
    public static final CutoutScene EMPTY = new CutoutScene(0, new float[0], new int[0], new int[0], 0, 0);

    public final int count;
    public final float[] sources;
    public final int[] destinations;
    public final int[] shapes;
    public final int referenceWidth;
    public final int referenceHeight;

    public CutoutScene(int count, float[] sources, int[] destinations, int[] shapes, int referenceWidth, int referenceHeight) {
        this.count = count;
        this.sources = sources;
        this.destinations = destinations;
        this.shapes = shapes;
        this.referenceWidth = referenceWidth;
        this.referenceHeight = referenceHeight;
    }
}
