/*
 * Unpacks a pair and passes both parts to the suspend block, with the host's slider state as the
 * first argument.
 */
package unnamed

suspend fun invokeBlock(
    host: PlaybackSliderHost,
    block: suspend (PlaybackSliderState, SliderValue, Any?) -> Any?,
    pair: PairValue<SliderValue, Any?>,
) {
    val (sliderValue, sliderPosition) = pair
    block(host.sliderState, sliderValue, sliderPosition)
}
