/*
 * Builds callback objects around the PopupDismissListener and hands them, wrapped in a DragLoop,
 * to RemotePlayUi.runGestureLoop on the TouchDispatcher, suspending until that loop returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DragGestureDetector(
    private val detector: TouchDispatcher,
    private val observer: PopupDismissListener,
) {

    suspend operator fun invoke(surfaceOffset: CoroutineScope) {
        val screenHeightPx = BackHandlerInfo(observer, 0)
        val activity = SuspendToggleAction(observer, 0)
        val scope = SuspendToggleAction(observer, 1)
        val screenHeight = ScrollCallback(observer, 9)
        // screenHeightPx and activity reach the DragLoop only through the wrappers built from them
        // here and at the next line.
        val registerBackPressCallback = ComposeContentFunction2(screenHeightPx, 3)
        val panelIndex = TripleArgFunction(activity, 13)
        val resetUiState = DefaultValueProvider(18)
        val isFullscreen = PlaybackSeekHelper.DEFAULT_SCALE
        // Each invocation builds a new ReferenceHolder for its loop.
        val configuration = ReferenceHolder()
        RemotePlayUi.runGestureLoop(
            detector,
            DragLoop(
                resetUiState,
                configuration,
                null,
                registerBackPressCallback,
                screenHeight,
                scope,
                panelIndex,
                null,
            ),
        )
    }

}
