/*
 * ListBase subclass that only forwards its metadata and entries to the base constructor.
 */
package unnamed;

public final class ValueArray extends ListBase {
    public ValueArray(ListMeta mapMeta, ListEntry[] listEntry) {
        super(mapMeta, listEntry);
    }
}
