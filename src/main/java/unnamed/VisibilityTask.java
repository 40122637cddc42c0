/*
 * For taskId 0, invoke posts a TaskRunnable2, built from the done flag, the result reference, the
 * registrar and id 10, to the registrar's mainHandler; any other taskId does nothing, and both
 * paths return Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class VisibilityTask implements Function0 {
    public final int taskId;
    public final ConsoleRegistrar registrar;
    public final AtomicBoolean done;
    public final Ref.ObjectRef resultRef;

    public VisibilityTask(ConsoleRegistrar consoleRegistrar, AtomicBoolean atomicBoolean, Ref.ObjectRef ref, int taskId) {
        this.taskId = taskId;
        this.registrar = consoleRegistrar;
        this.done = atomicBoolean;
        this.resultRef = ref;
    }

    @Override
    public final Object invoke() {
        int taskId = this.taskId;
        Unit unit = Unit.INSTANCE;
        ConsoleRegistrar consoleRegistrar = this.registrar;
        Ref.ObjectRef ref = this.resultRef;
        AtomicBoolean atomicBoolean = this.done;
        switch (taskId) {
            case 0:
                // invoke returns at once; the TaskRunnable2 runs later on the handler's looper.
                consoleRegistrar.mainHandler.post(new TaskRunnable2(atomicBoolean, ref, consoleRegistrar, 10));
                return unit;
        }
        return unit;
    }
}
