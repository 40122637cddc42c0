package unnamed

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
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

/**
 * The main screen's self-update box (ByteUtils.UpdateStatusContent): a release the feed offers is downloaded from it
 * by "Update now" and handed to the installer; a failed download offers "Try again".
 */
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
        // A stream screen another test left open (never destroyed) would hold the update back.
        InstallVersionCheck.stream = null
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
        // A running progress bar asks for frame after frame: with the choreographer paused, each step runs 20 ms of them.
        ShadowChoreographer.setPaused(true)
        val end = System.currentTimeMillis() + 10_000
        while ((!until(SelfUpdater.state.value) || SelfUpdater.updateJob?.isActive == true) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        ShadowChoreographer.setPaused(false)
    }

    /** The box as the main screen shows it; the texts of its dialog. */
    private fun showBox(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ByteUtils.UpdateStatusContent(true, currentComposer, 6) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    private fun texts(): List<String> =
        nodes(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }

    private fun click(text: String) {
        nodes(ShadowDialog.getLatestDialog().window!!.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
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
        val box = showBox()
        // No browser on this host, so no "Download in browser".
        assertEquals(listOf("Update available", "Version 9.1.0 is available (300 kB).", "Later", "Update now"), texts())
        click("Update now")
        box.setContent {}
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
        val box = showBox()
        click("Update now")
        box.setContent {}
        settle { it !is DownloadingState }
        assertEquals(SelfUpdateState.Failure(release, DownloadState.DOWNLOAD), SelfUpdater.state.value)
        showBox()
        assertEquals(listOf("Update failed", "The update could not be downloaded.", "Close", "Try again"), texts())
    }
}
