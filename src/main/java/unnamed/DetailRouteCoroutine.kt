/*
 * Passes the current destination route to onDetailRouteChanged only when it names a new detail
 * route.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

suspend fun DetailRouteCoroutine(
    currentDetailRoute: String,
    onDetailRouteChanged: (String) -> Unit,
    backStackEntry: State<NavBackStackEntry?>,
) {
    val route = backStackEntry.value?.destination?.route
    // Null routes, settings_root and the route already shown are skipped, so repeated runs never
    // re-fire the callback.
    if (route != null && route != "settings_root" && route != currentDetailRoute) {
        onDetailRouteChanged(route)
    }
}
