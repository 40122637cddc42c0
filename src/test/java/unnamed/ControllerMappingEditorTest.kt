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
import psplay.grill.com.start.StartDriver
import psplay.grill.com.stubs.LicenseServerStub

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
    fun aButtonRemappedFromTheLauncherIsWhatTheStreamScreenPresses() {
        val pad = editorPad()
        // the launcher, its two acceptances, the home's Settings, then Controller mapping
        fromLauncher(false, "$LAUNCHER_TO_SETTINGS;click:Controller mapping;wait:1000") { driver ->
            assertTrue(driver.current() is ButtonMappingActivity)
            val root = driver.current().window.decorView
            assertEquals("Not mapped", valueUnder(root, "Circle"))
            // the cross key held until the capture takes it alone (1.5 s), then let go
            driver.keyDevice = pad.id
            driver.run("click:Circle;key:BUTTON_A:1500;wait:100")
            assertEquals("96", valueUnder(root, "Circle"))
            driver.run("click:Save")
        }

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
        // the TV launcher (leanback), its acceptances, the settings, then Controller mapping
        fromLauncher(true, "$LAUNCHER_TO_SETTINGS;click:Controller mapping;wait:1000") { driver ->
            val editor = driver.current()
            assertTrue(editor is TvButtonMappingActivity)
            val root = editor.window.decorView
            click(root, "Circle")
            // the keys held show on the capture card (RemotePlayHelper -> SignalingDispatchTask 10)
            assertTrue(editor.dispatchKeyEvent(key(pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304)))
            idle()
            assertTrue(texts(root).toString(), "96" in texts(root))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            editor.dispatchKeyEvent(key(pad, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, 304))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // the capture ends (MappingActivityAction 0) and the row shows the key held
            assertEquals("96", valueUnder(root, "Circle"))
            click(root, "Save")
        }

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

    companion object {
        /** The launcher's steps as a user takes them, from the privacy acceptance to the settings root. */
        const val LAUNCHER_TO_SETTINGS = "wait:3000;click:I have read and accept the privacy policy and the licence agreement.;" +
            "click:Accept and continue;wait:3000;click:I have read and accept the privacy policy and the licence agreement," +
            " and I use this app only with consoles I own.;click:Continue;wait:3000;click:Settings;wait:1000"

        /** Starts the launcher (a TV's with tv) against the licence stand-in, takes the steps, hands on the driver, ends the run. */
        @JvmStatic
        fun fromLauncher(tv: Boolean, steps: String, then: (StartDriver) -> Unit) {
            val driver = StartDriver()
            LicenseServerStub().use { license ->
                System.setProperty("psplay.license.url", license.url())
                try {
                    driver.launch(null, tv)
                    driver.run(steps)
                    then(driver)
                } finally {
                    driver.close()
                    System.clearProperty("psplay.license.url")
                }
            }
        }

        /** A gamepad plugged in, with its sticks' X and Y axes and its own descriptor. */
        @JvmStatic
        fun editorPad(descriptor: String = "editor-pad"): InputDevice {
            // an earlier test's controllers gone (the editor asks which controller when several are connected)
            val inputManager = RuntimeEnvironment.getApplication().getSystemService(InputManager::class.java)!!
            inputManager.inputDeviceIds.forEach { shadowOf(inputManager).removeInputDevice(it) }
            val pad = StreamScreenControllerTest.gamepad()
            ReflectionHelpers.setField(pad, "mDescriptor", descriptor)
            ReflectionHelpers.setField(pad, "mSources", InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK)
            for (axis in intArrayOf(MotionEvent.AXIS_X, MotionEvent.AXIS_Y)) {
                ReflectionHelpers.callInstanceMethod<Any>(pad, "addMotionRange", ClassParameter.from(Int::class.java, axis),
                    ClassParameter.from(Int::class.java, InputDevice.SOURCE_JOYSTICK), ClassParameter.from(Float::class.java, -1f),
                    ClassParameter.from(Float::class.java, 1f), ClassParameter.from(Float::class.java, 0f),
                    ClassParameter.from(Float::class.java, 0f), ClassParameter.from(Float::class.java, 0f))
            }
            return pad
        }
    }
}
