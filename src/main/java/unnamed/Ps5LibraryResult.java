/*
 * Immutable value holding the outcome of a game-library read. It holds a load status, matched
 * GameEntry values keyed by string, the installed titles in list order, the title ids from the
 * first page, and whether reading reached the end. Equality, hashing and toString cover all five
 * fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Ps5LibraryResult {
    public final PsnLoadState status;
    public final Map<String, GameEntry> matches;
    public final List<InstalledGame> titlesInListOrder;
    public final Set<String> firstPageTitleIds;
    public final boolean readToEnd;

    public Ps5LibraryResult(PsnLoadState status, Map<String, GameEntry> matches, List<InstalledGame> titlesInListOrder, Set<String> firstPageTitleIds, boolean readToEnd) {
        // getClass() throws NullPointerException when matches or firstPageTitleIds is null, so
        // both must be non-null; status and titlesInListOrder are stored as given.
        matches.getClass();
        firstPageTitleIds.getClass();
        this.status = status;
        this.matches = matches;
        this.titlesInListOrder = titlesInListOrder;
        this.firstPageTitleIds = firstPageTitleIds;
        this.readToEnd = readToEnd;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Ps5LibraryResult) {
                Ps5LibraryResult other = (Ps5LibraryResult) o;
                // status is compared with ==, so two results are equal only when they hold the
                // same status object. The collections use Objects.equals, so the matches compare
                // by entries whatever their iteration order, while the title list compares in
                // order.
                if (status == other.status && java.util.Objects.equals(matches, other.matches)
                        && java.util.Objects.equals(titlesInListOrder, other.titlesInListOrder)
                        && java.util.Objects.equals(firstPageTitleIds, other.firstPageTitleIds) && readToEnd == other.readToEnd) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31. For
        // example, field hashes 1, 2, 3 and 4 with readToEnd false, whose Boolean.hashCode is
        // 1237, give (((1*31+2)*31+3)*31+4)*31+1237 = 987347.
        int i = status.hashCode() * 31;
        int i1 = (matches.hashCode() + i) * 31;
        int i2 = (titlesInListOrder.hashCode() + i1) * 31;
        int i3 = (firstPageTitleIds.hashCode() + i2) * 31;
        return Boolean.hashCode(readToEnd) + i3;
    }

    @Override
    public final String toString() {
        return "Ps5LibraryResult(status=" + status + ", matches=" + matches + ", titlesInListOrder=" + titlesInListOrder
                + ", firstPageTitleIds=" + firstPageTitleIds + ", readToEnd=" + readToEnd + ")";
    }

    // Bit 2 of defaults replaces the given matches with an empty map.
    public Ps5LibraryResult(PsnLoadState status, LinkedHashMap matches, int defaults) {
        // The title list and the id set always start empty and readToEnd false. For example,
        // defaults 2 drops the passed map, while defaults 0 keeps it. These empty collections come
        // from Collections and reject modification.
        this(status, (defaults & 2) != 0 ? java.util.Collections.emptyMap() : matches, java.util.Collections.emptyList(), java.util.Collections.emptySet(), false);
    }
}
