package com.bellarex.customgamepad.preference

import com.bellarex.customgamepad.enumeration.InputMode
import com.bellarex.customgamepad.enumeration.OrientationType
import com.bellarex.customgamepad.enumeration.StreamingOrientationType

// The on-screen gamepad's settings as the gamepad PreferenceManager keeps them (missing from the first commit,
// written from its calls): each model holds the values PreferenceManager reads from and writes to its file.

/** A button group's touch feedback: vibrate on press and/or release, and whether a touch toggles the button. */
open class ButtonFeedbackModel {
    var vibrateOnDown = true
    var vibrateOnUp = false
    var toggleTouchMode = false

    /** The group's settings screen's reset: vibration back to the values above (touch mode is the touch screen's). */
    open fun resetToStandardValues() {
        vibrateOnDown = true
        vibrateOnUp = false
    }
}

class HomeButtonModel : ButtonFeedbackModel()

class MenuButtonModel : ButtonFeedbackModel()

class TriggerButtonModel : ButtonFeedbackModel()

class ShoulderButtonModel : ButtonFeedbackModel()

class VolumeButtonModel : ButtonFeedbackModel()

class ActionButtonModel : ButtonFeedbackModel() {
    var touchOptimization = true

    /** The action buttons' settings screen's reset: vibration and touch optimization back to the values above. */
    override fun resetToStandardValues() {
        super.resetToStandardValues()
        touchOptimization = true
    }
}

class DigitalPadModel {
    var vibrateOnDown = true
    var vibrateOnUp = false
    var eightDirections = true

    /** Back to the values above (the settings screen's reset). */
    fun resetToStandardValues() {
        vibrateOnDown = true
        vibrateOnUp = false
        eightDirections = true
    }
}

class TouchpadModel {
    var vibrateOnDown = true
    var vibrateOnUp = false
    var allowMovement = true
    var touchPadThreshold = 35

    /** Back to the values above (the settings screen's reset). */
    fun resetToStandardValues() {
        vibrateOnDown = true
        vibrateOnUp = false
        allowMovement = true
        touchPadThreshold = 35
    }
}

class TouchPreferenceModel {
    var dragTouchMode = false
    var toggleTouchMode = false

    /** Back to the values above (the touch settings screen's reset). */
    fun resetToStandardValues() {
        dragTouchMode = false
        toggleTouchMode = false
    }
}

class MotionSensorModel {
    var emulateMotionSensor = false

    /** Back to off (the settings screen's reset). */
    fun resetToStandardValues() {
        emulateMotionSensor = false
    }
}

class VibrationSensorModel {
    var emulateVibrationSensor = false

    /** Back to off (the settings screen's reset). */
    fun resetToStandardValues() {
        emulateVibrationSensor = false
    }
}

class OrientationPreferenceModel {
    var streamingOrientationType = StreamingOrientationType.AUTO
    var orientationType = OrientationType.STANDARD_LANDSCAPE

    fun resetToStandardValues() {
        streamingOrientationType = StreamingOrientationType.AUTO
        orientationType = OrientationType.STANDARD_LANDSCAPE
    }
}

class AnalogStickPreferenceModel {
    var inputMode = InputMode.TOUCH
    var autoReturnToCenter = true
    var isXAxisInverted = false
    var isYAxisInverted = false
    var isProcessTouchX = true
    var isProcessTouchY = true
    var isProcessAccelX = true
    var isProcessAccelY = true
    var accelSensitivity = 3
    var accelThresholdValue = 2.0f
    var accelLowPassValue = 6
    var vibration = false
    var slowlyReturnToCenter = true
    var highAccuracy = false

    /** Back to the defaults above (the analog stick settings screen's reset, TaskAction 3). */
    fun resetToStandardValues() {
        inputMode = InputMode.TOUCH
        autoReturnToCenter = true
        isXAxisInverted = false
        isYAxisInverted = false
        isProcessTouchX = true
        isProcessTouchY = true
        isProcessAccelX = true
        isProcessAccelY = true
        accelSensitivity = 3
        accelThresholdValue = 2.0f
        accelLowPassValue = 6
        vibration = false
        slowlyReturnToCenter = true
        highAccuracy = false
    }
}

/** The stored gamepad profiles' names, in the order they were created. */
class ProfileNamePreferenceModel(private val profileNames: ArrayList<String>) {
    fun getProfileNameList(): List<String> = profileNames

    fun isNotContainingProfileName(name: String): Boolean = !profileNames.contains(name)

    fun addNewProfileName(name: String) {
        profileNames.add(name)
    }

    fun removeProfileName(name: String) {
        profileNames.remove(name)
    }
}
