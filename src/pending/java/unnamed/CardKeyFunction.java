/*
 * Looks up an element of items for a position given as a Number, with the branch fixed by index at
 * construction. Only index 5 returns a value: it casts the element to RegisteredConsole and
 * returns the literal "console_card". Every other index performs only the lookup and returns null.
 */
package unnamed;

import java.util.List;

public final class CardKeyFunction implements vs1 {

    public final int index;
    public final List items;


    public CardKeyFunction(List list, int i) {
        this.index = i;
        this.items = list;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.index) {
            case 0:
                // The lookup still runs, so a position outside the list throws
                // IndexOutOfBoundsException. For example, position 3 in a two-element list throws
                // instead of returning null.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                // The cast throws ClassCastException unless the element at that position is a
                // RegisteredConsole, so index 5 needs a list of consoles.
                RegisteredConsole consoleInfo = (RegisteredConsole) this.items.get(intValue6);
                return "console_card";
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
