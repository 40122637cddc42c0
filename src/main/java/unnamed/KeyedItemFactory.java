package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Written (the first commit names it, no source): what Compose's inline items(list, key, ...) hands to
 * items(count, key, ...): the key of the item at an index is the key lambda of list[index] (kind 9: ConsoleListContent
 * mode 0).
 */
public final class KeyedItemFactory implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List list;

    public KeyedItemFactory(int kind, Function1 key, List list) {
        this.kind = kind;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 9:
                return key.invoke(list.get(((Number) index).intValue()));
            default:
                throw new IllegalStateException("KeyedItemFactory kind " + kind + " is not in the build");
        }
    }
}
