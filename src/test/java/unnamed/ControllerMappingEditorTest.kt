package unnamed

import android.hardware.input.InputManager
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bellarex.psplay.RemoteActivity
import com.bellarex.psplay.TvButtonMappingActivity
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.ui.mapping.ButtonMappingActivity
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The controller mapping editor from the settings: a button remapped there is what the stream screen then presses. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class ControllerMappingEditorTest {
    @Before
    fun freshPreferences() {
        ConsoleDiscoveryTest.forgetPreferenceManager()
        // The library's shared AndroidViewModelFactory keeps the application it first met (an earlier test's).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aButtonRemappedInTheEditorIsWhatTheStreamScreenPresses() {
        val pad = editorPad()
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        click(settings.window.decorView, "Controller mapping")
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(ButtonMappingActivity::class.java.name, started.component!!.className)

        val editor = Robolectric.buildActivity(ButtonMappingActivity::class.java, started).setup()
        idle()
        val root = editor.get().window.decorView
        assertEquals("Not mapped", valueUnder(root, "Circle"))
        click(root, "Circle")
        // the cross key (BTN_SOUTH) held until the capture takes it alone (1.5 s), then let go
        assertTrue(editor.get().dispatchKeyEvent(key(pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        editor.get().dispatchKeyEvent(key(pad, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, 304))
        // a frame for the redrawn rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(valueUnder(root, "Circle") != "Not mapped")
        click(root, "Save")
        editor.pause().stop().destroy()

        // The stream screen reads the stored mapping (a fresh PreferenceManager, as after a restart): cross presses circle.
        ConsoleDiscoveryTest.forgetPreferenceManager()
        val screen = Robolectric.buildActivity(RemoteActivity::class.java).setup()
        try {
            StreamScreenMappingTest.key(screen.get(), pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304)
            assertEquals(2L, screen.get().playerSession.taskState.flags)
        } finally {
            screen.destroy()
            idle()
        }
    }

    @Test
    fun onATvTheSettingsRowOpensTheTvEditorWhoseMappingTheStreamScreenPresses() {
        val pad = editorPad()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        click(settings.window.decorView, "Controller mapping")
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(TvButtonMappingActivity::class.java.name, started.component!!.className)

        val editor = Robolectric.buildActivity(TvButtonMappingActivity::class.java, started).setup()
        idle()
        val root = editor.get().window.decorView
        click(root, "Circle")
        // the keys held show on the capture card (RemotePlayHelper -> SignalingDispatchTask 10)
        assertTrue(editor.get().dispatchKeyEvent(key(pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304)))
        idle()
        assertTrue(texts(root).toString(), "96" in texts(root))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        editor.get().dispatchKeyEvent(key(pad, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, 304))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // the capture ends (MappingActivityAction 0) and the row shows the key held
        assertEquals("96", valueUnder(root, "Circle"))
        click(root, "Save")
        editor.pause().stop().destroy()

        ConsoleDiscoveryTest.forgetPreferenceManager()
        val screen = Robolectric.buildActivity(RemoteActivity::class.java).setup()
        try {
            StreamScreenMappingTest.key(screen.get(), pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304)
            assertEquals(2L, screen.get().playerSession.taskState.flags)
        } finally {
            screen.destroy()
            idle()
        }
    }

    @Test
    fun aSecondKeyPressedWhileTheFirstIsHeldIsStoredAsATwoKeyBinding() {
        val pad = editorPad()
        val editor = Robolectric.buildActivity(ButtonMappingActivity::class.java).setup()
        idle()
        val root = editor.get().window.decorView
        click(root, "PS")
        // L1 held, then R1 within the 1.5 s: the pair, not L1 alone
        editor.get().dispatchKeyEvent(key(pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1, 310))
        editor.get().dispatchKeyEvent(key(pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R1, 311))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        click(root, "Save")
        val stored = PreferenceManager.getInstance(editor.get()).getAllGamepadMappingsForDescriptor("editor-pad").single()
        assertEquals(2, stored.buttonMappings[GamepadMappingInput.PS_BUTTON]!!.size)
        assertEquals(stored.buttonMappings[GamepadMappingInput.PS_BUTTON]!!.joinToString("+"), valueUnder(root, "PS"))
        editor.destroy()
        idle()
    }

    @Test
    fun leavingWithUnsavedChangesAsksFirstAndAnUnansweredCaptureTimesOut() {
        val pad = editorPad()
        val editor = Robolectric.buildActivity(ButtonMappingActivity::class.java).setup()
        idle()
        val activity = editor.get()
        val root = activity.window.decorView
        click(root, "Circle")
        editor.get().dispatchKeyEvent(key(pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        editor.get().dispatchKeyEvent(key(pad, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, 304))
        idle()
        // a capture nobody answers ends after its five seconds: the card and the recording are gone
        click(root, "Cross")
        assertTrue(texts(root).contains("5 s left"))
        // (the count's delay runs on the coroutines' own clock: real time)
        val deadline = System.currentTimeMillis() + 10_000
        while (texts(root).any { it.endsWith(" s left") } && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(System.currentTimeMillis() < deadline)
        assertTrue(!activity.controllerMapper!!.active)
        // back with the circle mapping unsaved: the question, and Leave leaves
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(!activity.isFinishing)
        val question = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(question).contains("Leave without saving this controller's mapping?"))
        click(question, "Leave")
        assertTrue(activity.isFinishing)
        editor.destroy()
        idle()
    }

    private fun key(pad: InputDevice, action: Int, code: Int, scanCode: Int) =
        KeyEvent(0, 0, action, code, 0, 0, pad.id, scanCode, 0, InputDevice.SOURCE_GAMEPAD)

    /** A gamepad plugged in, with its sticks' X and Y axes and its own descriptor. */
    private fun editorPad(): InputDevice {
        // an earlier test's controllers gone (the editor asks which controller when several are connected)
        val inputManager = RuntimeEnvironment.getApplication().getSystemService(InputManager::class.java)!!
        inputManager.inputDeviceIds.forEach { shadowOf(inputManager).removeInputDevice(it) }
        val pad = StreamScreenControllerTest.gamepad()
        ReflectionHelpers.setField(pad, "mDescriptor", "editor-pad")
        ReflectionHelpers.setField(pad, "mSources", InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK)
        for (axis in intArrayOf(MotionEvent.AXIS_X, MotionEvent.AXIS_Y)) {
            ReflectionHelpers.callInstanceMethod<Any>(pad, "addMotionRange", ClassParameter.from(Int::class.java, axis),
                ClassParameter.from(Int::class.java, InputDevice.SOURCE_JOYSTICK), ClassParameter.from(Float::class.java, -1f),
                ClassParameter.from(Float::class.java, 1f), ClassParameter.from(Float::class.java, 0f),
                ClassParameter.from(Float::class.java, 0f), ClassParameter.from(Float::class.java, 0f))
        }
        return pad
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
