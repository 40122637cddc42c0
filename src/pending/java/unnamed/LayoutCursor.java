/*
 * Carries the position state of a layout pass that fills item views one step at a time in
 * itemDirection. Views come either from a ViewRecycler or, when scrapList is set, only from that
 * scrap list. nextViewFromRecycler returns the view for currentPosition and moves currentPosition
 * on. In the scrap case it does this through advanceToNearestView.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutCursor {
    public int available;
    public int currentPosition;
    public int endLine;
    public int extraSpace;
    public boolean isPreLayout;
    public int itemDirection;
    public int lastScrolledPosition;
    public int layoutDirection;
    public int scrollingOffset;
    public List scrapList;
    public boolean recycle;
    public int startLine;

    /**
     * Moves currentPosition to the closest non-removed scrap view ahead of the cursor, skipping
     * the view just taken. Distance is (position - currentPosition) * itemDirection. For example,
     * with current 5, direction -1, and scrap views at 3 and 7, the distances are 2 and -2, so
     * position 3 is chosen.
     */
    public final void advanceToNearestView(View view) {
        int size = this.scrapList.size();
        int i = Integer.MAX_VALUE;
        View view3 = null;
        for (int i2 = 0; i2 < size; i2++) {
            View view4 = ((ChildEntry) this.scrapList.get(i2)).itemView;
            ItemLayoutParams itemLayoutParams = (ItemLayoutParams) view4.getLayoutParams();
            if (view4 != view && !itemLayoutParams.holder.isRemoved()) {
                int i3 = (itemLayoutParams.holder.getPosition() - this.currentPosition) * this.itemDirection;
                // Negative distances lie behind the cursor and are ignored. Because the test is a
                // strict <, ties keep the earlier view in list order. A distance of 0 ends the
                // search at once.
                if (i3 >= 0 && i3 < i) {
                    view3 = view4;
                    if (i3 == 0) {
                        break;
                    }
                    i = i3;
                }
            }
        }
        if (view3 == null) {
            // -1 marks that no scrap view remains in this direction.
            this.currentPosition = -1;
            return;
        }
        this.currentPosition = ((ItemLayoutParams) view3.getLayoutParams()).holder.getPosition();
    }

    /**
     * Without a scrap list, the recycler supplies the view and the cursor steps by itemDirection.
     * With a scrap list, only a non-removed scrap view at exactly currentPosition is returned.
     * Otherwise the result is null, and the recycler is never used as a fallback.
     */
    public final View nextViewFromRecycler(ViewRecycler viewRecycler) {
        List list = this.scrapList;
        if (list == null) {
            View d = viewRecycler.getViewForPosition(this.currentPosition);
            this.currentPosition += this.itemDirection;
            return d;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            View view = ((ChildEntry) this.scrapList.get(i)).itemView;
            ItemLayoutParams itemLayoutParams = (ItemLayoutParams) view.getLayoutParams();
            if (!itemLayoutParams.holder.isRemoved() && this.currentPosition == itemLayoutParams.holder.getPosition()) {
                advanceToNearestView(view);
                return view;
            }
        }
        return null;
    }
}
