/*
 * Moves a seekable transition to a new target and animates its fraction. A changed target resets
 * the fraction and play time and records the old target as current. The routine then waits until
 * the target is composed, builds or refreshes a SeekAnimationState that carries over any previous
 * velocity, runs the animations and finally resets the fraction to zero.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun TransitionTargetLambda(
   owner: TransitionHolder,
   targetState: Any?,
   transition: HostSession,
   animationSpec: FractionAnimationSpec?
) {
   val previousTarget = owner.targetStateHolder.value
   // When the target repeats, the reset is skipped, so an animation already heading there keeps
   // its fraction.
   if (targetState != previousTarget) {
      TransitionHolder.finishCurrentAnimation(owner)
      owner.updateFraction(0.0f)
      transition.updateTarget(targetState)
      transition.setPlayTimeNanos(0L)
      owner.updateCurrentState(previousTarget)
      owner.targetStateHolder.value = targetState
   }

   val mutex = owner.compositionMutex
   mutex.lock()
   val composedState = try {
      owner.composedTargetState
   } finally {
      mutex.unlock(null)
   }

   if (targetState != composedState) {
      // Wait for a frame so the new target state can be composed.
      if (owner.lastFrameTimeNanos == Long.MIN_VALUE) {
         FrameClocks.frameClockOf(coroutineContext).withFrameNanos(owner.firstFrameCallback)
      } else {
         owner.doOneFrame()
      }
      TransitionHolder.awaitTargetComposed(owner)
   }

   // The transition is already at the target, so nothing is animated.
   if (owner.currentStateHolder.value == targetState) {
      return
   }

   if (owner.fractionState.floatValue < 1.0f) {
      var animation = owner.currentAnimation
      val spec = animationSpec?.vectorize()
      // A new animation state is set up when none exists or the vectorized spec differs from the
      // running one.
      if (animation == null || spec != animation.animationSpec) {
         val previousSpec = animation?.animationSpec
         val target = TransitionHolder.targetVector
         var initialVelocity = TransitionHolder.zeroVector
         if (animation != null && previousSpec != null) {
            initialVelocity = previousSpec.velocityAt(
               animation.progressNanos,
               animation.start,
               target,
               animation.initialVelocity ?: TransitionHolder.zeroVector
            ) as FloatVector
         } else if (animation != null && animation.progressNanos != 0L) {
            val duration = animation.animationSpecDuration
            // Example: with no recorded spec duration and a total of 500,000,000 ns, this gives
            // 0.5 s, so the initial velocity is 2 per second.
            val seconds = (if (duration == Long.MIN_VALUE) owner.totalDurationNanos else duration) / 1E09F
            if (!(seconds <= 0.0f)) {
               initialVelocity = FloatVector(1.0f / seconds)
            }
         }
         if (animation == null) {
            animation = SeekAnimationState()
         }
         val start = animation.start
         animation.animationSpec = spec
         animation.isComplete = false
         animation.value = owner.fractionState.floatValue
         start.set(0, owner.fractionState.floatValue)
         val totalDuration = owner.totalDurationNanos
         animation.animationSpecDuration = totalDuration
         animation.progressNanos = 0L
         animation.initialVelocity = initialVelocity
         animation.durationNanos = if (spec != null) {
            spec.durationNanos(start, target, initialVelocity)
         } else {
            // Without a spec, the duration covers the remaining fraction. At fraction 0.25 and a
            // total of 400,000,000 ns, this gives 300,000,000 ns.
            MathHelpers.roundToLong((1.0 - owner.fractionState.floatValue) * totalDuration)
         }
         owner.currentAnimation = animation
      }
   }

   TransitionHolder.runAnimations(owner)
   owner.updateCurrentState(targetState)
   TransitionHolder.waitForCompletion(owner)
   owner.updateFraction(0.0f)
}
