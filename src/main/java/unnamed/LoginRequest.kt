package unnamed

import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.Request
import org.tinylog.Logger
import java.io.IOException

/**
 * Exchanges the authorization code of a finished web sign-in for the account's tokens, reads the account, and,
 * when the sign-in page's session cookie (npsso) is known, the PSN API token pair. send() blocks; null means
 * the sign-in could not be completed.
 */
internal class LoginRequest(private val code: String, private val npsso: String?) {

    fun send(): PsnLoginResult? {
        return try {
            val tokens = postToken(
                FormBody.Builder()
                    .add("grant_type", "authorization_code")
                    .add("code", code)
                    .add("redirect_uri", REDIRECT_URI)
                    .add("client_id", clientId())
            ) ?: return null
            val accessToken = PsnRequestUtils.getStringOrEmpty(tokens, "access_token")
            val refreshToken = PsnRequestUtils.getStringOrEmpty(tokens, "refresh_token")
            if (accessToken.isEmpty() || refreshToken.isEmpty()) {
                Logger.warn("[PSN LOGIN]: The code exchange answered no token pair" as Any)
                return null
            }
            val account = getJson(ACCOUNT_URL, accessToken) ?: return null
            val accountId = PsnRequestUtils.getStringOrEmpty(account, "accountId").toLongOrNull()
            val onlineId = PsnRequestUtils.getStringOrEmpty(account, "onlineId")
            if (accountId == null || onlineId.isEmpty()) {
                Logger.warn("[PSN LOGIN]: The account answer carried no account id or online id" as Any)
                return null
            }
            var apiAccess: String? = null
            var apiRefresh: String? = null
            if (!npsso.isNullOrEmpty()) {
                val apiTokens = postToken(
                    FormBody.Builder()
                        .add("grant_type", "npsso")
                        .add("npsso", npsso)
                        .add("client_id", clientId())
                )
                apiAccess = apiTokens?.let { PsnRequestUtils.getStringOrEmpty(it, "access_token") }?.ifEmpty { null }
                apiRefresh = apiTokens?.let { PsnRequestUtils.getStringOrEmpty(it, "refresh_token") }?.ifEmpty { null }
            }
            PsnLoginResult(
                onlineId, accountId, accessToken, refreshToken,
                PsnRequestUtils.getStringOrEmpty(account, "profileUrl"),
                PsnRequestUtils.getStringOrEmpty(account, "avatarUrl").ifEmpty { null },
                apiAccess, apiRefresh, npsso?.ifEmpty { null }
            )
        } catch (e: IOException) {
            Logger.error(e, "[PSN LOGIN]: The sign-in could not be completed")
            null
        }
    }

    private fun postToken(form: FormBody.Builder): JsonObject? {
        val request = Request.Builder().url(TOKEN_URL).post(form.build()).build()
        HttpClients.shared.newCall(request).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) {
                Logger.warn("[PSN LOGIN]: The token request was refused. Code {}", response.code)
                return null
            }
            return PsnRequestUtils.parseJsonObject(body)
        }
    }

    private fun getJson(url: String, accessToken: String): JsonObject? {
        HttpClients.shared.newCall(PsnRequestUtils.buildRequest(url, accessToken).get().build()).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) {
                Logger.warn("[PSN LOGIN]: The account request was refused. Code {}", response.code)
                return null
            }
            return PsnRequestUtils.parseJsonObject(body)
        }
    }

    companion object {
        const val AUTHORIZE_URL = "https://ca.account.sony.com/oauth/authorize"
        const val TOKEN_URL = "https://ca.account.sony.com/oauth/token"
        const val ACCOUNT_URL = "https://ca.account.sony.com/api/v1/accounts/me"
        const val REDIRECT_URI = "https://ca.account.sony.com/redirect"

        /**
         * The OAuth client the sign-in is made for: the system property psplay.psn.clientId, else the app's
         * name.
         */
        @JvmStatic
        fun clientId(): String = System.getProperty("psplay.psn.clientId") ?: "psplay"

        /**
         * The web sign-in page address; the device id names this device to the account.
         */
        @JvmStatic
        fun loginUrl(duid: String): String =
            "$AUTHORIZE_URL?response_type=code&client_id=${clientId()}&redirect_uri=$REDIRECT_URI&scope=psn:clientapp&duid=$duid"
    }
}
