package unnamed;

/**
 * Uniform locations of the deband pass: sampler, source size, threshold, radius, grain and frame seed.
 */
public final class GrainUniformSet {
    public int tex2d;
    public int srcSize;
    public int threshold;
    public int radius;
    public int grain;
    public int frame;
}
