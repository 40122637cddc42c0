/*
 * Looks up an account ID for a username over HTTP. The trimmed, URL-encoded name goes to a search
 * endpoint, and any result without an ID, whether from an error status or an exception, triggers a
 * second request that carries an API key header. The fallback replaces the primary result only if
 * it found an ID, so otherwise the primary's error message is returned. Both requests block the
 * calling thread through OkHttp's execute.
 */
package unnamed

import okhttp3.Request
import org.tinylog.Logger
import java.net.URLEncoder

internal suspend fun psnAccountLookupCoroutine(username: String): PsnLookupResult {
    val normalized = username.trim()
    // Whitespace-only names return here, and no request is sent.
    if (normalized.isEmpty()) {
        return PsnLookupResult(null, "empty username")
    }

    val encoded = URLEncoder.encode(normalized, "UTF-8")
    val request = Request.Builder().apply {
        url("https://psn.flipscreen.games/search.php?username=$encoded")
    }.build()
    var primary = try {
        HttpClients.client.newCall(request).execute().use { resp ->
            when {
                resp.isSuccessful -> PsnResponseParser.parseSearchResponse(resp.body!!.string())
                // A 404 response gets a message that the parser builds from its body.
                resp.code == 404 -> PsnLookupResult(null, PsnResponseParser.notFoundMessage(resp.code, resp.body!!.string()))
                else -> PsnLookupResult(null, "Account-ID query response was not successful. Status ${resp.code}")
            }
        }
    } catch (error: Exception) {
        // Errors are logged and turned into a result that carries the message, so nothing is
        // thrown to the caller.
        Logger.error(error, "PSN username lookup failed")
        PsnLookupResult(null, error.message ?: error.toString())
    }

    if (primary.accountId == null) {
        val fallbackEncoded = URLEncoder.encode(normalized, "UTF-8")
        val fallbackRequest = Request.Builder().apply {
            url("https://api.example/private/psn/account?onlineId=$fallbackEncoded")
            header("x-api-key", "YOUR_API_KEY")
        }.build()
        val fallback = try {
            HttpClients.client.newCall(fallbackRequest).execute().use { resp ->
                if (resp.isSuccessful) {
                    PsnResponseParser.parseFallbackResponse(resp.body!!.string())
                } else {
                    PsnLookupResult(null, "Account-ID fallback query response was not successful. Status ${resp.code}")
                }
            }
        } catch (error: Exception) {
            Logger.error(error, "Fallback PSN username lookup failed")
            PsnLookupResult(null, error.message ?: error.toString())
        }
        if (fallback.accountId != null) {
            primary = fallback
        }
    }
    return primary
}
