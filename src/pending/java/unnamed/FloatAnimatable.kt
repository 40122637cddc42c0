/*
 * Animates a float toward zero one frame at a time, waiting on the context's frame clock and
 * calling onFrame after each frame. The loop never changes currentValue itself, so it relies on
 * FrameStep and FrameCallback, which receive this instance, to move it. isAnimating marks a run in
 * progress, and the finally block resets timing, velocity and the flag however the run ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class FloatAnimatable(resolver: Resolver) {

    val provider = resolver.resolve(Equality.providerKey)
    var isAnimating: Boolean = false
    var currentValue: Float = 0.0f
    var velocity: VelocityVector = ZERO_VECTOR

    /**
     * Long.MIN_VALUE means no frame has been seen, and every run ends by restoring it.
     */
    var lastFrameTime: Long = Long.MIN_VALUE

    suspend fun animateToZero(
        runCallbackAction: SwitchedFunction,
        onFrame: DispatchTask3
    ) {
        if (isAnimating) {
            reportIllegalState("animateToZero called while previous animation is running")
        }
        // Without a policy the multiplier is 1f, and 0f ends the loop after a single frame.
        val animationSpeedMultiplier =
            coroutineContext[UninitializedValue.defaultPolicy]?.scaleFactor() ?: 1f
        isAnimating = true
        try {
            // Stops once the magnitude drops below 0.01, so 0.005 exits while 0.02 keeps stepping.
            while (
                abs(currentValue) >= 0.01f
            ) {
                frameClockOf(coroutineContext).awaitFrame(
                    FrameStep(this, animationSpeedMultiplier, runCallbackAction)
                )
                onFrame()
                if (animationSpeedMultiplier == 0f) {
                    break
                }
            }
            // A small leftover such as 0.005 gets one last frame before the run finishes.
            if (currentValue != 0.0f) {
                frameClockOf(coroutineContext).awaitFrame(
                    FrameCallback(0, this, runCallbackAction)
                )
                onFrame()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO_VECTOR
            isAnimating = false
        }
    }

    companion object {
        val ZERO_VECTOR = VelocityVector(0.0f)
    }
}
