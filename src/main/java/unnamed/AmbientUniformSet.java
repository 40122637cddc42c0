package unnamed;

/**
 * Uniform locations of the ambient background's composite pass.
 */
public final class AmbientUniformSet {
    public int texelLocation;
    public int fbSizeLocation;
    public int originLocation;
    public int sizeLocation;
    public int modeLocation;
    public int bandLocation;
    public int falloffLocation;
    public int tapNearLocation;
    public int tapFarLocation;
}
