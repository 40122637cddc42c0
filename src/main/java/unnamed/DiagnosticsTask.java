package unnamed;

/**
 * A Runnable whose work is chosen by kind: 0 waits on the remote ctrl channel until the console's session id is
 * in (its type 51 message), then releases the channel's readyLatch; 2 is the Takion diagnostics worker, which writes
 * a report of each 10 s interval until shut down; 5 is a TouchpadView's long press (one finger held still): the touch
 * pad button is held until that finger lifts, and the release is then no click.
 */
public final class DiagnosticsTask implements Runnable {
    public final Object target;
    public final int kind;

    public DiagnosticsTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RudpConnectionThread thread = (RudpConnectionThread) target;
                try {
                    while (thread.session.sessionId == null) {
                        Thread.sleep(20L);
                    }
                } catch (InterruptedException e) {
                    // The channel ended (its executor is shut down) before an id came: waiters are released all the same.
                } finally {
                    thread.readyLatch.countDown();
                }
                return;
            }
            case 2: {
                TakionDiagnostics diag = (TakionDiagnostics) target;
                while (!diag.stopped) {
                    try {
                        Thread.sleep(10_000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (!diag.stopped) {
                        diag.flushInterval();
                    }
                }
                return;
            }
            case 5: {
                TouchpadView view = (TouchpadView) target;
                view.pendingRelease = true;
                if (view.listener != null) {
                    view.listener.onLock();
                }
                return;
            }
            default:
                throw new IllegalStateException("DiagnosticsTask kind " + kind);
        }
    }
}
