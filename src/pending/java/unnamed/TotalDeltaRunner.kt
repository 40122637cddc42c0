/*
 * Animates the owner's packed delta value by totalDelta with a spec chosen by whether an animation
 * is already running, then clears the owner's animating and queued flags.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class TotalDeltaRunner(
    private val owner: AnimationState2,
    private val spec: ValueMapper,
    private val totalDelta: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {

            var animationSpec = spec
            if (owner.animatable.isRunning) {
                // While running, only a spring spec is kept.
                if (animationSpec !is Spring2) animationSpec = DefaultSpec
            }
            // An idle animatable is snapped first and changeListener notified, so the target below
            // is computed from that snapped value.
            if (!owner.animatable.isRunning) {
                owner.animatable.snapTo(ZeroDelta(totalDelta))
                owner.changeListener.onChanged()
            }

            val value =
                ZeroDelta
                    .plus((owner.animatable.value as ZeroDelta).packedValue, totalDelta)

            owner.animatable.animateTo(
                ZeroDelta(value),
                animationSpec,
                block = DeltaUpdateCallback(owner, value, 1),
            )

            // Reached only when animateTo completes; a cancellation skips both resets and is
            // swallowed by the catch.
            owner.setAnimating(false)
            owner.animationQueued = false
        } catch (_: CancellationException) {
        }
    }
}
