/*
 * Runs the block with the collector as its receiver and suspends until the block returns.
 */
package unnamed

// scopedBlockCoroutine
private suspend fun UserInputCollector.scopedBlockCoroutine(state: PlaybackSliderState, event: SliderEvent, block: suspend CollectorScope.() -> Unit) {
    block.invoke(collector)
}
