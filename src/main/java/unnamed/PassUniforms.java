package unnamed;

/**
 * Uniform locations of an output-scaling pass (bilinear, bicubic, Lanczos): its source sampler (flags), output
 * colour space (anchorX), HDR tone mapping (anchorY), texture size (x) and blue-noise sampler (y); -1 when the
 * program lacks one.
 */
public final class PassUniforms {
    public int flags;
    public int anchorX;
    public int anchorY;
    public int x;
    public int y;
}
