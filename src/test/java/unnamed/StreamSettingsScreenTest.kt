package unnamed

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.Surface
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
import androidx.test.platform.app.InstrumentationRegistry
import com.bellarex.psplay.RemoteActivity
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.renderer.vk.nat.NativeBridge
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.util.ReflectionHelpers

/** The stream settings from the home: Settings, Remote play, a new resolution and frame rate, the codec, the renderer
 * and its shader (on a TV with the D-pad); the next stream start reads them from the stored settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class StreamSettingsScreenTest {
    @Test
    fun aResolutionChosenInTheSettingsIsWhatTheNextStreamAsksFor() {
        val app = RuntimeEnvironment.getApplication()
        val settings = openSettings()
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

    @Test
    fun theCodecRendererAndShaderChosenReachTheNextStream() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.hevc.decoder")
            .setIsHardwareAccelerated(true).setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat("video/hevc", 1920, 1080)).setIsEncoder(false)
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)).build())
            .build())
        File(FileUtils.getShaderDirectory(app), "crt.glsl").writeText("// crt")
        val root = openSettings().window.decorView
        click(root, "Remote play")
        click(root, "HEVC")
        click(root, "HDR")
        assertEquals(false, texts(root).contains("Custom shader"))
        click(root, "Renderer")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Vulkan (native)")
        assertEquals("Vulkan (native)", valueUnder(root, "Renderer"))
        click(root, "Custom shader")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "crt.glsl")

        // After a restart: the stream request asks for HEVC and HDR, the renderer is the native Vulkan one with the shader.
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val stream = RemoteActivity.chosenStreamSettings(PreferenceManager.getInstance(app).remotePreferenceModel, true)
        assertEquals(listOf(true, true), listOf(stream.isHevcEnabled, stream.isHdrEnabled))
        val window = Surface(SurfaceTexture(1))
        val renderer = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
            .createUpscalerRenderer(window, 1920, 1080) as VulkanNativeRenderer
        renderer.start()
        assertEquals("// crt", NativeBridge.renderer(ReflectionHelpers.getField(renderer, "nativeHandle")).customShader)
        renderer.shutdown()
        window.release()
    }

    @Test
    fun onATvTheSettingsMoveWithTheDpadAndTheChoiceReachesTheNextStream() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val settings = openSettings()
        val root = settings.window.decorView
        assertEquals("Remote play", focused(root))
        key(settings, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("Remote play preferences", focused(root))
        key(settings, KeyEvent.KEYCODE_DPAD_UP)
        key(settings, KeyEvent.KEYCODE_DPAD_CENTER)
        repeat(5) { if (focused(root) != "Resolution") key(settings, KeyEvent.KEYCODE_DPAD_DOWN) }
        key(settings, KeyEvent.KEYCODE_DPAD_CENTER)
        val dialog = ShadowDialog.getLatestDialog()
        repeat(5) { if (focused(dialog.window!!.decorView) != "1080p") key(dialog, KeyEvent.KEYCODE_DPAD_DOWN) }
        key(dialog, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("1080p", valueUnder(root, "Resolution"))

        ConsoleDiscoveryTest.forgetPreferenceManager()
        val stream = RemoteActivity.chosenStreamSettings(PreferenceManager.getInstance(app).remotePreferenceModel, true)
        assertEquals(listOf(1920, 1080), listOf(stream.resolutionWidth, stream.resolutionHeight))
    }

    /** The first text of the focused node under [root], or null. */
    private fun focused(root: View): String? = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
        ?.let { node -> generateSequence(listOf(node)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            .firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text } }

    private fun key(window: Any, code: Int) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            if (window is android.app.Activity) window.dispatchKeyEvent(KeyEvent(action, code))
            else (window as android.app.Dialog).dispatchKeyEvent(KeyEvent(action, code))
        }
        idle()
    }

    /** The home's Settings button opens the settings activity (as the app's home shows it). */
    private fun openSettings(): TvSettingsActivity {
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

        return Robolectric.buildActivity(TvSettingsActivity::class.java, started).setup().get().also { idle() }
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
