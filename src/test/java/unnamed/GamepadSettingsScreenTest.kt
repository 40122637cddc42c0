package unnamed

import android.content.pm.PackageManager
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
        // a device with the motion sensors
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
            setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true)
        }
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        ControllerMappingEditorTest.fromLauncher(false, "${ControllerMappingEditorTest.LAUNCHER_TO_SETTINGS};click:Touchpad;" +
            "wait:500;click:Allow movement;wait:200;click:\u2190;wait:500;click:Motion sensor;wait:500;click:Emulate motion sensor;wait:200") {}
        // a restart: the gamepad screen's touch pad and its sensors follow the stored settings
        forgetGamepadPreferences()
        val screen = Robolectric.buildActivity(GamepadActivity::class.java).setup()
        try {
            assertEquals(false, screen.get().touchpadView.settings.allowMovement)
            assertEquals(true, screen.get().sensorsRegistered)
        } finally {
            screen.pause().stop().destroy()
            idle()
        }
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
