package unnamed

import org.json.JSONObject

/** The outcome of one user-name lookup: the account id, or why there is none. */
data class PsnLookupResult(val accountId: Long?, val error: String?)

/**
 * Reads the user-name lookup's answers (written from its callers; the services are the ones
 * psnAccountLookupCoroutine names): a JSON object whose "accountId" holds the account id as unsigned
 * decimal (string or number) and, when there is none, "error" says why.
 */
object PsnResponseParser {
    fun parseSearchResponse(body: String): PsnLookupResult = parse(body, "Account-ID query")

    fun parseFallbackResponse(body: String): PsnLookupResult = parse(body, "Account-ID fallback query")

    fun notFoundMessage(code: Int, body: String): String {
        val error = if (body.trimStart().startsWith("{")) JSONObject(body).optString("error") else ""
        return "No account found for this user name. Status $code" + if (error.isEmpty()) "" else ": $error"
    }

    private fun parse(body: String, query: String): PsnLookupResult {
        val json = JSONObject(body)
        val accountId = json.optString("accountId")
        if (accountId.isEmpty()) {
            return PsnLookupResult(null, json.optString("error").ifEmpty { "$query answer holds no account id" })
        }
        return PsnLookupResult(java.lang.Long.parseUnsignedLong(accountId), null)
    }
}
