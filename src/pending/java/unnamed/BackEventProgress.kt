/*
 * Jumps the back-progress animation to the eased gesture progress without animating.
 */
package unnamed

private suspend fun backEventProgress(owner: BackProgressState, it: BackGestureEvent) {
    owner.animationState.snapTo(ProgressEasing.transform(it.progress))
}
