package unnamed

import android.content.Intent
import android.os.Handler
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
import com.bellarex.psplay.RemoteActivity
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The stream settings from the home: Settings, Remote play, a new resolution and frame rate; the next stream start
 * reads them from the stored settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class StreamSettingsScreenTest {
    @Test
    fun aResolutionChosenInTheSettingsIsWhatTheNextStreamAsksFor() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val app = RuntimeEnvironment.getApplication()
        val connector = RegistrationConnector(app, PreferenceManager.getInstance(app), Handler(Looper.getMainLooper()),
            { Unit }, { Unit }, { _, _ -> Unit }, { _, _, _ -> Unit }, false)
        val home = TvHomeScreen({ _: Any? -> Unit }, null, connector, null, false, { emptyList<RegisteredConsole>() },
            null, false, { null }, null, null, null, null, false, null, null, null, false, false, null,
            null, null, null, null, null, null)
        val homeActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        homeActivity.setContent { home.invoke(null, null, currentComposer, 0) }
        idle()
        click(homeActivity.window.decorView, "Settings")
        val started: Intent = shadowOf(homeActivity).nextStartedActivity
        assertEquals(TvSettingsActivity::class.java.name, started.component!!.className)

        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java, started).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Remote play")
        assertEquals("720p", valueUnder(root, "Resolution"))
        click(root, "Resolution")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "1080p")
        click(root, "Frame rate")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "30 fps")
        assertEquals("1080p", valueUnder(root, "Resolution"))

        // The next stream start reads the stored settings (a fresh PreferenceManager, as after a restart).
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val stream = RemoteActivity.chosenStreamSettings(PreferenceManager.getInstance(app).remotePreferenceModel, true)
        assertEquals(listOf(1920, 1080, 30, -1, 1),
            listOf(stream.resolutionWidth, stream.resolutionHeight, stream.fps, stream.bitrate, stream.bitrateMode))

        // Back from the stream settings returns to the root, back from the root closes the settings.
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(true, texts(root).contains("Remote play"))
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(true, settings.isFinishing)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun valueUnder(root: View, title: String): String = texts(root).let { it[it.indexOf(title) + 1] }

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(root: View): List<String> =
        nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { s -> s.text } }

    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { out += node; node.children.forEach(::add) }
        if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { out += nodes(view.getChildAt(it)) }
        return out
    }
}
