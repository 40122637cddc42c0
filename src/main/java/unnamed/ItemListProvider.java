/*
 * Returns a raw, untyped List of items for the given Integer argument.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider {
    List getItems(Integer number);
}
