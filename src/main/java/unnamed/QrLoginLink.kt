package unnamed

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.tinylog.Logger
import java.io.IOException

/** What the QR sign-in flow reports, in order: the code to show, the sign-in arriving, and its outcome. */
interface LoginQrResult

class QrCodeReady(val qr: QrCodeMatrix) : LoginQrResult

object LoginArrived : LoginQrResult

class LinkSucceeded(val token: PsnLoginResult) : LoginQrResult

enum class LinkFailure { LinkUnavailable, NoLoginArrived, Refused, ExchangeFailed }

/** Where a QR sign-in gets its phone link from and how it turns the link's pin into a signed-in account. */
class QrLoginSource(val holderFactory: QrLinkFactory, val linkClient: QrLinkClient)

/**
 * The phone link of one QR sign-in: the sign-in server hands out a link address (shown as the QR code); a
 * phone that opens it and signs in leaves a one-time pin there.
 */
class QrLinkFactory(private val pollMillis: Long = 1000L, private val timeoutMillis: Long = 300_000L) {
    fun create(): QrLinkHolder {
        val request = Request.Builder().url(LINKS_URL).post(ByteArray(0).toRequestBody(null)).build()
        HttpClients.shared.newCall(request).execute().use { response ->
            val body = response.body?.string()
            val link = if (response.isSuccessful && body != null) PsnRequestUtils.parseJsonObject(body) else null
            val id = link?.let { PsnRequestUtils.getStringOrEmpty(it, "linkId") }.orEmpty()
            val address = link?.let { PsnRequestUtils.getStringOrEmpty(it, "address") }.orEmpty()
            if (id.isEmpty() || address.isEmpty()) {
                throw IOException("The sign-in server answered no phone link (code ${response.code})")
            }
            return QrLinkHolder(id, QrLinkState(address), pollMillis, timeoutMillis)
        }
    }

    companion object {
        const val LINKS_URL = "https://ca.account.sony.com/api/v1/qrlinks"
    }
}

class QrLinkState(private val address: String) {
    /** Set when the flow is over; a waiting pin check then gives up. */
    @Volatile
    var finished = false

    fun address(): String = address
}

class QrLinkHolder(val linkId: String, val state: QrLinkState, private val pollMillis: Long, private val timeoutMillis: Long) {

    /** The link's pin once a sign-in arrived, "" while none has, null when the link is gone or unreachable. */
    fun readPin(): String? {
        val request = Request.Builder().url("${QrLinkFactory.LINKS_URL}/$linkId").get().build()
        return try {
            HttpClients.shared.newCall(request).execute().use { response ->
                val body = response.body?.string()
                val link = if (response.isSuccessful && body != null) PsnRequestUtils.parseJsonObject(body) else null
                link?.let { PsnRequestUtils.getStringOrEmpty(it, "pin") }
            }
        } catch (e: IOException) {
            Logger.warn(e, "The PSN phone link could not be read")
            null
        }
    }

    /** Waits for the pin, polling; null when the link fails, the flow finished or the wait timed out. */
    fun awaitPin(): String? {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!state.finished && System.currentTimeMillis() < deadline) {
            val pin = readPin() ?: return null
            if (pin.isNotEmpty()) return pin
            Thread.sleep(pollMillis)
        }
        return null
    }
}

/** A blocking step of the QR sign-in: kind 0 checks that the link answers, kind 1 waits for its pin. */
class StateCheck<T>(private val holder: QrLinkHolder, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> (holder.readPin() != null) as T
        else -> holder.awaitPin() as T
    }
}

sealed interface ConnectResult
class ConnectSuccess(val token: PsnLoginResult) : ConnectResult
object ConnectRefused : ConnectResult
object ConnectExchangeFailed : ConnectResult

/** Exchanges the link's pin, a one-time authorization code, for the account's tokens. */
class QrLinkClient {
    fun connect(pin: String): ConnectResult {
        if (pin.isBlank()) return ConnectRefused
        return LoginRequest(pin, null).send()?.let { ConnectSuccess(it) } ?: ConnectExchangeFailed
    }
}
