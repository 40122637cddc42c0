/*
 * Replays one recorded operation that takes one object argument and no ints. It uses that scope to
 * undo a saved entry in the context.
 */
package unnamed;

import java.util.ArrayList;

public final class el3 extends cm3 {
    public static final el3 c;

    @Override
    public final void a(rc0 args, ct applier, t85 slots, xj4 context, dm3 rememberManager) {
        // Object argument 0 is the scope, matching the one object slot declared in the static
        // instance.
        te4 scope = (te4)args.g(0);
        rb3 map = context.i;
        if (map != null) {
            Object value = map.g(scope);
            if (value != null) {
                ArrayList stack = context.j;
                if (stack != null) {
                    // Only a scope with a non-null value in context.i pops the last saved entry
                    // and restores it into context.e. The stack must then be non-empty, or remove
                    // throws IndexOutOfBoundsException.
                    bc3 saved = (bc3)stack.remove(stack.size() - 1);
                    if (saved != null) {
                        context.e = saved;
                    }
                }

                // The scope's entry is removed after the restore, so a second run for the same
                // scope finds no value and does nothing.
                map.k(scope);
            }
        }

    }

    public el3(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    static {
        c = new el3(0, 1, 1);
    }
}
