package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bellarex.customgamepad.enumeration.StreamingOrientationType
import com.bellarex.customgamepad.enumeration.InputMode
import com.bellarex.customgamepad.preference.PreferenceManager
import com.bellarex.psplay.enumeration.JoystickType
import com.bellarex.psplay.TvSettingsActivity
import com.bellarex.psplay.GamepadActivity
import com.bellarex.psplay.enumeration.IntentMsg
import com.bellarex.remoteplay.registration.PSRegistrationModel
import java.nio.ByteBuffer
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import psplay.stubs.console.ConsoleStandIn
import stub.console.ConsoleCtrlStandIn
import stub.console.ConsoleSessionStandIn

/** The gamepad's settings from the settings screen: a change is stored where the stream screen reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class GamepadSettingsScreenTest {
    @Before
    fun freshPreferences() {
        forgetGamepadPreferences()
        // The library's shared AndroidViewModelFactory keeps the application it first met (an earlier test's).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun touchpadAndMotionChangesAreStoredForTheStreamScreen() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
            setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true)
        }
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Touchpad")
        click(root, "Allow movement")
        click(root, "Vibrate on release")
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        click(root, "Motion sensor")
        click(root, "Emulate motion sensor")

        // What RemoteActivity reads for the stream's touch pad and motion, from the stored settings (as after a restart).
        val stored = stored()
        val touchpad = stored.touchpadModel
        assertEquals(listOf(true, true, false, 35), listOf(touchpad.vibrateOnDown, touchpad.vibrateOnUp,
            touchpad.allowMovement, touchpad.touchPadThreshold))
        // The touch pad's vibration is its own: the PS button's stays at its default.
        assertEquals(false, stored.homeButtonModel.vibrateOnUp)
        assertEquals(true, stored.motionSensorModel.emulateMotionSensor)
    }

    @Test
    fun touchpadAndMotionChangedFromTheLauncherAreWhatTheGamepadScreenUsesAfterARestart() {
        // (with the action buttons' and a stick's settings) a device with the motion sensors
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
            setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true)
        }
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        ControllerMappingEditorTest.fromLauncher(false, "${ControllerMappingEditorTest.LAUNCHER_TO_SETTINGS};click:Touchpad;" +
            "wait:500;click:Allow movement;wait:200;click:\u2190;wait:500;click:Motion sensor;wait:500;click:Emulate motion sensor;wait:200;" +
            "click:\u2190;wait:500;click:Action buttons;wait:500;click:Touch optimization;wait:200;click:\u2190;wait:500;" +
            "click:Main analog stick;wait:500;click:Return to centre;wait:200") {}
        // a restart: the gamepad screen's touch pad and its sensors follow the stored settings
        forgetGamepadPreferences()
        val screen = Robolectric.buildActivity(GamepadActivity::class.java).setup()
        try {
            assertEquals(false, screen.get().touchpadView.settings.allowMovement)
            assertEquals(true, screen.get().sensorsRegistered)
            // its action buttons pick a button by where the finger is, no longer by direction; its left stick stays
            assertEquals(false, screen.get().actionButtons.settings.directionalMode)
            assertEquals(listOf(false, true), listOf(screen.get().leftJoystick.cfg.enabled, screen.get().rightJoystick.cfg.enabled))
        } finally {
            screen.pause().stop().destroy()
            idle()
        }
    }

    // A console set in its own settings to connect as a gamepad: from the launcher, Console settings, "Connect as
    // gamepad", back, Connect; the search finds the console and Connect opens the gamepad screen, whose touch pad tap
    // reaches the console as a touch and a click of the touch pad button (pressed by the tap, released with the
    // touch's end by DispatchTask 0).
    @Test
    fun aConsoleSetToConnectAsGamepadOpensTheGamepadScreenWhoseTouchPadReachesTheConsole() {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().path)
        CryptoUtil.loadKeys()
        val rpKey = TakionHandshakeTest.random(16)
        val key = TakionHandshakeTest.random(8)
        val app = RuntimeEnvironment.getApplication()
        val opened = mutableListOf<Intent>()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                if (activity is GamepadActivity) opened += activity.intent
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        val offset = 10000 + Random().nextInt(13000)
        System.setProperty("psplay.console.host", "127.0.0.1")
        System.setProperty("psplay.console.portOffset", offset.toString())
        try {
            // the search's console, awake, registered before this start
            ConsoleStandIn("12345678", true, offset).use { search ->
                search.state = 200
                ConsoleDiscoveryTest.forgetPreferenceManager()
                com.bellarex.psplay.preference.PreferenceManager.getInstance(app).replaceRemotePlayRegistrations(listOf(
                    PSRegistrationModel("PS5-1", "PS5-1", search.hostId, HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true)))
                ControllerMappingEditorTest.fromLauncher(true, ControllerMappingEditorTest.LAUNCHER_TO_SETTINGS.removeSuffix(
                    ";click:Settings;wait:1000") + ";click:Activate;wait:2000;click:Not now;wait:2000;click:Console settings;wait:500;click:Connect as gamepad;key:BACK;wait:500;" +
                    "click:Connect;wait:3000") {}
            }
            assertEquals(true, com.bellarex.psplay.preference.PreferenceManager.getInstance(app).loadRemotePlayProfilePreferences()
                .single().let { ConsoleInfoFactory.createConsoleInfo(it, com.bellarex.psplay.preference.PreferenceManager.getInstance(app), app) }
                .isConnectAsGamepadOnly)
            // the search's answer came from this machine's network address; the console stand-ins listen on loopback
            val intent = opened.single().putExtra(IntentMsg.PS_IP.toString(), "127.0.0.1")
            ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1).use { console ->
                ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, StreamScreenDecodeTest.h264Stream()[0],
                    ByteBuffer.allocate(14).put(2).put(16).putInt(48000).putInt(480).putInt(0).array()).use { streamSide ->
                    ConsoleSessionStandIn(console.port() + 2, 14, 1200).use {
                        System.setProperty("psplay.console.portOffset", (console.port() - 9295).toString())
                        val screen = Robolectric.buildActivity(GamepadActivity::class.java, intent).setup()
                        val activity = screen.get()
                        await { console.cipher != null }
                        streamSide.sessionCipher = console.cipher
                        await { activity.registrar.streamWorker != null && activity.registrar.streamWorker.running }
                        // a finger down and up in the middle of the touch pad: touch 1 at (960, 471) of the 1920 x 943 touch pad
                        val pad = activity.touchpadView
                        val at = IntArray(2)
                        pad.getLocationInWindow(at)
                        val now = SystemClock.uptimeMillis()
                        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + pad.width / 2f, at[1] + pad.height / 2f, 0))
                        }
                        idle()
                        assertEquals(true, StreamScreenTouchpadTest.received(streamSide, byteArrayOf(-48, 1, 60, 1, -41)))
                        assertEquals(true, StreamScreenTouchpadTest.received(streamSide, byteArrayOf(-64, 2, 60, 1, -41),
                            byteArrayOf(-128, -79, 0), byteArrayOf(-128, -111, 0)))
                        activity.finish()
                        screen.pause().stop().destroy()
                        await { streamSide.disconnected }
                    }
                }
            }
        } finally {
            listOf(CryptoUtil.KEY_FILE_PROPERTY, "psplay.console.host", "psplay.console.portOffset").forEach(System::clearProperty)
            CryptoUtil.loadKeys()
        }
    }

    private fun await(condition: () -> Boolean) {
        for (i in 0 until 750) {
            if (condition()) break
            Thread.sleep(20)
            idle()
        }
        assertEquals(true, condition())
    }

    @Test
    fun withoutTheSensorsMotionEmulationCannotBeTurnedOn() {
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Motion sensor")
        assertEquals(true, texts(root).contains("This device has no accelerometer or gyroscope."))
        click(root, "Emulate motion sensor")
        assertEquals(false, stored().motionSensorModel.emulateMotionSensor)
    }

    @Test
    fun withoutTheAccelerometerItsSlidersAreDisabledAndTakeNoFocus() {
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Main analog stick")
        assertEquals(true, texts(root).contains("This device has no accelerometer."))
        // Sensitivity and Smoothing are greyed; Threshold keeps its own row (always enabled, with no callback)
        val sliders = nodes(root).filter { SemanticsProperties.ProgressBarRangeInfo in it.config }
        assertEquals(listOf(true, false, true), sliders.map { SemanticsProperties.Disabled in it.config })
        // and the D-pad cannot focus their rows to step them
        val rows = listOf("Sensitivity", "Smoothing").map { title ->
            nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == title }
                .let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsProperties.Focused in n.config } }
        }
        assertEquals(listOf(null, null), rows)
    }

    @Test
    fun theResetQuestionsYesPutsTheSectionBackToItsDefaults() {
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Vibration sensor")
        click(root, "Emulate vibration sensor")
        assertEquals(true, stored().vibrationSensorModel.emulateVibrationSensor)

        click(root, "Reset settings")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "No")
        assertEquals(true, stored().vibrationSensorModel.emulateVibrationSensor)
        click(root, "Reset settings")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        assertEquals(false, stored().vibrationSensorModel.emulateVibrationSensor)
        assertEquals("The settings were reset.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theActionButtonsResetAlsoPutsTouchOptimizationBack() {
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Action buttons")
        click(root, "Touch optimization")
        assertEquals(false, stored().actionButtonModel.touchOptimization)

        click(root, "Reset settings")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        assertEquals(true, stored().actionButtonModel.touchOptimization)
    }

    @Test
    fun theTouchModeOfOneButtonGroupIsStoredWithThatGroup() {
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Touch")
        click(root, "PS button")
        val stored = stored()
        assertEquals(listOf(true, false, false), listOf(stored.homeButtonModel.toggleTouchMode,
            stored.menuButtonModel.toggleTouchMode, stored.touchModel.toggleTouchMode))
    }

    @Test
    fun theChosenStreamOrientationIsStoredAndShown() {
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Orientation")
        click(root, "Stream orientation")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Portrait")
        assertEquals(StreamingOrientationType.PORTRAIT, stored().orientationModel.streamingOrientationType)
        assertEquals(true, texts(root).containsAll(listOf("Portrait", "Standard landscape")))
    }

    @Test
    fun theMainSticksReturnAndInputModeAreStoredWhereTheStreamsSticksReadThem() {
        val settings = Robolectric.buildActivity(TvSettingsActivity::class.java).setup().get()
        idle()
        val root = settings.window.decorView
        click(root, "Main analog stick")
        click(root, "Return slowly")
        click(root, "Input mode")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Touch and accelerometer")

        // The stream screen's sticks (TouchHelper) are made from the stored settings (as after a restart).
        val stored = stored()
        val main = JoystickConfig(JoystickType.MAIN_JOYSTICK, true, stored.mainAnalogStickModel)
        assertEquals(listOf(true, false, InputMode.MIXED), listOf(main.enabled, main.animate, main.inputMode))
        val second = JoystickConfig(JoystickType.SECOND_JOYSTICK, true, stored.secondAnalogStickModel)
        assertEquals(listOf(true, InputMode.TOUCH), listOf(second.animate, second.inputMode))
    }

    private fun stored(): PreferenceManager {
        forgetGamepadPreferences()
        return PreferenceManager.getInstance(RuntimeEnvironment.getApplication())
    }

    private fun forgetGamepadPreferences() {
        PreferenceManager::class.java.getDeclaredField("managerInstance").apply { isAccessible = true }.set(null, null)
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
