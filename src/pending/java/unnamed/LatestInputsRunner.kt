/*
 * Runs the block on the latest inputs, then passes the scope and InputsProcessed to
 * ScopeUtils.stop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class LatestInputsRunner(
    private val block: suspend (Any?) -> Any?,
    private val latestInputs: Any?
    , private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        block(latestInputs)
        ScopeUtils.stop(scope, InputsProcessed())
    }
}
