/*
 * Suspends until the owner's controller ticker delivers its next tick.
 */
package unnamed

class AwaitTimerTick(
    private val owner: SemanticsHost,
) {
    suspend operator fun invoke() {
        owner.controller.ticker.awaitTick()
    }
}
