/*
 * Starts a game by posting a launch command with the account's cached token, then polls that
 * command's status until the console reports it completed or failed, or 10 s pass.
 * launchGameWithTimeout runs launchTitle as an async job in the object's shared scope and waits at
 * most 25 s for it. When that wait ends, it detaches the caller's callback and cancels the job.
 * Each poll goes through fetchCommandStatus, which turns any refusal or exception into null, so
 * the polling loop just tries again after its pause.
 */
package unnamed

import com.google.gson.JsonObject
import com.bellarex.psplay.preference.PreferenceManager
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.tinylog.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Bounds the whole launch in milliseconds, including the POST request and launchTitle's 10 s
 * polling window.
 */
const val STARTUP_TIMEOUT_MS = 25_000L

/**
 * This class launches a game on a PS5 and waits for the console to report the command as completed.
 *
 * Authentication uses the PSN API token stored for the account.
 *
 * All network work for this class runs in a single object-scoped supervisor scope.
 */
object GameLauncher {

    /**
     * Returns true only when launchTitle returns true within STARTUP_TIMEOUT_MS. Invalid arguments
     * return false before any job is started, and a timeout also yields false.
     */
    suspend fun launchGameWithTimeout(manager: PreferenceManager, accountId: Long, productId: String, contentId: String, callback: ((ConsoleCommandStatus) -> Unit)?): Boolean {
        if (!Dimens.isValidAccountId(accountId) || productId.isNullOrBlank() || contentId.isNullOrBlank()) {
            return false
        }

        // The reference is cleared once this call returns, so late status updates no longer reach the callback
        val callbackReference = AtomicReference(callback)
        // Runs in the object's own scope, not the caller's, so the job is not a child of the
        // caller and has to be cancelled explicitly in the finally block.
        val launchJob = scope.async {
            launchTitle(manager, accountId, productId, contentId) { status ->
                callbackReference.get()?.invoke(status)
            }
        }

        return try {
            // Null here means the timeout elapsed; otherwise the value is launchTitle's Boolean
            // result.
            val completedInTime = withTimeoutOrNull(STARTUP_TIMEOUT_MS) {
                launchJob.await()
            }

            if (completedInTime == null) {
                Logger.warn(
                    "[GAME LAUNCH]: Starting the game took longer than {} ms, the console is connected to anyway",
                    STARTUP_TIMEOUT_MS
                )
            }

            completedInTime == true
        } finally {
            // The callback is cleared before the job is cancelled, so any status delivered while
            // the job winds down is dropped rather than passed to the caller.
            callbackReference.set(null)
            launchJob.cancel(null)
        }
    }

    /**
     * Returns true only when a polled status reads "completed". A missing token, a refused POST,
     * an empty command id or an exception all end in false without any polling.
     */
    suspend fun launchTitle(manager: PreferenceManager, accountId: Long, productId: String, contentId: String, listener: (ConsoleCommandStatus) -> Unit): Boolean {
        val cachedToken = TokenCache.lookupToken(manager, accountId)
        if (cachedToken.token == null) {
            Logger.warn("[GAME LAUNCH]: Account id {} has no usable PSN API token, the game cannot be started",
                Dimens.toAccountString(accountId))
            return false
        }

        var commandId: String? = null

        if (!productId.isNullOrBlank() &&
            !"PS5".isNullOrBlank() &&
            !contentId.isNullOrBlank() &&
            !cachedToken.token.isNullOrBlank()
        ) {
            var response: Response? = null

            try {
                val newCall = HttpClients.client.newCall(PsnRequestUtils.buildRequest("https://web.np.playstation.com/api/cloudAssistedNavigation/v2/users/me/commands", cachedToken.token)
                    .method("POST", PsnRequestUtils.buildLaunchCommandBody(productId, contentId).toRequestBody(PsnRequestUtils.JSON_MEDIA_TYPE))
                    .build()).execute()
                response = newCall
                // The body can be read only once, so it is kept for both logging and parsing;
                // runCatching turns a null body or a read failure into null.
                val body = runCatching { newCall.body!!.string() }.getOrNull()

                if (!response.isSuccessful) {
                    Logger.warn(
                        "[PSN API]: The launch title command was refused. Code: {}, Body: {}",
                        response.code,
                        body ?: "<unavailable>"
                    )
                } else {
                    val launchResponse: JsonObject? = body?.let { PsnRequestUtils.parseJsonObject(it) }
                    commandId = if (body == null || launchResponse == null) {
                        null
                    } else {
                        // An empty command id counts as missing, so the next check logs it and the
                        // method returns false.
                        PsnRequestUtils.getStringOrEmpty(launchResponse, "commandId").takeIf { it.length > 0 }
                    }

                    if (commandId == null) {
                        Logger.warn(
                            "[PSN API]: The launch title command was accepted without a command id. Body: {}",
                            body ?: "<unavailable>"
                        )
                    }
                }
            } catch (exception: Exception) {
                Logger.error(exception, "[PSN API]: An exception occurred while launching a title on a console")
            } finally {
                // Runs on every path, including exceptions, so the connection is released even
                // when the body was never read.
                PsnRequestUtils.closeQuietly(response)
            }
        }

        val launchCommandId = commandId ?: return false

        // The polling window is 10 s. With instant responses, polls start at 0, 1.5, 3, 4.5, 6,
        // 7.5 and 9 s, seven in all.
        val deadline = System.currentTimeMillis() + 10_000L
        var lastReportedStatus = ""
        // The isActive check lets cancellation from launchGameWithTimeout stop the loop between
        // polls.
        while (coroutineContext.isActive && System.currentTimeMillis() < deadline) {
            val status = fetchCommandStatus(cachedToken.token, launchCommandId)

            status?.let {
                // The listener is called only when this status/action pair changes. For example,
                // two identical "executing" replies in a row produce a single callback.
                val statusKey = it.commandStatus + "/" + it.actionType
                if (statusKey != lastReportedStatus) {
                    lastReportedStatus = statusKey
                    // The listener runs on the main dispatcher, and polling waits until it
                    // returns.
                    withContext(Dispatchers.Main) {
                        listener(it)
                    }
                }
                when {
                    // Status matching ignores case. Any status other than completed or failed
                    // keeps the loop polling.
                    it.commandStatus.equals("completed", ignoreCase = true) -> {
                        Logger.info("[GAME LAUNCH]: The console reported the command as completed, {}", it)
                        return true
                    }

                    it.commandStatus.equals("failed", ignoreCase = true) -> {
                        Logger.warn("[GAME LAUNCH]: The console did not start the game, {}", it)
                        return false
                    }
                }
            }

            delay(1_500L)
        }

        Logger.warn("[GAME LAUNCH]: The console did not report the game as started within {} ms", 10_000L)
        return false
    }

    /**
     * Makes one GET for a single command's status. It returns null on blank input, a non-success
     * code, an empty body or any exception.
     */
    private suspend fun fetchCommandStatus(token: String?, commandId: String): ConsoleCommandStatus? {
        var response: Response? = null

        if (commandId.isNullOrBlank() ||
            "PS5".isNullOrBlank() ||
            token.isNullOrBlank()
        ) {
            return null
        }

        try {
            val queryBuilder = "https://web.np.playstation.com/api/cloudAssistedNavigation/v2/users/me/commands".toHttpUrl().newBuilder()
            queryBuilder.addQueryParameter("platform", "PS5")
            queryBuilder.addQueryParameter("commandIds", commandId)
            queryBuilder.addQueryParameter("includeFields", "actions,commandDetail")
            queryBuilder.addQueryParameter("commandStatus", "executing,completed")
            val newCall = HttpClients.client.newCall(PsnRequestUtils.buildRequest(
                queryBuilder.build().toString(), token).get().build()
            ).execute()
            response = newCall
            val body = runCatching { newCall.body!!.string() }.getOrNull()

            if (!response.isSuccessful) {
                Logger.warn(
                    "[PSN API]: The command status request was not successful. Code: {}, Body: {}",
                    response.code,
                    body ?: "<unavailable>"
                )
                return null
            }

            if (!body.isNullOrEmpty()) {
                // The body and command id go to parseCommandResult, and its result is returned
                // unchanged.
                return PsnRequestUtils.parseCommandResult(body, commandId)
            }

            return null
        } catch (exception: Exception) {
            Logger.error(exception, "[PSN API]: An exception occurred while requesting a command status")
            return null
        } finally {
            PsnRequestUtils.closeQuietly(response)
        }
    }

    /**
     * SupervisorJob keeps one failed launch job from cancelling the scope for later launches. The
     * IO dispatcher suits the blocking execute() calls.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
