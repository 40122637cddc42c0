/*
 * CancellationException with a timeout message in milliseconds that skips stack capture,
 * installing the shared empty trace instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class gx3 extends CancellationException {
    public gx3(long timeout) {
        super("Timed out waiting for " + timeout + " ms");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(AccountIds.EMPTY_STACK_TRACE);
        return this;
    }
}
