/*
 * Read-only random-access list backed by a ListItem array, stored together with an int array. Size
 * and get read the array directly, and get throws for an index outside it. contains, indexOf and
 * lastIndexOf answer false or -1 for anything that is not a ListItem, null included, and otherwise
 * use the base implementation.
 */
package unnamed;

import java.util.RandomAccess;

public final class FrozenObjectList extends ReadOnlyList implements RandomAccess {
    public final ListItem[] items;
    public final int[] ids;

    public FrozenObjectList(ListItem[] items, int[] ids) {
        super(0);
        this.items = items;
        this.ids = ids;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof ListItem) {
            return super.contains((ListItem) obj);
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        return this.items[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ListItem) {
            return super.indexOf((ListItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ListItem) {
            return super.lastIndexOf((ListItem) obj);
        }
        return -1;
    }
}
