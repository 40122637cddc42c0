/*
 * Sends a license activation through consistencyManager and suspends until the request's callbacks
 * deliver a Boolean result. It then updates the passed Compose states and shows toasts. Success
 * resets both failure streaks. A failure while offline only shows a toast. A failure while online
 * raises the rejection streak, and a second consecutive one replaces the toast with a dialog.
 * isActivating is only ever cleared here, once the result arrives.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.bellarex.consistency.ConsistencyManager
import com.bellarex.psplay.infrastucture.AppManager
import com.bellarex.psplay.preference.PreferenceManager
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.compose.runtime.MutableState as MutableValueHolder
import androidx.compose.runtime.MutableState as ItemModel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun activateLicense(
    normalizedEmail: String,
    normalizedKey: String,
    toastHost: ToastHost,
    licenseActivatedMessage: String,
    onActivationSuccess: () -> Unit,
    appContext: Context,
    noInternetConnectionMessage: String,
    activationNotSuccessfulMessage: String,
    consistencyManager: ConsistencyManager,
    preferenceManager: PreferenceManager,
    isActivating: MutableValueHolder<Boolean>,
    invalidLicenseKeyAttemptStreak: ItemModel<Int>,
    serverRejectionStreak: ItemModel<Int>,
    showServerRejectionDialog: MutableValueHolder<Boolean>
) {
    val deviceId = preferenceManager.fakeDuid
    // Any error while building the timestamp yields an empty string instead of aborting the
    // activation.
    val timestamp = try {
        if (Build.VERSION.SDK_INT >= 26) {
            ZonedDateTime.now().format(PlatformCompat.timestampFormatter())
        } else {
            // Pre-API-26 fallback: local time with a numeric offset such as +0100.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).apply { timeZone = TimeZone.getDefault() }
            formatter.format(Date())
        }
    } catch (e: Throwable) { "" }

    // Both the holder and the callback get the continuation; the Boolean it is resumed with
    // becomes success.
    val success = suspendCancellableCoroutine<Boolean> { continuation ->
        consistencyManager.asyncCnActivate(
            AppManager.activationUrl(),
            deviceId, normalizedEmail, normalizedKey, timestamp,
            MultiTypeHolder(continuation, 14),
            ActivationResultCallback(preferenceManager, continuation)
        )
    }
    // Cancellation while suspended throws before this line, leaving isActivating unchanged.
    isActivating.value = false

    if (success) {
        invalidLicenseKeyAttemptStreak.value = 0
        serverRejectionStreak.value = 0
        toastHost.show(licenseActivatedMessage)
        onActivationSuccess()
    } else {
        // An offline failure does not count toward the rejection streak.
        if (!AppUtils3.isNetworkConnected(appContext)) {
            toastHost.show(noInternetConnectionMessage)
        } else {
            serverRejectionStreak.value = serverRejectionStreak.value + 1
            // Example: the first rejection sets the streak to 1 and shows a toast. The second sets
            // it to 2, cancels any toast, resets the streak to 0 and shows the dialog.
            if (serverRejectionStreak.value >= 2) {
                toastHost.toast?.cancel()
                toastHost.toast = null
                serverRejectionStreak.value = 0
                showServerRejectionDialog.value = true
            } else {
                toastHost.show(activationNotSuccessfulMessage)
            }
        }
    }
}
