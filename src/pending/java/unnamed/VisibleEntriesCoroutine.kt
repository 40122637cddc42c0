/*
 * Once a navigation transition settles, marks every visible entry's transition complete and prunes
 * the z-index map so that at most the target entry's id remains.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator

suspend fun VisibleEntriesCoroutine(
    transition: Transition<NavBackStackEntry>,
    navController: NavController,
    backStackEntry: NavBackStackEntry,
    zIndices: MutableObjectFloatMap<String>,
    visibleEntries: State<List<NavBackStackEntry>>,
    composeNavigator: ComposeNavigator,
) {
    // Acts only when the transition is idle and either the back stack is empty or the target is
    // this backStackEntry, so a settled transition to another entry changes nothing.
    if (transition.currentState == transition.targetState &&
        (navController.currentBackStackEntry == null || transition.targetState == backStackEntry)
    ) {
        // Mark every visible entry's transition as complete
        visibleEntries.value.forEach { entry ->
            composeNavigator.onTransitionComplete(entry)
        }
        // Keep only the z-index of the target entry
        zIndices.removeIf { key, _ -> key != transition.targetState.id }
    }
}
