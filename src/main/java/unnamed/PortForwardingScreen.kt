package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.bellarex.psplay.PortForwardingActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

/**
 * Written (the phone's port forwarding screen is not in the first commit; the TV's is TunnelScreenKt.ConfiguringContent): the running step, the start button (while no step runs), and the event the presenter sent with what it
 * offers: a console or a router to pick, the console's address to type, or a message to confirm
 * (PlayStationConnectPresenter.handleEvent).
 */
@Composable
fun PortForwardingScreen(viewModel: ConnectViewModel, presenter: PlayStationConnectPresenter) {
    val stateHolder = viewModel.viewState.collectAsState()
    val state by stateHolder
    // The console and router picks are the first commit's ActionCallback 9 and MultiCallback 2.
    val activity = presenter.activity as PortForwardingActivity
    val pick = remember(activity) { ActionCallback(activity, 9) }
    val routerPick = remember(activity, stateHolder) { MultiCallback(2, stateHolder, activity) }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(stringResource(R.string.portForwardingTitle), style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.portForwardingSummary))
                state.step?.let { Text(stringResource(it.textRes), style = MaterialTheme.typography.titleMedium) }
                Button(
                    onClick = { presenter.checkNetwork(viewModel.viewState.value) },
                    enabled = state.step == null && state.event == null,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.portForwardingStart)) }
                state.event?.let { ConnectEventPanel(it, state, viewModel, presenter, pick, routerPick) }
            }
        }
    }
}

@Composable
private fun ConnectEventPanel(
    event: ConnectEvent,
    state: ConnectState,
    viewModel: ConnectViewModel,
    presenter: PlayStationConnectPresenter,
    pick: ActionCallback,
    routerPick: MultiCallback,
) {
    when (event) {
        is DevicesFoundEvent -> {
            Text(stringResource(R.string.portForwardingChooseConsole))
            for (device in event.devices) {
                val console = device as DeviceInfo
                TextButton(onClick = { pick.invoke(console) }) { Text(console.name + " (" + console.ip + ")") }
            }
        }
        is ChooseRouterState -> {
            Text(stringResource(R.string.portForwardingChooseRouter))
            for (router in event.devices.map { (it as MappingEndpoint).address }.distinct()) {
                TextButton(onClick = { routerPick.invoke(router) }) {
                    Text(router.hostString + ":" + router.port)
                }
            }
        }
        is ManualIpRequest -> {
            Text(stringResource(R.string.portForwardingManualIp))
            OutlinedTextField(state.manualIp, { viewModel.updateManualIp(it) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.ipAddressLabel)) }, singleLine = true)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (type in listOf(PlatformType.PS4, PlatformType.PS5)) {
                    TextButton(onClick = { viewModel.updateManualDeviceType(type) }, enabled = state.consoleType != type) {
                        Text(type.name)
                    }
                }
            }
            Button(onClick = { presenter.handleEvent(event) }) { Text(stringResource(R.string.portForwardingConnect)) }
        }
        else -> {
            Text(eventMessage(event))
            Button(onClick = { presenter.handleEvent(event) }) { Text(stringResource(R.string.portForwardingOk)) }
        }
    }
}

@Composable
internal fun eventMessage(event: ConnectEvent): String = when (event) {
    is ConnectFailed -> stringResource(R.string.portForwardingConsoleNotFound)
    is SearchFailed, is UnknownNatErrorEvent -> stringResource(R.string.portForwardingSearchFailed)
    is NoNetwork -> stringResource(R.string.portForwardingNoNetwork)
    is NoGatewayEvent -> stringResource(R.string.portForwardingNoRouter)
    is NatErrorEvent -> stringResource(R.string.portForwardingRouterError, event.name ?: "", event.message)
    is ConnectStatusEvent -> stringResource(R.string.portForwardingConsoleError, event.code, event.message ?: "")
    is FinishSuccess -> stringResource(R.string.portForwardingDone)
    is FinishPartial -> stringResource(R.string.portForwardingPartly)
    is FinishRequest -> stringResource(R.string.portForwardingOtherPublicAddress)
    is FinishRetry -> stringResource(R.string.portForwardingIpv6)
    else -> stringResource(R.string.portForwardingFailed)
}
