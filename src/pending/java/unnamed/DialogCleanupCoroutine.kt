/*
 * Marks dialog transitions complete for entries that are no longer on the dialog back stack and
 * are not queued in dialogsToDispose.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

suspend fun DialogCleanupCoroutine(
    transitionInProgress: State<Set<NavBackStackEntry>>,
    dialogNavigator: DialogNavigator,
    dialogsToDispose: List<NavBackStackEntry>,
) {
    // Entries still on the back stack or awaiting disposal are left in progress.
    transitionInProgress.value.forEach { entry ->
        if (entry !in dialogNavigator.state.backStack.value && entry !in dialogsToDispose) {
            dialogNavigator.state.markTransitionComplete(entry)
        }
    }
}
