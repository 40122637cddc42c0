/*
 * Walks the items array of an ItemList from index 0 upward, yielding one element per nextElement
 * call.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumerator implements Enumeration
{
    public final ItemList owner;
    public int index;

    @Override
    public final boolean hasMoreElements()
    {
        // The array length is reread from the owner on each call, so the walk follows whichever
        // array the owner holds at that moment.
        return this.index < this.owner.items.length;
    }

    @Override
    public final Object nextElement()
    {
        int current = this.index;
        Element[] items = this.owner.items;
        // Past the end, throwNoSuchElement is called. The null return is reached only if that call
        // returns normally.
        if (current < items.length) {
            this.index = current + 1;
            return items[current];
        } else {
            ExceptionThrower.throwNoSuchElement();
            return null;
        }
    }

    public ArrayEnumerator(ItemList usbDevices)
    {
        this.owner = usbDevices;
        this.index = 0;
    }
}
