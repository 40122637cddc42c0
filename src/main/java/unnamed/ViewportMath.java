package unnamed;

/**
 * Letterbox geometry for drawing a picture into a view.
 */
public final class ViewportMath {
    private ViewportMath() {
    }

    /** The largest rect with the source's aspect centred in the view, as x, y, width, height in out. */
    public static void fitAspect(int viewWidth, int viewHeight, int sourceWidth, int sourceHeight, int[] out) {
        float scale = Math.min(viewWidth / (float) sourceWidth, viewHeight / (float) sourceHeight);
        int width = Math.round(sourceWidth * scale);
        int height = Math.round(sourceHeight * scale);
        out[0] = (viewWidth - width) / 2;
        out[1] = (viewHeight - height) / 2;
        out[2] = width;
        out[3] = height;
    }

    /** Appends the rect at slot count of rects when it is not empty; returns the new count. */
    public static int addRect(int[] rects, int count, int x, int y, int width, int height) {
        if (width <= 0 || height <= 0) {
            return count;
        }
        int base = count * 4;
        rects[base] = x;
        rects[base + 1] = y;
        rects[base + 2] = width;
        rects[base + 3] = height;
        return count + 1;
    }
}
