package unnamed

suspend fun previousRouteTracker(
    currentRoute: String,
    previousTvRoute: MutableState<String>,
    pendingRestoreHomeInfoButtonFocus: MutableState<Boolean>
) {
    // Only a return from tv_info to tv_home sets the restore flag.
    if (previousTvRoute.value == "tv_info" && currentRoute == "tv_home") {
        pendingRestoreHomeInfoButtonFocus.value = true
    }
    // Stored after the check, so the next call compares against this route.
    previousTvRoute.value = currentRoute
}
