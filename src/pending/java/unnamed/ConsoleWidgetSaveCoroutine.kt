package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetReceiver
import com.bellarex.remoteplay.registration.PSRegistrationModel

class ConsoleWidgetSaveCoroutine(
    private val activity: PxPlayConsoleWidgetConfigActivity,
    private val con: PSRegistrationModel,
    private val showLocalManualHostField: Boolean,
    private val widgetId: Int,
    private val acc: Long?,
    private val localManualHostDelegate: MutableFlag,
    private val bodyActionDelegate: MutableFlag,
    private val remoteConnectModeDelegate: MutableFlag,
    private val remoteManualHostDelegate: MutableFlag,
    private val showWakeUpButtonDelegate: MutableFlag
) {
    suspend fun run() {
        val macValue = con.mac ?: ""
        // Joins account id and MAC; a missing MAC still leaves the trailing colon.
        val consoleKey = "${con.accountId}:${macValue}"
        val localManualHost = if (showLocalManualHostField) {
            (localManualHostDelegate.value as String).trim()
        } else ""
        val buttonAction = bodyActionDelegate.value as WidgetBodyAction
        val connectMode = remoteConnectModeDelegate.value as RemoteConnectMode
        val remoteManualHostInput = remoteManualHostDelegate.value as String
        val showWakeUpButton = showWakeUpButtonDelegate.value as Boolean
        // The remote host is stored only in manual IP mode; other modes store an empty string.
        val normalizedRemoteManualHost = if (connectMode == RemoteConnectMode.MANUAL_IP) {
            // If normalization returns null, the trimmed raw input is saved instead.
            HostNormalizer.normalize(remoteManualHostInput) ?: remoteManualHostInput.trim()
        } else {
            ""
        }
        val localManualHostToSave = HostNormalizer.normalize(localManualHost) ?: localManualHost.trim()
        // commit writes synchronously, so the refreshes below read the new settings; acc must be
        // non-null or this throws.
        activity.applicationContext.getSharedPreferences("pxplay_console_widget_config", Context.MODE_PRIVATE)
            .edit()
            .putLong(WidgetPrefKeys.accountIdKey(widgetId), acc!!)
            .putString(WidgetPrefKeys.consoleKey(widgetId), consoleKey)
            .putInt(WidgetPrefKeys.bodyActionKey(widgetId), buttonAction.prefValue())
            .putInt(WidgetPrefKeys.remoteConnectModeKey(widgetId), connectMode.prefValue())
            .putString(WidgetPrefKeys.remoteManualHostKey(widgetId), normalizedRemoteManualHost)
            .putString(WidgetPrefKeys.localManualHostKey(widgetId), localManualHostToSave)
            .putBoolean(WidgetPrefKeys.showWakeUpButtonKey(widgetId), showWakeUpButton)
            .commit()
        val appContext = activity.applicationContext
        ConsolePerformWidgetClickAction().also { action ->
            val manager = PreferencesKeys(appContext)
            // A failed lookup is treated the same as having no Glance id.
            val glanceId = try {
                manager.findGlanceId(widgetId)
            } catch (_: Throwable) {
                null
            }
            // Failures while refreshing this single widget are ignored; all widgets are updated afterwards
            if (glanceId != null) {
                try {
                    WidgetStateHelpers.updateAppWidgetState(appContext, glanceId, CounterIncrement(2, null))
                } catch (_: Throwable) {
                }
                try {
                    action.update(appContext, glanceId)
                } catch (_: Throwable) {
                }
            }
            CoroutineIntrinsics.updateAll(action, appContext)
        }
        // Also sends the standard widget update broadcast to the receiver, limited to this widget
        // id.
        appContext.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).apply {
                setComponent(ComponentName(appContext, PxPlayConsoleWidgetReceiver::class.java))
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
            }
        )
        // Schedules one more refresh on the main thread 750 ms later.
        Handler(Looper.getMainLooper()).postDelayed(WidgetRefreshRunnable(appContext, widgetId, 2), 750)
        val resultIntent = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // RESULT_OK with the widget id marks the configuration as completed for the launcher.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
