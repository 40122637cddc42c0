package unnamed

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.update.ReleaseFeedServer
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest

/** The main screen's self-update: a release the feed offers is downloaded from it and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
class SelfUpdateTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var dir: Path
    private lateinit var server: ReleaseFeedServer
    private val apk = ByteArray(300_000) { (it * 7).toByte() }

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("feed")
        val digest = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        Files.writeString(dir.resolve("releases.json"), """[{"tag_name": "v9.1.0", "draft": false, "prerelease": false,
            "html_url": "https://github.com/example-owner/example-app-hosting/releases/tag/v9.1.0",
            "assets": [{"name": "PXPlay_Android_v9.1.0.apk", "state": "uploaded", "size": ${apk.size}, "digest": "sha256:$digest",
            "browser_download_url": "https://github.com/example-owner/example-app-hosting/releases/download/v9.1.0/PXPlay_Android_v9.1.0.apk"}]}]""")
        server = ReleaseFeedServer(dir.resolve("releases.json"), 0)
        System.setProperty(ReleaseFeed.PROPERTY, server.baseUrl())
        SelfUpdater.reset(app)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
    }

    @After
    fun tearDown() {
        System.clearProperty(ReleaseFeed.PROPERTY)
        server.close()
        dir.toFile().deleteRecursively()
    }

    private fun offered(): ApkRelease {
        val release = (runBlocking { SelfUpdater.checkForUpdate() } as UpdateAvailable).update
        SelfUpdater.markAvailable(release)
        return release
    }

    private fun settle(until: (SelfUpdateState) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while ((!until(SelfUpdater.state.value) || SelfUpdater.updateJob?.isActive == true) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun updateNowDownloadsAndInstalls() {
        Files.write(dir.resolve("PXPlay_Android_v9.1.0.apk"), apk)
        val installer = app.packageManager.packageInstaller
        val handed = mutableListOf<String>()
        installer.registerSessionCallback(object : PackageInstaller.SessionCallback() {
            override fun onCreated(sessionId: Int) {
                installer.getSessionInfo(sessionId)!!.let { handed += it.appPackageName!! }
            }
            override fun onBadgingChanged(sessionId: Int) {}
            override fun onActiveChanged(sessionId: Int, active: Boolean) {}
            override fun onProgressChanged(sessionId: Int, progress: Float) {}
            override fun onFinished(sessionId: Int, success: Boolean) { handed += "committed" }
        })
        val release = offered()
        SelfUpdater.beginDownload(app, release)
        settle { it !is DownloadingState && it !is SelfUpdateState.Success }
        assertEquals(SelfUpdateState.Installing(release), SelfUpdater.state.value)
        assertEquals(listOf(app.packageName, "committed"), handed)
        // The platform installer's answer (Robolectric's session sends none).
        app.sendBroadcast(Intent(app, InstallResultReceiver::class.java).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        settle { it is SelfUpdateState.Idle }
        assertEquals(SelfUpdateState.Idle, SelfUpdater.state.value)
    }

    @Test
    fun failedDownloadOffersRetry() {
        val release = offered()
        SelfUpdater.beginDownload(app, release)
        settle { it !is DownloadingState }
        assertEquals(SelfUpdateState.Failure(release, DownloadState.DOWNLOAD), SelfUpdater.state.value)
    }
}
