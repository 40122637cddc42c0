package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.TokenModel
import okhttp3.FormBody
import okhttp3.Request
import org.tinylog.Logger
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * The accounts' PSN API access tokens for this run. A token is renewed once per run (and again when its lifetime
 * is over) from the account's kept API refresh token, else its npsso; the new pair is kept in the settings.
 */
object TokenCache {

    /** [token] is null when the account has none usable; [unreachable] when the sign-in server could not be reached. */
    class TokenLookup(val token: String?, val unreachable: Boolean)

    private class CachedToken(val token: String, val expiresAt: Long)

    private val tokens = ConcurrentHashMap<Long, CachedToken>()
    private val locks = ConcurrentHashMap<Long, Any>()

    fun lookupToken(prefs: PreferenceManager, accountId: Long): TokenLookup {
        val lock = locks.computeIfAbsent(accountId) { Any() }
        synchronized(lock) {
            val info = prefs.getTokenInfoForAccountId(accountId) ?: return TokenLookup(null, false)
            val cached = tokens[accountId]
            if (cached != null && cached.token == info.psnApiAccessToken &&
                System.currentTimeMillis() < cached.expiresAt
            ) {
                return TokenLookup(cached.token, false)
            }
            tokens.remove(accountId)
            val grants = ArrayList<FormBody.Builder>(2)
            info.psnApiRefreshToken?.takeIf { it.isNotEmpty() }?.let {
                grants.add(FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", it))
            }
            if (info.hasNpsso()) {
                grants.add(FormBody.Builder().add("grant_type", "npsso").add("npsso", info.npsso))
            }
            if (grants.isEmpty()) return TokenLookup(null, false)
            for (grant in grants) {
                val request = Request.Builder()
                    .url(LoginRequest.TOKEN_URL)
                    .post(grant.add("client_id", LoginRequest.clientId()).build())
                    .build()
                try {
                    HttpClients.shared.newCall(request).execute().use { response ->
                        if (response.code >= 500) {
                            Logger.warn("PSN API token renewal for account {} failed with code {}", accountId, response.code)
                            return TokenLookup(null, true)
                        }
                        val answer = response.body?.string()?.let { PsnRequestUtils.parseJsonObject(it) }
                        val access = answer?.let { PsnRequestUtils.getStringOrEmpty(it, "access_token") }.orEmpty()
                        if (response.isSuccessful && access.isNotEmpty()) {
                            val refresh = PsnRequestUtils.getStringOrEmpty(answer!!, "refresh_token")
                            info.setPsnApiTokens(access, refresh.ifEmpty { info.psnApiRefreshToken })
                            prefs.saveOrUpdateTokenInfo(info)
                            val lifetimeMs = (answer.get("expires_in")?.asLong ?: 0L) * 1000L
                            // A minute's margin, so a token is not handed out just before it ends.
                            tokens[accountId] = CachedToken(access, System.currentTimeMillis() + lifetimeMs - 60_000L)
                            return TokenLookup(access, false)
                        }
                        Logger.warn("PSN API token renewal for account {} was refused with code {}", accountId, response.code)
                    }
                } catch (e: IOException) {
                    Logger.warn(e, "PSN API token renewal for account {} could not reach the server", accountId)
                    return TokenLookup(null, true)
                }
            }
            // Every way to renew was refused: the kept API tokens are dead.
            markExpired(prefs, info)
            return TokenLookup(null, false)
        }
    }

    private fun markExpired(prefs: PreferenceManager, info: TokenModel.TokenInfo) {
        info.clearPsnApiTokens()
        info.markPsnApiTokenExpired()
        prefs.saveOrUpdateTokenInfo(info)
    }
}
