package unnamed

import android.content.Context

internal suspend fun updateCheckDialogCoroutine(
    infoSheetViewModel: DispatchOwner,
    context: Context,
    updateCheckFailedText: String,
    dialogState: yb3<*>,
    showTvLogQrOverlay: yb3<Boolean>,
    updateCheckLoadingVisible: yb3<Boolean>,
) {
    // messageFlow values go to UpdateCheckCollector. It holds the text, dialog, overlay and
    // loading states it updates.
    infoSheetViewModel.messages.collect(
        UpdateCheckCollector(
            context,
            updateCheckFailedText,
            dialogState,
            showTvLogQrOverlay,
            updateCheckLoadingVisible,
        )
    )
}
