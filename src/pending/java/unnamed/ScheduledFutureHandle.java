/*
 * Wraps a ScheduledFuture as an f51 whose a() cancels the future without interrupting a task that
 * is already running; toString includes the future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements f51 {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override // unnamed.f51
    public final void a() {
        this.future.cancel(false);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
