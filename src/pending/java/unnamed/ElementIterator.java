/*
 * Iterator over a ListOwner whose kind selects the output: 0 yields a MapEntryRef for each index,
 * 1 the entry of the elements array, and any other kind the entry of the values array. Every next
 * call first checks for concurrent modification, then checks the index against the owner's size,
 * records lastReturned and calls advance.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends AccessibilityViewProperty implements Iterator, MutableIteratorMarker
{
	public final int kind;

	/**
	 * A null owner throws NullPointerException. Otherwise lastReturned starts at -1, the owner's
	 * mod count is captured, and advance runs before the first next.
	 */
	public ElementIterator(ListOwner c, int i) {
		super(0);
		this.kind = i;
		if (c != null) {
			this.owner = c;
			this.lastReturned = -1;
			this.expectedModCount = ListOwner.getModCount(c);
			this.advance();
			return;
		}
		throw null;
	}

	@Override
	public final Object next() {
		int i = this.kind;
		Object result = null;
		switch (i) {
			case 0: {
				this.checkForComodification();
				ListOwner c = (ListOwner)this.owner;
				if (this.nextIndex < ListOwner.getSize(c)) {
					int n = this.nextIndex++;
					this.lastReturned = n;
					result = new MapEntryRef(c, n);
					this.advance();
				} else {
					ExceptionThrower.throwNoSuchElement();
				}
				return result;
			}
			case 1: {
				this.checkForComodification();
				ListOwner c = (ListOwner)this.owner;
				if (this.nextIndex < ListOwner.getSize(c)) {
					int n = this.nextIndex++;
					this.lastReturned = n;
					result = ListOwner.getElements(c)[n];
					this.advance();
				} else {
					ExceptionThrower.throwNoSuchElement();
				}
				return result;
			}
			default: {
				this.checkForComodification();
				ListOwner c = (ListOwner)this.owner;
				if (this.nextIndex < ListOwner.getSize(c)) {
					int n = this.nextIndex++;
					this.lastReturned = n;
					Object[] objectArray = ListOwner.getValues(c);
					// A null values array throws NullPointerException before indexing.
					if (objectArray == null) {
						throw null;
					}
					result = objectArray[n];
					this.advance();
				} else {
					ExceptionThrower.throwNoSuchElement();
				}
				return result;
			}
		}
	}
}
