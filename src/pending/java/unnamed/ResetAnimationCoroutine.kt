/*
 * Animates the tracker's progress to 0 with the given outgoing animation spec.
 */
package unnamed

suspend fun resetAnimationCoroutine(owner: TrackingState, outgoingAnimationSpec: Resolver) {
    owner.progress.animateTo(0f, outgoingAnimationSpec)
}
