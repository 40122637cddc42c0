/*
 * Base for collectors that buffer values in an unbounded channel, where emit feeds it and collect
 * hands each value to the observer and then to handleValue, in send order.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicBoolean

abstract class ChannelCollector<C : StartInfo, V>(val name: String) {
    /**
     * UNLIMITED capacity means send in emit does not suspend waiting for buffer space.
     */
    val channel = Channel<V>(Channel.UNLIMITED)
    val running = AtomicBoolean(true)

    abstract suspend fun handleStart(context: Context, startInfo: C)

    abstract suspend fun handleValue(context: Context, value: V)

    suspend fun collect(context: Context, observer: ValueObserver) {
        try {
            // The loop ends when the channel is closed, and a ChannelClosedException raised here
            // also ends collection quietly.
            for (element in channel) {
                observer(element)
                handleValue(context, element)
            }
        } catch (e: ChannelClosedException) {
        }
    }

    suspend fun emit(o: V) {
        channel.send(o)
    }
}
