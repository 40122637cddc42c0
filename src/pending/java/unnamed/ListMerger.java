/*
 * Reads and writes list fields of message objects at raw offsets through UnsafeAccess, copying any
 * list flagged immutable before it changes.
 */
package unnamed;

import java.util.List;

public final class ListMerger extends ListMergerBase {

    @Override
    public final void markImmutable(Object message, long offset) {
        ((ManagedListBase) (ManagedListImpl) UnsafeAccess.MEMORY.getObject(message, offset)).isMutable = false;
    }

    @Override
    public final void mergeList(Object message, Object otherMessage, long offset) {
        UnsafeMemory memory = UnsafeAccess.MEMORY;
        ManagedListImpl list = (ManagedListImpl) memory.getObject(message, offset);
        ManagedListImpl otherList = (ManagedListImpl) memory.getObject(otherMessage, offset);

        int size = list.size();
        int size2 = otherList.size();

        if (size > 0 && size2 > 0) {

            // An immutable target is first copied with room for both lists, so addAll never
            // changes the shared original.
            if (!((ManagedListBase) list).isMutable) {
                list = list.mutableCopyWithCapacity(size + size2);
            }

            list.addAll(otherList);
        }

        // An empty target takes the other message's list object itself, not a copy; for example,
        // sizes 0 and 3 leave both messages pointing at one list.
        if (size > 0) {
            otherList = list;
        }

        UnsafeAccess.putObject(message, offset, otherList);
    }

    @Override
    public final List getMutableList(Object msg, long offset) {
        ManagedListImpl list = (ManagedListImpl) UnsafeAccess.MEMORY.getObject(msg, offset);

        if (!((ManagedListBase) list).isMutable) {
            int size = list.size();

            // Capacity is 10 when empty, else double the size (4 elements give 8); the copy is
            // written back into the message field.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(msg, offset, list);
        }

        return list;
    }
}
