package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written (the first commit names it, no source): a lazy list's key of one item, as Compose's items(list, key, ...)
 * takes it. Kind 9 (ConsoleListContent mode 0): a registered console's key is its id.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 9:
                return ((RegisteredConsole) item).id;
            default:
                throw new IllegalStateException("ItemKeyLambda kind " + kind + " is not in the build");
        }
    }
}
