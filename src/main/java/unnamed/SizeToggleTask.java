/*
 * Click action that sends the negation of a captured flag to a callback; all three kinds behave
 * identically.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeToggleTask implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final boolean enabled;

    public SizeToggleTask(Function1 valueMapper, boolean bl, int n) {
        this.kind = n;
        this.callback = valueMapper;
        this.enabled = bl;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean bl = this.enabled;
        Function1 valueMapper = this.callback;
        switch (n) {
            case 0: {
                // bl ^ true is !bl, boxed to Boolean, so enabled true calls callback(false) and
                // false calls callback(true). The flag is captured, so repeated calls send the
                // same value.
                valueMapper.invoke(bl ^ true);
                return unit;
            }
            case 1: {
                valueMapper.invoke(bl ^ true);
                return unit;
            }
            default: {
                valueMapper.invoke(bl ^ true);
                return unit;
            }
        }
    }
}
