/*
 * Hands the sink, wrapped in StateObserverCoroutine2, to MiscUtils.repeatOnStarted for the
 * lifecycle owner.
 */
package unnamed

internal class LifecycleRepeatCollector(
    private val lifecycleOwner: LifecycleSource,
) {
    suspend operator fun invoke(sink: StateSink) {
        MiscUtils.repeatOnStarted(
            lifecycleOwner,
            StateObserverCoroutine2(sink),
        )
    }
}
