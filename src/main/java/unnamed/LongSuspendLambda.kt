package unnamed

import kotlinx.coroutines.CoroutineScope

// Ignores its arguments and completes immediately.
internal suspend fun LongSuspendLambda(scope: CoroutineScope, value: Long) {
}
