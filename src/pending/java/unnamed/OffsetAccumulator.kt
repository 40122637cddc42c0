/*
 * Splits a scroll delta into a dispatcher pre-scroll, this provider's own perform, and a
 * dispatcher post-scroll, then combines the results.
 */
package unnamed

internal suspend fun DensityProvider.offsetAccumulator(position: PackedOffset): PackedOffset {
    var available = position

    // Apply pre-scroll
    val prePosition = scrollDispatcher.applyScroll(available)
    // Only what the pre-scroll left goes on to perform; for example, 10 in with 4 used leaves 6.
    available = PackedOffset.minus(available, prePosition)

    // Perform with what is left
    val scrollResult = perform(available)

    // Apply post-scroll
    val postScroll = scrollDispatcher.applyPostScroll(PackedOffset.minus(available, scrollResult), scrollResult)
    // The returned value is the original position plus what perform and the post-scroll returned.
    available = PackedOffset.add(position, PackedOffset.add(scrollResult, postScroll))

    return available
}
