package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Flings [performFling] with [initialVelocity] using the owner's decay spec.
 *
 * @return the velocity left after the fling, or [initialVelocity] when it is too small to fling.
 */
suspend fun PerformFlingContinuation(initialVelocity: Float, owner: ry0, performFling: bw4): Float {
    var availableVelocity = initialVelocity
    // Velocities of magnitude 1 or less are returned unchanged without animating.
    if (abs(availableVelocity) > 1f) {
        // Ref wrappers let the lambda given to fj update these values.
        val availableFloat = Ref.FloatRef()
        availableFloat.element = availableVelocity
        val lastValue = Ref.FloatRef()
        val animationState = va.a(0f, availableVelocity, 28)
        try {
            eq6.m(animationState, owner.a, false, fj(lastValue, performFling, availableFloat, owner, 2))
        } catch (exception: CancellationException) {
            // On cancellation the remainder is read from the animation state, so a partial fling
            // still reports it.
            availableFloat.element = (animationState.a() as Number).toFloat()
        }
        availableVelocity = availableFloat.element
    }
    return availableVelocity
}
