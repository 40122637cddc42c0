/*
 * Adapts a two-argument call into ActionBinder.bind: the first argument is cast to ComposerHandle
 * and bound with BitmaskKt.bit(1), the two stored callbacks, the name and the flag, while the
 * second argument is ignored. Both switch branches make the same call and return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class BoundAction implements BinaryFunction {
    public final boolean flag;
    public final Callback first;
    public final int kind;
    public final String name;
    public final Callback second;


    /**
     * n3 becomes kind; note that the argument order is flag, name, first callback, second
     * callback.
     */
    public BoundAction(boolean flag, String string, Callback callback, Callback callback2, int n2, int n3) {
        this.kind = n3;
        this.flag = flag;
        this.name = string;
        this.first = callback;
        this.second = callback2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (n) {
            default: {
                ComposerHandle composer = (ComposerHandle) object;
                ActionBinder.bind(BitmaskKt.bit(1), composer, this.first, this.second, this.name, this.flag);
                return unit;
            }
            case 0: 
        }
        ComposerHandle composer = (ComposerHandle) object;
        ActionBinder.bind(BitmaskKt.bit(1), composer, this.first, this.second, this.name, this.flag);
        return unit;
    }
}
