/*
 * Mutable pair of a pending FrameData and an endStream flag, on top of FileUtils.
 */
package unnamed;

public final class FrameHolder extends FileUtils {
    public FrameData pendingFrame;
    public boolean endStream;
}
