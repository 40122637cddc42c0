@file:JvmName("DisplaySettings")

package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import psplay.grill.com.R

// The display settings screen (settings_display; written: the first commit's screen is missing, its view model
// ExternalDisplayViewModel, switch callbacks ReceiverCallbackAdapter 6-9 and reset TaskAction 1 are not): one row per
// setting on a card, what the second display shows through its list dialog, then the reset card.
@Composable
fun displaySettingsScreen(onBack: () -> Unit) {
    val model: ExternalDisplayViewModel = viewModel()
    val settings = model.displayFlow.collectAsState().value as ExternalDisplaySettings
    val context = LocalContext.current
    val resetMessage = stringResource(R.string.successfullyReset)
    val resetState = remember { mutableStateOf(false) }
    val contentDialog = remember { mutableStateOf(false) }
    val contentEntries = stringArrayResource(R.array.external_display_content_list_preference)
    val contentValues = stringArrayResource(R.array.external_display_content_list_preference_values)
    val switches = remember(model) {
        listOf("updateExternalDisplaysEnabled", "updateTranslucentOnscreenGamepad",
            "updatePreferMainDisplayForPerformanceOverlay", "updateAllowVirtualDisplays").mapIndexed { index, name ->
            val callback = ReceiverCallbackAdapter(1, model, ExternalDisplayViewModel::class.java, name, "$name(Z)V", 0, 6 + index)
            val onChange: (Boolean) -> Unit = { checked -> callback.invoke(checked) }
            onChange
        }
    }
    settingsScreen(R.string.displaySettingsTitle, onBack) { padding ->
        scrollingBody(padding, rememberScrollState()) {
            card {
                switchRow(stringResource(R.string.externalDisplaysTitle), stringResource(R.string.externalDisplaysSummary),
                    settings.externalDisplaysEnabled, switches[0])
                rowDivider()
                selectableValueItem(stringResource(R.string.externalDisplayContentTitle), null, { contentDialog.value = true },
                    true, contentEntries.getOrNull(contentValues.indexOf(settings.externalDisplayContent)))
                rowDivider()
                switchRow(stringResource(R.string.translucentOnscreenGamepadTitle),
                    stringResource(R.string.translucentOnscreenGamepadSummary), settings.translucentOnscreenGamepad, switches[1])
                rowDivider()
                switchRow(stringResource(R.string.preferMainDisplayForPerformanceOverlayTitle),
                    stringResource(R.string.preferMainDisplayForPerformanceOverlaySummary),
                    settings.preferMainDisplayForPerformanceOverlay, switches[2])
                rowDivider()
                switchRow(stringResource(R.string.allowVirtualDisplaysTitle), stringResource(R.string.allowVirtualDisplaysSummary),
                    settings.allowVirtualDisplays, switches[3])
            }
            header(stringResource(R.string.reset))
            card { resetRow(resetState) }
        }
    }
    if (contentDialog.value) {
        listDialog(stringResource(R.string.externalDisplayContentTitle), contentEntries, contentValues,
            settings.externalDisplayContent, { contentDialog.value = false }) { model.updateExternalDisplayContent(it) }
    }
    confirmReset(resetState.value, { resetState.value = false },
        remember(model, context, resetMessage) { TaskAction(model, context, resetMessage, resetState, 1) })
}
