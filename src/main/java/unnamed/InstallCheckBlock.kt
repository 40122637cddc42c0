package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import java.io.File
import java.io.IOException
import org.tinylog.Logger as Logger2

/**
 * Hands the downloaded APK to the platform's installer: one PackageInstaller session, committed with a result
 * that comes back to [InstallResultReceiver]. False when the session could not be written or committed.
 */
class InstallCheckBlock(private val context: Context, private val apk: File) {
    fun run(): Boolean {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        params.setSize(apk.length())
        return try {
            val sessionId = installer.createSession(params)
            installer.openSession(sessionId).use { session ->
                apk.inputStream().use { input ->
                    session.openWrite("base.apk", 0, apk.length()).use { output ->
                        input.copyTo(output)
                        session.fsync(output)
                    }
                }
                val result = Intent(context, InstallResultReceiver::class.java)
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                session.commit(PendingIntent.getBroadcast(context, sessionId, result, flags).intentSender)
            }
            true
        } catch (e: IOException) {
            Logger2.error("The update could not be handed to the installer: {}", e.toString())
            false
        } catch (e: SecurityException) {
            Logger2.error("The update could not be handed to the installer: {}", e.toString())
            false
        }
    }
}
