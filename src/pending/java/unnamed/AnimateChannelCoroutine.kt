/*
 * Consumes target values until the channel closes, launching a separate child animation for each
 * one so that animations can overlap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

suspend fun CoroutineScope.animateChannelCoroutine(
    channel: ReceiveChannel<Any?>,
    animatable: Animatable<Any?, *>,
    animSpec: MutableStateProxy,
    listener: MutableStateProxy,
) {
    for (value in channel) {
        // If another value is already buffered, it replaces the one just received, so at most one
        // value is skipped per pass.
        val next = channel.tryReceive().getOrNull() ?: value
        launch {
            animateItem(next, animatable, animSpec, listener)
        }
    }
}
