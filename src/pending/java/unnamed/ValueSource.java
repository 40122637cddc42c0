/*
 * Maps and steps item indices, fetches a layout box by position, and returns the current value.
 */
package unnamed;

public interface ValueSource {

    int mapIndex(int itemCount);

    int clampIndex(int index);

    int nextIndex(int index);

    int previousIndex(int index);

    LayoutBox fetchAt(long startPosition);

    Object current();
}
