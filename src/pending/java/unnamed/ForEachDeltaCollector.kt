/*
 * Calls forEachDelta once with a MultiActionLambda wrapping the given scope and receiver.
 */
package unnamed

class ForEachDeltaCollector(
    private val forEachDelta: suspend (MultiActionLambda) -> Unit,
    private val receiver: DeltaTarget,
) {
    suspend operator fun invoke(scope: DeltaScope) {
        forEachDelta(MultiActionLambda(11, scope, receiver))
    }
}
