/*
 * Feeds each value to callback in a form chosen by caseIndex: unwrapped from InteractionEvent,
 * passed as is, replaced by false or true, or, for any index outside 0 to 5, converted through
 * ro1.a(). Cases 4 and 5 return the callback's result; the rest return ec6.a.
 */
package unnamed;

public final class MappedConsumer implements vs1 {
    public final int caseIndex;
    public final vs1 callback;

    public MappedConsumer(int caseIndex, vs1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object g(Object value) {
        int caseIndex = this.caseIndex;
        vs1 valueMapper = this.callback;
        switch (caseIndex) {
            case 0:
                valueMapper.g(((InteractionEvent) value).value);
                return ec6.a;
            case 1:
                valueMapper.g(value);
                return ec6.a;
            case 2:
                valueMapper.g(Boolean.FALSE);
                return ec6.a;
            case 3:
                valueMapper.g(Boolean.TRUE);
                return ec6.a;
            case 4: {
                ga5 snapshot = (ga5) valueMapper.g(value);
                // Replaces na5.d while holding the na5.c monitor, so this read and write of the
                // shared field cannot interleave with other code that locks the same object.
                synchronized (na5.c) {
                    na5.d = na5.d.e(snapshot.g());
                }
                return snapshot;
            }
            case 5:
                return valueMapper.g(value);
            default:
                valueMapper.g(((ro1) value).a());
                return ec6.a;
        }
    }
}
