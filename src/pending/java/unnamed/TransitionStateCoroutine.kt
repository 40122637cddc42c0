package unnamed

suspend fun transitionStateCoroutine(value: Float, transitionState: TransitionState, backStackEntry: ItemKey) {
    // Positive values seek toward the current target; zero finishes; negatives do nothing.
    if (value > 0f) {
        transitionState.seekTo(value, transitionState.targetState.value)
    }

    if (value == 0f) {
        val e = transitionState.transition ?: return

        // Nothing to do when the entry is already both the current and the target state.
        if (transitionState.currentState.value == backStackEntry && transitionState.targetState.value == backStackEntry) {
            return
        }

        // Holding the transition's mutex keeps this update from interleaving with other holders.
        MutationLock.mutate(transitionState.mutex) {
            transitionUpdateCoroutine(transitionState, backStackEntry, e)
        }
    }
}
