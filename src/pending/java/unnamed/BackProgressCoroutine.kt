/*
 * Eases the back gesture's progress with the default curve and snaps the owner's animatable there,
 * without animating.
 */
package unnamed

class BackProgressCoroutine(
    private val owner: PredictiveBackState,
    private val backEvent: BackEventInfo
) {
    suspend fun run(scope: TaskScope) {
        val target = BackProgressEasing.DEFAULT.transform(backEvent.progress)
        owner.animatable.snapTo(target)
    }
}
