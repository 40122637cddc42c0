@file:JvmName("TvPortForwardingParts")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import psplay.grill.com.R
import java.net.InetSocketAddress

/*
 * Written (missing from the first commit) for the TV port forwarding screen, TunnelScreenKt.ConfiguringContent:
 * the fixed contents it names (AlignmentBias.illustrationContent, backdropContent, startButtonContent), the body of
 * its details card (TransitionHost), its step banner (EncodedKeyFactory.show), its dialogs (PsnAuthUtils.Dialogs)
 * and the banner's wait message (SnackbarLambda 1). The texts are the phone screen's (PortForwardingScreen).
 */

/** The screen's left side (placeholder art: one solid shape). */
@JvmField
val illustrationContent: @Composable BoxScope.() -> Unit = {
    Box(Modifier.align(Alignment.Center).size(160.dp).background(MaterialTheme.colorScheme.primary, RoundedCornerShape(32.dp)))
}

/** The first card: what the screen does. */
@JvmField
val backdropContent: @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.portForwardingTitle), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.portForwardingSummary))
    }
}

/** The start button's label. */
@JvmField
val startButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.portForwardingStart)) }

/** Box's content lambda form, which Java cannot inline (BoxContainer.Box). */
@Composable
fun box(modifier: Modifier, content: @Composable BoxScope.() -> Unit) = Box(modifier) { content() }

/** rememberCoroutineScope, an inline function (AlignmentBias.rememberCoroutineScope). */
@Composable
fun rememberScope(): CoroutineScope = rememberCoroutineScope()

/** The illustration and the first card are passed over by the D-pad (SpacerLambda 2, 3). */
fun notFocusable(): (FocusProperties) -> Unit = { it.canFocus = false }

/** The start button: up goes to the details card's header (BlendModeMapper 24). */
fun upTo(header: FocusRequester): (FocusProperties) -> Unit = { it.up = header }

/**
 * The details card's body (TransitionHost): its header turns the expanded flag and the chevron; expanded, the ports
 * the router is asked to forward (TunnelScreenKt.StatusLabel rows). Down from the header goes to the start button.
 */
@Composable
fun PortForwardDetailsBody(header: FocusRequester, startButton: FocusRequester, source: MutableInteractionSource, shape: Shape,
                           expanded: MutableState<Boolean>, rotation: State<Float>) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            focusHighlight(Modifier.fillMaxWidth().focusRequester(header).focusProperties { down = startButton }, source, shape)
                .clickable(source, null) { expanded.value = !expanded.value }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.portForwardingPorts), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            Icon(Icons.Filled.KeyboardArrowDown, null, Modifier.rotate(rotation.value))
        }
        if (expanded.value) {
            for (mapping in PortMappings.PS4_MAPPINGS + PortMappings.PS5_MAPPINGS.takeLast(1)) {
                TunnelScreenKt.StatusLabel(Icons.Filled.Check, mapping.protocol.name + " " + mapping.publicPort, currentComposer, 0)
            }
        }
    }
}

/**
 * The running step's banner at the bottom, with the snackbar host above it (EncodedKeyFactory.show); clicking the
 * banner shows the wait message.
 */
@Composable
fun StepBanner(visible: Boolean, message: String, host: SnackbarHostState, onWait: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SnackbarHost(host)
            if (visible) {
                Row(
                    Modifier.background(MaterialTheme.colorScheme.surfaceVariant, TunnelScreenKt.defaultPadding)
                        .clickable(onClick = onWait).padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    Text(message)
                }
            }
        }
    }
}

/** The banner's action (SnackbarLambda 1): the wait message, once at a time. */
class SnackbarLambda(
    private val scope: CoroutineScope,
    private val host: SnackbarHostState,
    private val pending: MutableState<Job?>,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        if (pending.value?.isActive == true) return
        pending.value = scope.launch { host.showSnackbar(message) }
    }
}

/**
 * The presenter's event as a dialog (PsnAuthUtils.Dialogs): a console or a router to pick, the console's address to
 * type, or a message to confirm. onCancel closes the screen from a pick, onConfirm hands the event on
 * (PlayStationConnectPresenter.handleEvent), onDismiss the dialog dismissed (handleOtherEvent).
 */
@Composable
fun Dialogs(state: ConnectState, onCancel: () -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, onPickConsole: (DeviceInfo) -> Unit,
            onPickRouter: (InetSocketAddress) -> Unit, onIp: (String) -> Unit, onType: (PlatformType) -> Unit) {
    val event = state.event ?: return
    val cancel: @Composable () -> Unit = { TextButton(onCancel) { Text(stringResource(R.string.cancel)) } }
    when (event) {
        is DevicesFoundEvent -> AlertDialog(onCancel, {}, dismissButton = cancel,
            title = { Text(stringResource(R.string.portForwardingChooseConsole)) },
            text = {
                Column {
                    for (device in event.devices) {
                        val console = device as DeviceInfo
                        TextButton({ onPickConsole(console) }) { Text(console.name + " (" + console.ip + ")") }
                    }
                }
            })
        is ChooseRouterState -> AlertDialog(onCancel, {}, dismissButton = cancel,
            title = { Text(stringResource(R.string.portForwardingChooseRouter)) },
            text = {
                Column {
                    for (router in event.devices.map { (it as MappingEndpoint).address }.distinct()) {
                        TextButton({ onPickRouter(router) }) { Text(router.hostString + ":" + router.port) }
                    }
                }
            })
        is ManualIpRequest -> AlertDialog(onCancel,
            { TextButton(onConfirm) { Text(stringResource(R.string.portForwardingConnect)) } }, dismissButton = cancel,
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.portForwardingManualIp))
                    OutlinedTextField(state.manualIp, onIp, Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.ipAddressLabel)) }, singleLine = true)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (type in listOf(PlatformType.PS4, PlatformType.PS5)) {
                            TextButton({ onType(type) }, enabled = state.consoleType != type) { Text(type.name) }
                        }
                    }
                }
            })
        else -> AlertDialog(onDismiss, { TextButton(onConfirm) { Text(stringResource(R.string.portForwardingOk)) } },
            text = { Text(eventMessage(event)) })
    }
}

/** verticalScroll with its defaults (RowLayout.scrollable). */
fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
