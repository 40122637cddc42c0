/*
 * Raises the owner's flag, stores the continuation, and suspends until something resumes it.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun awaitFlagSuspend(item: FlagOwner) = suspendCancellableCoroutine<Unit> { continuation ->
    item.flagState.mutableFlag.value = true
    item.pendingContinuation = continuation
}
