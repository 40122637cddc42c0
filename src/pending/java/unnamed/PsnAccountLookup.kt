package unnamed

import java.net.URLEncoder

internal suspend fun psnAccountLookupCoroutine(username: String): PsnLookupResult {
    val normalized = username.trim()
    // Blank or whitespace-only names fail here without any network request.
    if (normalized.isEmpty()) {
        return PsnLookupResult(null, "empty username")
    }

    val encoded = URLEncoder.encode(normalized, "UTF-8")
    val request = xp(aj5(6).apply {
        t("https://psn.flipscreen.games/search.php?username=$encoded")
    })
    // Every outcome, including exceptions, becomes a result, so the fallback below still runs
    // after a failure.
    var primary = try {
        bc4(HttpClients.client, request, false).h().use { resp ->
            when {
                resp.L -> PsnResponseParser.parseSearchResponse(resp.y.i())
                // A 404 gets its own not-found message; other unsuccessful statuses only report
                // the code.
                resp.v == 404 -> PsnLookupResult(null, PsnResponseParser.notFoundMessage(resp.v, resp.y.i()))
                else -> PsnLookupResult(null, "Account-ID query response was not successful. Status ${resp.v}")
            }
        }
    } catch (error: Exception) {
        AppLog.error("PSN username lookup failed", error)
        PsnLookupResult(null, error.message ?: error.toString())
    }

    // The fallback runs only when the primary found no account ID.
    if (primary.accountId == null) {
        val fallbackEncoded = URLEncoder.encode(normalized, "UTF-8")
        val fallbackRequest = xp(aj5(6).apply {
            t("https://api.example/private/psn/account?onlineId=$fallbackEncoded")
            g("x-api-key", "YOUR_API_KEY")
        })
        val fallback = try {
            bc4(HttpClients.client, fallbackRequest, false).h().use { resp ->
                if (resp.L) {
                    PsnResponseParser.parseFallbackResponse(resp.y.i())
                } else {
                    PsnLookupResult(null, "Account-ID fallback query response was not successful. Status ${resp.v}")
                }
            }
        } catch (error: Exception) {
            AppLog.error("Fallback PSN username lookup failed", error)
            PsnLookupResult(null, error.message ?: error.toString())
        }
        // A failed fallback leaves the primary result, keeping its error message.
        if (fallback.accountId != null) {
            primary = fallback
        }
    }
    return primary
}
