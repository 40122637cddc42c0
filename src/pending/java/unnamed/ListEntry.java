/*
 * An entry that knows its index and the list it belongs to; its range values and anchors start
 * unset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListEntry implements Selectable {

    public final int index;
    public final List entries;

    public Float startValue;
    public Float endValue;

    public Anchor startAnchor;
    public Anchor endAnchor;

    public ListEntry(int index, ArrayList entries) {
        this.index = index;
        this.entries = entries;

        this.startValue = null;
        this.endValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isInList() {
        // ListEntry does not override equals, so this is an identity check against the shared
        // list.
        return entries.contains(this);
    }
}
