/*
 * Runs BusyReceiveCoroutine on the owner's channel inside a child scope and returns its result.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun RunCoroutine(owner: ReceiveOwner): Any? {
    val channel = owner.channel
    return coroutineScope { BusyReceiveCoroutine(channel) }
}
