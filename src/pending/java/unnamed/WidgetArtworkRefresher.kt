package unnamed

import android.content.Context
import com.bellarex.remoteplay.registration.PSRegistrationModel

/**
 * Refreshes the cached artwork of one widget instance after a session closes.
 * Failures are logged and otherwise ignored.
 */
class WidgetArtworkRefresher(
    private val registrationModel: PSRegistrationModel,
    private val app: Context,
    private val appWidgetId: Int,
) {
    suspend fun refresh() {
        try {
            // Parses one part of "accountId:mac" as a number. A null mac becomes empty, and a
            // non-numeric part skips the refresh without logging.
            val console = NumberParsing.toLongOrNull(
                StringFunctions.substringByDelimiter(
                    "${registrationModel.accountId}:${registrationModel.mac ?: ""}",
                    ':',
                ),
            ) ?: return
            // Invalid console ids also return silently.
            if (!ConsoleIds.isValid(console)) return
            val consoleType = if (registrationModel.isPS5()) ConsoleType.PS5 else ConsoleType.PS4
            RecentPlayedGames.scheduleRefresh(app, console, consoleType)
            // Runs only after scheduling succeeds; a thrown exception skips the bump.
            bumpConsoleWidget(app, appWidgetId)
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            // Widget refresh is best-effort; failures are only logged.
            Log2.log(
                e,
                "Session-close artwork refresh for widget instance failed (appWidgetId={})",
                appWidgetId,
            )
        }
    }
}
