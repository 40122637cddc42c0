@file:JvmName("AnalogSettingsRows")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import psplay.grill.com.R

/**
 * One analog stick's settings (OptionsFormArgs): [generalRows] (the first commit's input mode, return to centre and
 * high accuracy rows) on a card, the touch card (return slowly, vibration, the axes touch moves), the accelerometer
 * card (the axes tilt moves, sensitivity, threshold, smoothing; greyed with a warning without [accelerometer]) and the
 * reset card. Each row writes through the first commit's AccelSettingsSetter of its setting.
 */
@Composable
fun analogSettingsBody(accelerometer: Boolean, generalRows: @Composable ColumnScope.() -> Unit,
    settings: AnalogStickSettings, viewModel: AnalogSettingsViewModel, resetState: MutableState<Boolean>) {
    val set = { kind: Int -> { value: Any -> AccelSettingsSetter(viewModel, kind).invoke(value); Unit } }
    header(stringResource(R.string.general))
    card(generalRows)
    header(stringResource(R.string.analogTouchHeader))
    card {
        switchRow(stringResource(R.string.slowlyReturnTitle), stringResource(R.string.slowlyReturnSummary),
            settings.slowlyReturnToCenter, set(7))
        rowDivider()
        switchRow(stringResource(R.string.analogVibrationTitle), null, settings.vibration, set(8))
        rowDivider()
        switchRow(stringResource(R.string.processTouchXTitle), null, settings.isProcessTouchX, set(5))
        rowDivider()
        switchRow(stringResource(R.string.processTouchYTitle), null, settings.isProcessTouchY, set(6))
    }
    header(stringResource(R.string.analogAccelerometerHeader),
        if (accelerometer) null else stringResource(R.string.analogAccelerometerWarning))
    card {
        switchRow(stringResource(R.string.processAccelXTitle), null, settings.isProcessAccelX, set(0), accelerometer)
        rowDivider()
        switchRow(stringResource(R.string.processAccelYTitle), null, settings.isProcessAccelY, set(1), accelerometer)
        rowDivider()
        sliderRow(stringResource(R.string.accelSensitivityTitle), null, settings.accelSensitivity.toFloat(), set(2),
            1f..10f, 8, accelerometer)
        rowDivider()
        Box(Modifier.alpha(if (accelerometer) 1f else 0.38f)) {
            sliderWithLabel(stringResource(R.string.accelThresholdTitle), null, settings.accelThresholdValue,
                if (accelerometer) set(3) else { _ -> }, 0f..5f, 9) { "%.1f".format(it) }
        }
        rowDivider()
        sliderRow(stringResource(R.string.accelLowPassTitle), null, settings.accelLowPassValue.toFloat(), set(4),
            1f..10f, 8, accelerometer)
    }
    header(stringResource(R.string.reset))
    card { resetRow(resetState) }
}
