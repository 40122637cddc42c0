/*
 * Wraps one page measure result together with what is needed to scroll it without measuring again:
 * the source and start index, the items with their packed offsets, the viewport bounds and the
 * placement. The PageMeasurable methods forward to the wrapped result. scrolledBy moves the
 * existing items in place and returns a new page with an adjusted start index when both end items
 * still straddle the viewport edges afterwards; otherwise it returns null and the caller must
 * measure again. packedSize packs the wrapped size and offset into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasuredPage implements PageMeasurable {

    public final PageSource source;

    public final int startIndex;

    public final boolean reverse;

    public final float spacing;

    /**
     * This is the wrapped measure result. place, the positioned and measured items, the offset and
     * the size all come from it unchanged.
     */
    public final PageMeasurable measured;

    public final float offset;

    public final boolean isLast;

    public final HasState scope;

    public final n11 layoutInfo;

    public final int pageCount;

    public final ValueMapper startPadding;

    public final ValueMapper endPadding;

    /**
     * This list is shared with the pages that scrolledBy makes, and it shifts these items in
     * place.
     */
    public final List items;

    public final int viewportStart;

    public final int viewportEnd;

    public final int beforeContentPadding;

    public final Orientation2 placement;

    public final int mainAxisSize;

    public final int crossAxisSize;

    public MeasuredPage(PageSource pageSource, int i, boolean z, float f, PageMeasurable placeablesWrapper, float f2, boolean z2, HasState scope, n11 layoutInfo, int i2, ValueMapper startPadding, ValueMapper endPadding, List items, int i3, int i4, int i5, Orientation2 placement, int i6, int i7) {
        this.source = pageSource;
        this.startIndex = i;
        this.reverse = z;
        this.spacing = f;
        this.measured = placeablesWrapper;
        this.offset = f2;
        this.isLast = z2;
        this.scope = scope;
        this.layoutInfo = layoutInfo;
        this.pageCount = i2;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.items = items;
        this.viewportStart = i3;
        this.viewportEnd = i4;
        this.beforeContentPadding = i5;
        this.placement = placement;
        this.mainAxisSize = i6;
        this.crossAxisSize = i7;
    }

    @Override
    public final void place() {
        this.measured.place();
    }

    @Override
    public final Map getPositionedItems() {
        return this.measured.getPositionedItems();
    }

    @Override
    public final int getOffset() {
        return this.measured.getOffset();
    }

    @Override
    public final int getSize() {
        return this.measured.getSize();
    }

    @Override
    public final ValueMapper getMeasuredItems() {
        return this.measured.getMeasuredItems();
    }

    // Shifts the visible items by delta without measuring again; returns null when that is not possible
    public final MeasuredPage scrolledBy(int delta, boolean updateAnimations) {
        // Preconditions are: not the last page, at least one item, a known source, and a new start
        // index, startIndex minus delta, inside [0, count). Example: startIndex 5 and delta 2 give
        // 3.
        if (!this.isLast) {
            List items = this.items;
            if (!items.isEmpty()) {
                PageSource source = this.source;
                if (source != null) {
                    int count = source.count;
                    int newStartIndex = this.startIndex - delta;
                    if (newStartIndex >= 0 && newStartIndex < count) {
                        PageItem first = (PageItem) CollectionHelpers.first(items);
                        PageItem last = (PageItem) CollectionHelpers.last(items);
                        // A fixed item at either end would not move, so the shortcut is refused.
                        if (!first.fixed && !last.fixed) {
                            int viewportEnd = this.viewportEnd;
                            int viewportStart = this.viewportStart;
                            Orientation2 placement = this.placement;
                            // Both end items must still cross the viewport edges after the shift.
                            // Example with delta 10: the first item at -30, the last at 480 and a
                            // viewport from 0 to 500 give min(30, 20) = 20 > 10, and the items
                            // move to -20 and 490. With delta -10 and items ending at 20 and 520,
                            // min(20, 20) = 20 > 10, and their ends move to 10 and 510.
                            if (delta < 0
                                    ? Math.min(PageItems.offsetOf(first, placement) + first.size - viewportStart, PageItems.offsetOf(last, placement) + last.size - viewportEnd) > -delta
                                    : Math.min(viewportStart - PageItems.offsetOf(first, placement), viewportEnd - PageItems.offsetOf(last, placement)) > delta) {
                                int size = items.size();
                                for (int i2 = 0; i2 < size; i2++) {
                                    PageItem item = (PageItem) items.get(i2);
                                    if (!item.fixed) {
                                        long packed = item.offset;
                                        // Adds delta to the low 32-bit half only, wrapping within
                                        // it, and keeps the high half; fixed items stay put.
                                        // Example: high 5, low 100 and delta 10 give high 5, low
                                        // 110.
                                        item.offset = (long) (int) (packed >> 32) << 32 | (int) (packed & 0xffffffffL) + delta & 0xffffffffL;
                                        if (updateAnimations) {
                                            int childCount = item.children.size();
                                            for (int i3 = 0; i3 < childCount; i3++) {
                                                // Each child's running animation, looked up by child
                                                // index and item key, has its offset moved the same
                                                // way, so it stays in step with the item.
                                                ItemAnimation animation = item.animations.find(i3, item.key);
                                                if (animation != null) {
                                                    long animationOffset = animation.offset;
                                                    animation.offset = (int) (animationOffset & 0xffffffffL) + delta & 0xffffffffL
                                                            | (long) (int) (animationOffset >> 32) << 32;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The new page sets reverse once delta is positive, records delta
                                // in spacing, and keeps every other value, including the items
                                // list just changed.
                                boolean newReverse = this.reverse || delta > 0;
                                float newSpacing = delta;
                                return new MeasuredPage(this.source, newStartIndex, newReverse, newSpacing, this.measured, this.offset, this.isLast,
                                        this.scope, this.layoutInfo, this.pageCount, this.startPadding, this.endPadding, items,
                                        this.viewportStart, this.viewportEnd, this.beforeContentPadding, placement, this.mainAxisSize,
                                        this.crossAxisSize);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public final long packedSize() {
        PageMeasurable measured = this.measured;
        // Size goes into the high 32 bits and offset into the low 32; the mask stops a negative
        // offset from filling the high half. Example: size 300 and offset -4 give high 300 and low
        // 0xFFFFFFFC.
        return (long) measured.getSize() << 32 | measured.getOffset() & 0xffffffffL;
    }
}
