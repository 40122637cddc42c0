/*
 * Holds the state for comparing two lists of n83 items, with positions shifted by offset into each
 * list's c array.
 */
package unnamed;

public final class ListDiffHelper {
    public o83 currentList;
    public bc3 newList;
    public final xg3 host;
    public bc3 oldList;

    public int offset;

    public boolean detectMoves;

    public ListDiffHelper(xg3 host, o83 currentList, int offset, bc3 oldList, bc3 newList, boolean detectMoves) {
        this.host = host;
        this.currentList = currentList;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        n83 left = (n83) this.oldList.c[oldItemPosition + this.offset];
        n83 right = (n83) this.newList.c[newItemPosition + this.offset];
        // Items match when rf2.r accepts them or, failing that, when both have the same runtime
        // class. With offset 2, positions 0 and 0 compare c[2] with c[2].
        if (rf2.r(left, right)) {
            return true;
        } else {
            return left.getClass() == right.getClass();
        }
    }
}
