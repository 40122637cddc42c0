package unnamed;

public final class ProtoFieldHelper {
    /// Returns the list stored at the field offset, first replacing it with a mutable copy if needed.
    public static ProtoList getMutableList(Object message, long offset) {
        ProtoList list = (ProtoList) UnsafeAccess.unsafe.getObject(message, offset);
        // Assumes the field holds a ProtoArrayList. A read-only list is replaced by a mutable copy
        // written back to the field, with capacity 10 when empty and double the size otherwise;
        // size 6 gives 12.
        if (!((ProtoArrayList) list).mutable) {
            ProtoArrayList arrayList = (ProtoArrayList) list;
            int size = arrayList.size;
            list = arrayList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(message, offset, list);
        }
        return list;
    }
}
