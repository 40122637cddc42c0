/*
 * Drives a clock in an endless loop. Each pass waits for a frame from the context's monotonic
 * frame clock, handing StateUpdater the shared frameTime, the clock and the motion inputs, and
 * then delays 28 ms. If elapsed is under 1/50 and motion is inactive, the loop resets elapsed and
 * parks.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

suspend fun FrameTickLoop(
    clock: FrameClock,
    windowInfo: uk6,
    paused: MutableStateProxy<Boolean>,
    systemAllowsMotion: MutableStateProxy<Boolean>,
    lifecycleState: MutableStateProxy<LifecycleState>,
) {
    val frameTime = Ref.LongRef()
    clock.elapsed = 0.0
    while (true) {
        // Example: an elapsed value of 0.01 is below 1/50 = 0.02, so inactive motion parks the
        // loop. At 0.02 or above, it keeps ticking.
        if (clock.elapsed < 1.0 / 50.0
            && !SizeClassifier.isActiveForMotion(
                windowInfo, paused, systemAllowsMotion, lifecycleState
            )
        ) {
            clock.elapsed = 0.0
            // Suspends until the motion conditions report true again
            val motionFlow = UiHelpers.createFlowWrapper(
                TaskAction(windowInfo, paused, systemAllowsMotion, lifecycleState, 0)
            )
            BaseAction.firstMatching(motionFlow, BooleanIdentityCoroutine(2, null))
            // frameTime is zeroed after each pause before StateUpdater sees it again.
            frameTime.element = 0L
        }
        ComposeUiUtils.getMonotonicFrameClock(coroutineContext)
            .awaitFrame(
                StateUpdater(
                    0,
                    frameTime,
                    clock,
                    windowInfo,
                    paused,
                    systemAllowsMotion,
                    lifecycleState
                )
            )
        ActionBar2.delayMillis(28L)
    }
}
