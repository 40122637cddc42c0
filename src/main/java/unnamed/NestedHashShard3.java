package unnamed;

import java.util.List;

/**
 * Written (the first commit names it, no source): what Compose's inline items(list, key, contentType, ...) hands to
 * items(count, ...) as the content type of the item at an index: contentType(list[index]) with Compose's default
 * contentType, which is null for every item (kind 2: ConsoleListContent mode 0).
 */
public final class NestedHashShard3 implements kotlin.jvm.functions.Function1 {
    public final List list;
    public final int kind;

    public NestedHashShard3(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 2:
                list.get(((Number) index).intValue());
                return null;
            default:
                throw new IllegalStateException("NestedHashShard3 kind " + kind + " is not in the build");
        }
    }
}
