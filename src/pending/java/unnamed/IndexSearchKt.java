/*
 * Searches and updates data laid out as sorted anchors and packed int groups. binarySearch finds
 * an anchor by location, shifting a negative location by totalSize first. insertionIndex turns a
 * miss into the position where that location would go. Groups use five ints each: getCount and
 * setOffset read and write fields of a group's slots 1 and 4.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class IndexSearchKt {

    public static final int insertionIndex(ArrayList<m9> anchors, int location, int totalSize) {
        int index = binarySearch(anchors, location, totalSize);
        if (index >= 0) {
            return index;
        }
        // A miss returns -(low + 1), so this recovers low. For example, low 2 gives -3, which
        // becomes 2.
        return -(index + 1);
    }

    public static final int getCount(int group, int[] groups) {
        // Adds slot 4 of the group to the number of set bits left after shifting slot 1 right by
        // 28.
        return groups[(group * 5) + 4] + Integer.bitCount(groups[(group * 5) + 1] >> 28);
    }

    public static final void setOffset(int group, int value, int[] groups) {
        // Keeps the six high flag bits of the slot and replaces the rest.
        groups[(group * 5) + 1] = value | (groups[(group * 5) + 1] & -67108864);
    }

    public static final int binarySearch(ArrayList<m9> anchors, int location, int totalSize) {
        int size = anchors.size() - 1;
        int low = 0;
        while (low <= size) {
            // The unsigned shift halves the sum without going negative, even if low + size exceeds
            // Integer.MAX_VALUE.
            int mid = (low + size) >>> 1;
            int anchorLocation = anchors.get(mid).a;
            if (anchorLocation < 0) {
                anchorLocation += totalSize;
            }
            // Only the sign of rf2.v is used to pick the half to search next.
            int comparison = rf2.v(anchorLocation, location);
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                size = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
