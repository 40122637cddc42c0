package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Id 0 defers work to the main handler. Any other id hides the console and tears down the pending
 * pairing. Both return the same unit constant.
 */
/*
 * The rest of VisibilityTask: the parts whose names are not in the build yet. Each moves into VisibilityTask
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class VisibilityTask implements ts1 {
    public final int taskId;
    public final ConsoleRegistrar registrar;
    public final AtomicBoolean done;
    public final sg4 resultRef;

    public VisibilityTask(ConsoleRegistrar consoleRegistrar, AtomicBoolean atomicBoolean, sg4 ref, int taskId) {
        this.taskId = taskId;
        this.registrar = consoleRegistrar;
        this.done = atomicBoolean;
        this.resultRef = ref;
    }

    @Override
    public final Object a() {
        int taskId = this.taskId;
        ec6 unit = ec6.a;
        ConsoleRegistrar consoleRegistrar = this.registrar;
        sg4 ref = this.resultRef;
        AtomicBoolean atomicBoolean = this.done;
        switch (taskId) {
            default:
                // The visibility is set and the attempt cleared before cleanup runs.
                consoleRegistrar.visibility.setValue(DiscoveryHostTransport.Hidden);
                consoleRegistrar.pendingAttempt.set(null);
                ConsoleRegistrar.cleanupPairing(atomicBoolean, ref, consoleRegistrar);
                return unit;
        }
    }
}
