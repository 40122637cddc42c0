package unnamed;

/**
 * Immutable size pair with content; the sizes are not checked.
 */
public final class SizeConstraints {
    public final int width;
    public final int height;
    public final ValueMapper content;

    public SizeConstraints(int width, int height, ValueMapper content) {
        this.width = width;
        this.height = height;
        this.content = content;
    }
}
