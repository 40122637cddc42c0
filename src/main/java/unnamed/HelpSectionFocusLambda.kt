package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Written in its source form (a suspend lambda; kotlin's SuspendLambda is internal): LaunchedEffect's block.
class HelpSectionFocusLambda(
    @JvmField internal val helpSectionFocusRequester: FocusRequester,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            // Focus is requested on the first run only; any resume is rejected as illegal state.
            helpSectionFocusRequester.requestFocus()
    }
}
