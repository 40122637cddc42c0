/*
 * Runs ApprovalRequestAction with the approved flag on approvalContext and stores its Boolean
 * result as enabled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ApprovalUpdateAction(
    private val owner: TvHomeChannelHost,
    private val approved: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nextCampaignId: Boolean = withContext(approvalContext, ApprovalRequestAction(owner, approved))

        // update retries its compare-and-set, and copy keeps every other field of the state.
        owner.state.update { it.copy(enabled = nextCampaignId) }
    }
}
