package unnamed

/**
 * Suspending block that invokes [block] with the host's receiver and the given argument.
 */
class BlockInvokeCoroutine2(
    private val host: PlaybackHost,
    private val block: suspend (HostReceiver, BlockArgument) -> Any?,
) : suspend (BlockArgument) -> Unit {
    /**
     * The host's receiver is read on each call, not when the block is built, and the block's
     * result is discarded.
     */
    override suspend fun invoke(argument: BlockArgument) {
        block(host.receiver, argument)
    }
}
