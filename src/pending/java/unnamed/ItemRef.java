/*
 * Pairs an ItemData with an int index in two final fields, without any checks.
 */
package unnamed;

public class ItemRef {
    public final ItemData item;
    public final int index;

    public ItemRef(ItemData item, int index) {
        this.item = item;
        this.index = index;
    }
}
