package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import org.tinylog.Logger as Logger2

/** The installer's answer to InstallCheckBlock's session: its status goes to the updater's state. */
class InstallResultReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The installer always names a status; an intent without one is no install result.
        if (!intent.hasExtra(PackageInstaller.EXTRA_STATUS)) {
            Logger2.warn("An install result without a status: {}", intent)
            return
        }
        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        @Suppress("DEPRECATION")
        val confirmation = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        SelfUpdater.onInstallResult(status, confirmation, intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE))
    }
}
