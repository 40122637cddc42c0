package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Request
import org.tinylog.Logger as Logger2

// RemotePlayUi.queryValue's pieces (no source in the first commit; written from that one call site): the app's remote
// values (code_ps5 and code_ps4 for the firmware warning, v20 for Takion v20, notification for the app hints).

// Hands the looked-up value to the coroutine that waits for it (kind 1: queryValue's); a cancelled wait takes nothing.
class ResultForwarder(private val continuation: CancellableContinuation<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (continuation.isActive) continuation.resume(value)
    }
}

// Looks one value up, on the thread queryValue starts: GET <values service>/<key>, the trimmed body is the value. The
// service is the one the setting psplay.values.url names (tests and hand runs: stub.values.RemoteValuesServer on
// loopback); with none set, or when it cannot be reached or has no such value, the value is unknown (null).
class ValueQueryTask(private val key: String, private val callback: (Any?) -> Unit) : Runnable {
    override fun run() {
        val base = System.getProperty(PROPERTY)
        if (base.isNullOrEmpty()) {
            callback(null)
            return
        }
        val value = try {
            HttpClients.client.newCall(Request.Builder().url(base.trimEnd('/') + "/" + key).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string()?.trim() else null
            }
        } catch (e: IOException) {
            Logger2.warn("The remote value {} could not be read: {}", key, e.toString())
            null
        }
        callback(value)
    }

    companion object {
        const val PROPERTY = "psplay.values.url"
    }
}
