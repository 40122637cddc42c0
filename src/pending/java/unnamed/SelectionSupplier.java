/*
 * Picks one end of the range found at index, clamps both ends to the line held in indexState, and
 * returns textState.b of the chosen offset. When one clamped end equals targetIndex, the other end
 * is chosen. Otherwise the direction flags decide.
 */
package unnamed;

public final class SelectionSupplier implements ts1 {
    public final rc0 reader;
    public final int index;
    public final int targetIndex;
    public final SelectionDirection direction;
    public final pm2 indexState;

    public SelectionSupplier(rc0 reader, int index, int targetIndex, SelectionDirection direction, pm2 indexState) {
        this.reader = reader;
        this.index = index;
        this.targetIndex = targetIndex;
        this.direction = direction;
        this.indexState = indexState;
    }

    @Override
    public final Object a() {
        int start;
        int end;
        rc0 textState = this.reader;
        LineMap lines = (LineMap) textState.e;

        int line = ((Number) this.indexState.getValue()).intValue();
        SelectionDirection direction = this.direction;
        boolean handlesCrossed = direction.handlesCrossed;
        boolean crossed = direction.crossStatus() == CrossStatus.CROSSED;
        int index = this.index;

        long range = lines.rangeAt(index);
        int defaultRange = TextRanges.defaultValue;
        // The range packs the start in its high 32 bits and the end in its low 32 bits.
        int rawStart = (int) (range >> 32);

        // Clamp both ends of the range to the requested line
        LineLayout layout = lines.layout;
        if (layout.lineOf(rawStart) != line) {
            // A line at or past lineCount falls back to the last line.
            if (line >= layout.lineCount) {
                start = lines.lineStart(layout.lineCount - 1);
            } else {
                start = lines.lineStart(line);
            }
        } else {
            start = rawStart;
        }
        int rawEnd = (int) (range & 0xFFFFFFFFL);
        if (layout.lineOf(rawEnd) != line) {
            if (line < layout.lineCount) {
                end = layout.lineEnd(line, false);
            } else {
                end = layout.lineEnd(layout.lineCount - 1, false);
            }
        } else {
            end = rawEnd;
        }

        int target = this.targetIndex;
        if (start == target) return textState.b(end);
        if (end == target) return textState.b(start);
        // When exactly one of handlesCrossed and crossed is true, end wins only if index is past
        // end. Otherwise end wins when index is at or after start. For example, with range 10..20,
        // target 5, index 15 and neither flag set, 15 is at least 10, so the call is b(20).
        return textState.b((handlesCrossed ^ crossed ? index > end : index >= start) ? end : start);
    }
}
