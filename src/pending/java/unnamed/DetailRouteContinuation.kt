package unnamed

/**
 * Navigates to [currentDetailRoute] unless it is the settings root or already the current destination.
 */
suspend fun DetailRouteContinuation(currentDetailRoute: String, navController: fe3) {
    // A missing current destination compares unequal, so navigation still happens.
    if (currentDetailRoute != "settings_root" && navController.b.g()?.k?.e != currentDetailRoute) {
        fe3.a(navController, currentDetailRoute)
    }
}
