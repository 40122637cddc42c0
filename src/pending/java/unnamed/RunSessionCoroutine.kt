/*
 * Collects the recomposer's state flow with a SessionRunner that gets the session, UI flag,
 * context, root, layout spec, timeouts and this scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class RunSessionCoroutine(
    private val recomposer: RecomposerHandle,
    private val session: ChannelCollector,
    private val uiReady: UiReadyFlag,
    private val context: Context,
    private val root: ComposeRoot,
    private val thisRunSession: LayoutSpec,
    private val timeouts: TimeoutConfig,
) : SuspendLambda(2, null) {

    override suspend fun CoroutineScope.run() {
        // wakeUpSignal holds the recomposer's state as read before collection starts, and the same
        // holder is shared with SessionRunner.
        val wakeUpSignal = ValueHolder()
        wakeUpSignal.element = recomposer.state
        recomposer.stateFlow.collectWith(
            SessionRunner(
                session,
                recomposer,
                wakeUpSignal,
                uiReady,
                context,
                root,
                thisRunSession,
                timeouts,
                this,
                null,
            )
        )
    }
}
