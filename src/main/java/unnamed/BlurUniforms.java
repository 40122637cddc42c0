package unnamed;

/**
 * Uniform location of the ambient blur pass's blend weight with the previous result.
 */
public final class BlurUniforms {
    public int blendLocation;
}
