package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 for several callers, by caseIndex. The cases in the build are here; the others stand in
 * MappedConsumer.2.java until their types join the build.
 */
public final class MappedConsumer implements Function1 {
    public final int caseIndex;
    public final Function1 callback;

    public MappedConsumer(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        Function1 valueMapper = this.callback;
        switch (caseIndex) {
            case 1:
                valueMapper.invoke(value);
                return Unit.INSTANCE;
            case 2:
                valueMapper.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                valueMapper.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Case 5 returns whatever the callback returns.
                return valueMapper.invoke(value);
            default:
                throw new UnsupportedOperationException("MappedConsumer case " + caseIndex + " is not in the build");
        }
    }
}
