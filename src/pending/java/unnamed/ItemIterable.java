/*
 * Iterable view over an ItemSource; each iterator call returns a fresh ItemIterator over the same
 * source.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterable implements Iterable, ReadOnlyMarker {

	public final ItemSource source;

	public ItemIterable(ItemSource itemSource) {
		this.source = itemSource;
	}

	@Override
	public final Iterator iterator() {
		return new ItemIterator(this.source);
	}
}
