package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One of the cutout output's copies of the picture: its texture (and its size and format), the fence that marks
 * the copy done, and whether the output is still drawing from it.
 */
public final class CutoutSlot {
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public long fence;
    public int textureId;
    public int width;
    public int height;
    public int format;
}
