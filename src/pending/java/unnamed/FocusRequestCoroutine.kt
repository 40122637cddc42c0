package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun focusRequestCoroutine(
    uiState: MappingUiState,
    firstMappingFocusRequester: ho1,
) {
    // Without a mapping target, nothing waits and no focus is requested.
    if (uiState.mappingTarget == null) {
        return
    }
    wx0.E(64L)
    // Wait for the next frame before requesting focus
    mn2.v(coroutineContext).u(pw1(18))
    ho1.a(firstMappingFocusRequester)
}
