/*
 * Adapts a jf to Layout.TextInclusionStrategy: each isSegmentInside call forwards both rectangles
 * to checker.o and unboxes its Boolean result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final jf checker;

    public TextInclusionAdapter(jf checker) {
        this.checker = checker;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return (Boolean) this.checker.o(rectF, rectF2);
    }
}
