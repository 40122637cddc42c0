/*
 * Saves the console widget settings chosen in the configuration activity, refreshes the widget,
 * and hands the result back to the widget host. Form values are read from Compose MutableState
 * holders and cast to their types, and the host fields are normalized. All keys are written in one
 * synchronous commit before any refresh, so the widget reads the new settings. The refresh then
 * bumps this widget's Glance state, updates it and every instance, sends an explicit update
 * broadcast and schedules a delayed bump, before the activity finishes with RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetReceiver
import com.bellarex.remoteplay.registration.PSRegistrationModel

class ConsoleWidgetSaveCoroutine(
    private val activity: PxPlayConsoleWidgetConfigActivity,
    private val con: PSRegistrationModel,
    private val showLocalManualHostField: Boolean,
    private val widgetId: Int,
    private val acc: Long?,
    private val localManualHostDelegate: MutableState<Any?>,
    private val bodyActionDelegate: MutableState<Any?>,
    private val remoteConnectModeDelegate: MutableState<Any?>,
    private val remoteManualHostDelegate: MutableState<Any?>,
    private val showWakeUpButtonDelegate: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val macValue = con.mac ?: ""
        // The key is "accountId:mac"; for example, account 7 with mac M gives "7:M".
        val consoleKey = "${con.accountId}:${macValue}"
        // The local host is read only when its field is shown, and is empty otherwise.
        val localManualHost = if (showLocalManualHostField) {
            (localManualHostDelegate.value as String).trim()
        } else ""
        // These casts expect each state to hold exactly this type, and any other type throws
        // ClassCastException.
        val buttonAction = bodyActionDelegate.value as BodyAction
        val connectMode = remoteConnectModeDelegate.value as RemoteConnectMode
        val remoteManualHostInput = remoteManualHostDelegate.value as String
        val showWakeUpButton = showWakeUpButtonDelegate.value as Boolean
        // The remote host is kept only in MANUAL_IP mode, where the normalized form is preferred
        // and the trimmed raw input is the fallback when normalize returns null.
        val normalizedRemoteManualHost = if (connectMode == RemoteConnectMode.MANUAL_IP) {
            IpNormalizer.normalize(remoteManualHostInput) ?: remoteManualHostInput.trim()
        } else {
            ""
        }
        val localManualHostToSave = IpNormalizer.normalize(localManualHost) ?: localManualHost.trim()
        // Each key comes from a ByteUtils function of widgetId, so every widget has its own set.
        // commit() writes synchronously, so the values are stored before the updates below run.
        activity.applicationContext.getSharedPreferences("pxplay_console_widget_config", Context.MODE_PRIVATE)
            .edit()
            .putLong(ByteUtils.accountPrefKey(widgetId), acc!!)
            .putString(ByteUtils.consolePrefKey(widgetId), consoleKey)
            .putInt(ByteUtils.bodyPrefKey(widgetId), buttonAction.code())
            .putInt(ByteUtils.remoteModePrefKey(widgetId), connectMode.code())
            .putString(ByteUtils.remoteManualHostPrefKey(widgetId), normalizedRemoteManualHost)
            .putString(ByteUtils.localManualHostPrefKey(widgetId), localManualHostToSave)
            .putBoolean(ByteUtils.showWakePrefKey(widgetId), showWakeUpButton)
            .commit()
        val appContext = activity.applicationContext
        StartupLoader().also { action ->
            val manager = GlanceAppWidgetManager(appContext)
            // If the lookup fails, glanceId becomes null and the single-widget refresh is skipped.
            val glanceId = try {
                manager.getGlanceIdBy(widgetId)
            } catch (_: Throwable) {
                null
            }
            // Failures while refreshing this single widget are ignored; all widgets are updated afterwards
            if (glanceId != null) {
                try {
                    // The stored counter starts at 0 when absent and grows by 2 per save, for
                    // example absent to 2, then 4.
                    updateAppWidgetState(appContext, glanceId) { it[REFRESH_TIME_KEY] = (it[REFRESH_TIME_KEY] ?: 0L) + 2 }
                } catch (_: Throwable) {
                }
                try {
                    action.update(appContext, glanceId)
                } catch (_: Throwable) {
                }
            }
            // updateAll is not wrapped in a try, so a failure here propagates, unlike the
            // single-widget steps.
            action.updateAll(appContext)
        }
        // The explicit component and the one-element id array limit this broadcast to this
        // widget's receiver and widgetId.
        appContext.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
                setComponent(ComponentName(appContext, PxPlayConsoleWidgetReceiver::class.java))
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
            }
        )
        // The bump runs 750 ms later on the main looper in widgetScope, after the activity has
        // finished, so it uses the application context.
        Handler(Looper.getMainLooper()).postDelayed({ widgetScope.launch { bumpWidget(appContext, widgetId) } }, 750)
        val resultIntent = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // The result intent must carry the widget id, and finish() follows only after the result
        // is set.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
