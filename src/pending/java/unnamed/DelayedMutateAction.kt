/*
 * Runs ShowAction with a 1500 ms timeout, then dismisses the tooltip unless the priority is
 * PreventUserInput.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.withTimeout

class DelayedMutateAction(
    private val owner: TooltipStateHolder,
    private val cancellableShow: suspend () -> Unit,
    private val mutatePriority: MutatePriority,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            withTimeout(1500L, ShowAction(cancellableShow))
        } catch (e: Throwable) {
            if (mutatePriority != MutatePriority.PreventUserInput) {
                owner.dismiss()
            }
            throw e
        }
        if (mutatePriority != MutatePriority.PreventUserInput) {
            owner.dismiss()
        }
    }
}
