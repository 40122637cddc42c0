package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.tinylog.Logger
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface

/** The share server's running accept loop and the port it listens on. */
class ServerJob(server: FileShareServer) {
    val port: Int = server.serverSocket.localPort
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        scope.launch { serverIoCoroutine(server) }
    }

    fun cancel() = scope.cancel()
}

/** Accepts clients one after another until the server stops; the listener hears of each full send. */
fun serverIoCoroutine(server: FileShareServer) {
    while (server.running) {
        val client = try {
            server.serverSocket.accept()
        } catch (e: IOException) {
            if (server.running) Logger.error(e, "TV log HTTP server stopped accepting")
            return
        }
        try {
            client.use { if (server.handleClient(it)) server.listener.onDownloadComplete() }
        } catch (e: Exception) {
            Logger.error(e, "TV log HTTP failed while answering")
        }
    }
}

/** The address a phone on this network reaches: the psplay.share.host setting, else the first site-local IPv4. */
fun findLocalIpAddress(): String? {
    System.getProperty("psplay.share.host")?.let { return it }
    for (networkInterface in NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()) {
        if (!networkInterface.isUp || networkInterface.isLoopback) continue
        for (address in networkInterface.inetAddresses.toList()) {
            if (address is Inet4Address && address.isSiteLocalAddress) return address.hostAddress
        }
    }
    return null
}

/** The TV log QR overlay's state. */
sealed interface QrState
object QrPreparing : QrState
data class QrReady(val url: String) : QrState
object QrIdle : QrState
object QrFailed : QrState
