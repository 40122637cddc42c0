/*
 * FlingCurve that returns velocity unchanged; for example, 3.5 stays 3.5.
 */
package unnamed;

public final class IdentityConverter implements FlingCurve {
    @Override
    public final float convert(float velocity) {
        return velocity;
    }
}
