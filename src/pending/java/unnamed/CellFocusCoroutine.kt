/*
 * Without a focused index it returns; otherwise it awaits that cell's requester, if in range, then
 * calls resetPending.
 */
package unnamed

internal suspend fun cellFocusCoroutine(
    uiState: ContentHost,
    cellFocusRequesters: List<ho1>,
    viewModel: GamepadMappingViewModel,
) {
    val idx = uiState.focusedIndex ?: return
    cellFocusRequesters.getOrNull(idx)?.awaitFocusRequest()
    viewModel.resetPending()
}
