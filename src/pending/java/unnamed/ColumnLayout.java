/*
 * Groups a set of items: the constructor records the tallest item height and a total size of that
 * height plus spacing, never below 0. layoutItems positions each item with an offset read from the
 * int array in info.second, advancing the offset index by each item's span from sizes.
 */
package unnamed;

import java.util.List;

public final class ColumnLayout {
	public ColumnLayout(int windowHeight, ColumnItem[] items, MultiHolder heights, List memory, int windowWidth) {
		this.id = windowHeight;
		this.items = items;
		this.info = heights;
		this.sizes = memory;
		this.spacing = windowWidth;
		int maxItemHeight = 0;
		for(ColumnItem item : items) {
			maxItemHeight = Math.max(maxItemHeight, item.height);
		}
		this.maxHeight = maxItemHeight;
		int total = this.maxHeight + this.spacing;
		// Clamp to 0: tallest 20 with spacing -30 gives -10, stored as 0.
		this.totalSize = total >= 0 ? total : 0;
	}
	/**
	 * Item k uses sizes.get(k) as its span, and its offset index is the sum of earlier spans; e.g.
	 * spans 2 and 1 give indices 0 and 2. sizes and the offset array must be long enough for that.
	 */
	public final ColumnItem[] layoutItems(int rowStartX, int width, int adaptiveHeight) {
		ColumnItem[] items = this.items;
		int memoryIndex = 0;
		int idx = 0;

		for(ColumnItem item : items) {
			int span = (int)((ItemSpan)this.sizes.get(memoryIndex)).value;
			item.layout(rowStartX, ((int[])this.info.second)[idx], width, adaptiveHeight, this.id, idx);
			idx += span;
			++memoryIndex;
		}

		return items;
	}
	public final int id;
	public final ColumnItem[] items;
	public final MultiHolder info;
	public final List sizes;
	public final int spacing;
	public final int maxHeight;
	public final int totalSize;
}
