/*
 * Hands the producer to owner.collectInto and suspends until it returns.
 */
package unnamed

class ResultHandlingAction(
    private val owner: ChannelSource
) : suspend (ChannelProducer) -> Unit {
    override suspend fun invoke(producer: ChannelProducer) {
        owner.collectInto(producer)
    }
}
