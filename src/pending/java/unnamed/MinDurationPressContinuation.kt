package unnamed

/**
 * Collects the interactions of [interactionSource] into a collector that updates [showPressed].
 */
class MinDurationPressContinuation(
    private val minDurationMs: Long,
    private val interactionSource: CoroutineScope2,
    private val showPressed: MutableFlag<Boolean>,
) {
    /**
     * Throws ClassCastException if interactionSource is not an InteractionSourceImpl; suspends
     * while collecting.
     */
    suspend fun invoke() {
        (interactionSource as InteractionSourceImpl).interactions.collect(PressDurationCollector(minDurationMs, showPressed))
    }
}
