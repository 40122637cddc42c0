/*
 * Exposes a tg2 job as a ListenableFuture. The constructor registers a ug2 built on this object
 * with job.D, and every future method defers to an x25 delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class JobFuture implements ListenableFuture {
    public final x25 delegate;

    public JobFuture(tg2 job) {
        delegate = new x25();
        // delegate is assigned before this object is handed out through ug2.
        job.D(new ug2(this));
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.a(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read straight from the delegate's c field: the future counts as
        // cancelled when that field holds an s1.
        return delegate.c instanceof s1;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
