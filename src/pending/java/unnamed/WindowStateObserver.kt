/*
 * Runs a FrameTickLoop through MiscUtils.repeatOnStarted using the clock, window and state
 * holders, and isActiveForMotion combines those same states into one gate.
 */
package unnamed

private suspend fun windowStateObserver(
    lifecycleOwner: LifecycleOwner,
    clock: FrameClock,
    windowInfo: WindowInfo,
    paused: State<Boolean>,
    systemAllowsMotion: State<Boolean>,
    lifecycleState: State<LifecycleState>
) {
    MiscUtils.repeatOnStarted(
        lifecycleOwner,
        FrameTickLoop(clock, windowInfo, paused, systemAllowsMotion, lifecycleState, null)
    )
}

/**
 * Requires all four conditions: not paused, motion allowed by the system, window visible, and
 * lifecycle at least RESUMED.
 */
fun isActiveForMotion(
    windowInfo: WindowInfo,
    paused: State<Boolean>,
    systemAllowsMotion: State<Boolean>,
    lifecycleState: State<LifecycleState>
): Boolean = !paused.value &&
    systemAllowsMotion.value &&
    (windowInfo as DeferredStateHolder).isVisible() &&
    lifecycleState.value >= LifecycleState.RESUMED
