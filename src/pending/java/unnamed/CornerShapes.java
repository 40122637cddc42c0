/*
 * Factories for zq4 shapes built from four corner sizes. roundedShape gives four equal b61 corners
 * of one radius, circularShape50 is a shared instance with four FixedCornerSize(50) corners, and
 * partialRoundedShape zeroes the first two corner slots and fills the last two from its arguments.
 */
package unnamed;

public abstract class CornerShapes {
    public static final zq4 roundedShape(float radius) {
        b61 cornerSize = new b61(radius);
        return new zq4(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final zq4 circularShape50;

    static {
        FixedCornerSize cornerSize = new FixedCornerSize(50.0f);
        circularShape50 = new zq4(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final zq4 partialRoundedShape(float topEnd, float topStart) {
        return new zq4(
                new b61(0.0f),
                new b61(0.0f),
                new b61(topEnd),
                new b61(topStart)
        );
    }
}
