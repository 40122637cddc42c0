package unnamed;

/**
 * Four mutable ints: a rectangle's edges, or four uniform locations of one shader program.
 */
public final class IntRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
