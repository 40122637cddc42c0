package unnamed

/**
 * Does nothing when the id is null, blank or not among consoles; in those cases the consumed
 * callback is not called.
 */
private suspend fun scrollToNewConsole(
    focusNewConsoleIdAfterRegistration: String?,
    consoles: List<RegisteredConsole>,
    carouselLazyListState: LazyListState,
    localPlayFocusRequester: FocusRequester,
    onFocusNewConsoleAfterRegistrationConsumed: () -> Unit,
    ref: MutableIntState
) {
    // Focus the newly added console after registration
    focusNewConsoleIdAfterRegistration ?: return
    val expectId = focusNewConsoleIdAfterRegistration.trim()
    if (expectId.isEmpty()) return
    val idx = consoles.indexOfFirst { it.id == expectId }
    if (idx < 0) return
    setCurrentPage(idx, ref)
    // finally marks the request consumed even if the scroll is cancelled or throws.
    try {
        runScrollAnimation(
            carouselLazyListState,
            idx,
            localPlayFocusRequester,
            CarouselScrollCallback.INSTANCE
        )
    } finally {
        onFocusNewConsoleAfterRegistrationConsumed()
    }
}
