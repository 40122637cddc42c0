package unnamed

/*
 * Written (not in the first commit): the events of the port forwarding screen's connection check. The presenter
 * (PlayStationConnectPresenter) and its tasks (DispatchTask2 26/27, TaskRunnable2 13) send them into
 * ConnectState.event; PlayStationConnectPresenter.handleEvent tells them apart by type.
 */

/** The console search found no console, twice: the screen asks for the console's address (ManualIpRequest). */
object ConnectFailed : ConnectEvent

/** The typed console address (ConnectState.manualIp) is to be used. */
object ManualIpRequest : ConnectEvent

/** The console search could not start. */
object SearchFailed : ConnectEvent

/** No Wi-Fi or Ethernet network: the local search cannot run. */
object NoNetwork : ConnectEvent

/** The router search failed without a UPnP error (DispatchTask2 26). */
object UnknownNatErrorEvent : ConnectEvent

/** The router search found no router, four times (DispatchTask2 27). */
object NoGatewayEvent : ConnectEvent

/** The ports are mapped. */
object FinishSuccess : ConnectEvent

/** Some ports are mapped, the others were already mapped (UPnP error 987). */
object FinishPartial : ConnectEvent

/** The ports could not be mapped. */
object FinishFailure : ConnectEvent

/** The user left the screen. */
object FinishCancelled : ConnectEvent

/** The mapping is done but the router's public address differs from the one looked up (TaskRunnable2 13). */
data class FinishRequest(@JvmField val success: Boolean, @JvmField val partial: Boolean) : ConnectEvent

/** The mapping is done but the router's public address is IPv6 only (TaskRunnable2 13). */
data class FinishRetry(@JvmField val success: Boolean, @JvmField val partial: Boolean) : ConnectEvent

/** The console search failed: the PlatformErrorCode's name and its text. */
data class ConnectStatusEvent(@JvmField val code: String, @JvmField val message: String?) : ConnectEvent

/** More than one console answered (DeviceInfo list): the user picks one. */
data class DevicesFoundEvent(@JvmField val devices: java.util.ArrayList<*>) : ConnectEvent

/** The router search failed with a UPnP error: its name, message and details. */
data class NatErrorEvent(@JvmField val name: String?, @JvmField val message: String, @JvmField val details: String?) :
    ConnectEvent
