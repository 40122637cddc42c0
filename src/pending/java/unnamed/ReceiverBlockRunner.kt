/*
 * Runs a suspend block while an IdleReceiver, built from the calling scope and onIdle, is
 * registered with the context.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class ReceiverBlockRunner(
    private val context: Context,
    private val block: suspend () -> Any?,
    private val onIdle: suspend () -> Any?,
) {
    // The receiver stays registered only while the block runs.
    suspend operator fun CoroutineScope.invoke(): Any? {
        val receiver = IdleReceiver(IdleLauncher(this, onIdle))
        context.registerReceiver(receiver, IdleReceiver.FILTER)
        try {
            receiver.register(context = context)
            return block()
        } finally {
            // Unregistering in finally also happens when the block throws or is cancelled.
            context.unregisterReceiver(receiver)
        }
    }
}
