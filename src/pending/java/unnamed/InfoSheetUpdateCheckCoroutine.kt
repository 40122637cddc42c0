/*
 * Collects update-check events for as long as the calling coroutine runs, handing each one to an
 * EventCollector that holds the context, failure text, dialog state and loading state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

// infoSheetUpdateCheckCoroutine
private suspend fun infoSheetUpdateCheckCoroutine(infoSheetViewModel: InfoSheetViewModel, context: Context, updateCheckFailedText: String, dialogState: MutableState<*>, updateCheckLoadingVisible: MutableState<Boolean>) {
    infoSheetViewModel.updateCheckEvents.collect(EventCollector(context, updateCheckFailedText, dialogState, updateCheckLoadingVisible, 2))
}
