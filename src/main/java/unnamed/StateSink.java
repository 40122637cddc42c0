/*
 * Receiver for emitted objects that also exposes a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface StateSink {
    CoroutineContext context();

    void emit(Object obj);
}
