/*
 * Static helpers, each one direct cast or call into Android text and input-method APIs: grapheme
 * segment finding and adding visible line bounds to a CursorAnchorInfo builder.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextSegmentCompat {
    public static SegmentFinder toSegmentFinder(Object obj) {
        // Unchecked cast: anything that is not a SegmentFinder fails with ClassCastException.
        return (SegmentFinder) obj;
    }

    public static GraphemeClusterSegmentFinder newGraphemeFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static void noOp() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
