package unnamed;

/**
 * A canvas that supports 2D drawing operations.
 */
public interface DrawingCanvas {

    /**
     * Saves the current state of the canvas, including the current transform and clip.
     */
    void save();

    /**
     * Restores the most recently saved canvas state.
     */
    void restore();

    /**
     * Translate the current transform by ([dx], [dy]).
     */
    void translate(float dx, float dy);

    /**
     * Rotates the current transform by [degrees] degrees about the origin.
     */
    void rotate(float degrees);

    void moveTo(float x, float y);

    void concat(float[] matrix);

    /**
     * Intersect the current clip with the specified rectangle.
     */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    /**
     * Intersects the current clip with the rect's bounds, passing clipOp 1; nothing is painted.
     */
    static void drawRectFromBounds(DrawingCanvas canvas, Rect2 rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    /**
     * Intersect the current clip with the specified path.
     */
    void clipPath(PathData path);

    void reset();

    void finish();

    void drawImage(qe image, long srcOffset, long srcSize, long dstOffset, PaintState paint);

    void drawLine(long start, long end, PaintState paint);

    /**
     * Edges are given as left, top, right, bottom, not as an origin plus a size.
     */
    void drawRect(float left, float top, float right, float bottom, PaintState p);

    void drawPathPaint(qe image, PaintState paint);

    void drawRoundRect(Rect2 rect, PaintState p);

    void drawCircle(float radius, long center, PaintState p);

    void drawArc(float startAngle, float sweepAngle, float left, float top, float right, float bottom, PaintState p);

    void drawRoundedArc(float startAngle, float sweepAngle, float left, float top, float right, float bottom, PaintState p);

    void drawPath(PathData path, PaintState p);
}
