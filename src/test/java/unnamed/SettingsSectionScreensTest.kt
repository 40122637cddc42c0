package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bellarex.psplay.RemoteActivity
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.enumeration.BackgroundStreamTimeout
import com.bellarex.psplay.enumeration.GamepadRefreshRate
import com.bellarex.psplay.enumeration.LightBarBehaviorMode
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

/** The stream settings' sections from the settings root: what a user changes there is what the next stream uses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SettingsSectionScreensTest {
    /** The audio screen: a larger buffer and swapped channels; the next stream start plays with them. */
    @Test
    fun theAudioChosenInTheSettingsIsWhatTheNextStreamPlaysWith() {
        val root = openSection("Audio")
        assertEquals("Small", texts(root).let { it[it.indexOf("Audio buffer size") + 1] })
        click(root, "Audio buffer size")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Large")
        click(root, "Swap stereo channels")
        assertEquals("Large", texts(root).let { it[it.indexOf("Audio buffer size") + 1] })

        // The next stream start reads the stored settings (a fresh PreferenceManager, as after a restart).
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val stream = RemoteActivity.chosenStreamSettings(PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel, true)
        assertEquals(listOf(3, true), listOf(stream.audioBufferSizeMultiplier, stream.swapStereoChannels))
    }

    /** The advanced screen: the software decoder on and a background time; the stored settings the stream reads. */
    @Test
    fun theAdvancedSettingsAreStoredForTheNextStream() {
        val root = openSection("Advanced settings")
        click(root, "Software decoder")
        click(root, "Stream in the background")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "5 minutes")
        assertEquals(true, texts(root).contains("Keeps the stream running when the app is left: 5 minutes"))

        ConsoleDiscoveryTest.forgetPreferenceManager()
        val model = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel
        assertEquals(listOf(true, BackgroundStreamTimeout.FIVE_MINUTES), listOf(model.useSoftwareDecoder, model.backgroundStreamTimeout))
    }

    /** The experimental screen: key frames always requested and a higher controller refresh rate are stored. */
    @Test
    fun theExperimentalSettingsAreStoredForTheNextStream() {
        val root = openSection("Experimental")
        click(root, "Always request key frames")
        click(root, "Controller refresh rate")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "High")
        assertEquals("High", texts(root).let { it[it.indexOf("Controller refresh rate") + 1] })

        ConsoleDiscoveryTest.forgetPreferenceManager()
        val model = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel
        assertEquals(listOf(true, GamepadRefreshRate.HIGH), listOf(model.alwaysRequestKeyFrame, model.gamepadRefreshRate))
    }

    /** The remote play gamepad screen: rumble off and a first stick dead zone; the stored settings the stream reads. */
    @Test
    fun theRemoteGamepadSettingsAreStoredForTheNextStream() {
        val root = openSection("Remote play gamepad")
        click(root, "Rumble")
        nodes(root).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(10f)
        idle()
        click(root, "Light bar")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Chosen colour")
        assertEquals(listOf("10", "Chosen colour"), texts(root).let {
            listOf(it[it.indexOf("First controller's stick dead zone") + 1], it[it.indexOf("Light bar") + 1]) })

        ConsoleDiscoveryTest.forgetPreferenceManager()
        val model = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel
        assertEquals(listOf(false, 10, LightBarBehaviorMode.CUSTOM),
            listOf(model.isRumbleEnabled, model.mainGamepadAnalogStickDeadZoneFactor, model.lightBarBehaviorMode))
    }

    /** The light bar colour row: a colour typed into the picker's hex field and confirmed is stored for the stream. */
    @Test
    fun theLightBarColourPickedOnTheRowIsStoredForTheNextStream() {
        val root = openSection("Remote play gamepad")
        click(root, "Light bar colour")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        views(dialog).filterIsInstance<EditText>().single().setText("FF2040C0")
        idle()
        click(dialog, "OK")

        ConsoleDiscoveryTest.forgetPreferenceManager()
        val model = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel
        assertEquals(0xFF2040C0.toInt(), model.nativeGamepadLighBarColor)
    }

    /** On a TV a section's rows come in its TV card: there too a change is stored for the next stream. */
    @Test
    fun onATvTheAudioSectionsCardStoresItsSettings() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.software.leanback", true)
        val root = openSection("Audio")
        click(root, "Swap stereo channels")

        ConsoleDiscoveryTest.forgetPreferenceManager()
        val model = PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel
        assertEquals(true, model.isSwapStereoChannels)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun openSection(title: String): View {
        ConsoleDiscoveryTest.forgetPreferenceManager() // an instance from an earlier test holds that test's application
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication())
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, title)
        return root
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
