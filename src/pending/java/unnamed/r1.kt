package unnamed

import kotlin.coroutines.coroutineContext

abstract class r1<T> : vl1<T> {
    final override suspend fun a(collector: xl1<T>) {
        // Wraps collector with the caller's coroutine context before anything reaches it.
        val safeCollector = at4(collector, coroutineContext)
        try {
            (this as et4<T>).c.o(safeCollector)
        } finally {
            // Always release the collector, also when collecting fails or is cancelled.
            safeCollector.w()
        }
    }
}
