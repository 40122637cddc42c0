package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun previousRouteTracker(
    currentRoute: String?,
    previousTvRoute: MutableState<String?>,
    pendingRestoreHomeInfoButtonFocus: MutableState<Boolean>
) {
    // Only a return from tv_info to tv_home sets the restore flag.
    if (previousTvRoute.value == "tv_info" && currentRoute == "tv_home") {
        pendingRestoreHomeInfoButtonFocus.value = true
    }
    // Stored after the check, so the next call compares against this route.
    previousTvRoute.value = currentRoute
}

// The main screen's LaunchedEffect(currentRoute) block: runs previousRouteTracker once per route (the last argument is
// the compiled lambda's completion, always null from the screen).
class PreviousRouteTracker(
    private val currentRoute: String?,
    private val previousTvRoute: MutableState<String?>,
    private val pendingRestoreHomeInfoButtonFocus: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previousRouteTracker(currentRoute, previousTvRoute, pendingRestoreHomeInfoButtonFocus)
    }
}
