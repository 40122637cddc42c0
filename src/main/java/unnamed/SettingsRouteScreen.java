package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One settings screen of the settings' nav graph (SwitchedFunction 20; the first commit's n35, written), chosen by
 * kind: 10 is settings_remote, the stream settings (ComposeUiUtils.RemoteSettingsScreen); 13 is
 * settings_remote_advanced, 14 settings_remote_gamepad, 15 settings_remote_audio and 16 settings_remote_experimental
 * (SettingsSectionScreens); the gamepad's settings are AppUtils2's sections: 1 settings_touch, 2 settings_analog_main, 3 settings_analog_second, 4 settings_digital_pad,
 * 5 settings_action_buttons, 6 settings_menu_buttons, 7 settings_touchpad, 8 settings_ps_buttons, 9
 * settings_trigger_buttons, 11 settings_shoulder_buttons, 12 settings_volume_buttons, 17 settings_orientation, 18 settings_motion_sensor, 19
 * settings_vibration_sensor; 20 is settings_appearance (AppUtils.appearanceSettingsScreen); 0 is settings_display (DisplaySettings.displaySettingsScreen). The other kinds' screens are not in the build and the root lists no row for them, so
 * their routes are not reached.
 */
public final class SettingsRouteScreen implements Function4 {
    public final Function0 onBack;
    public final int kind;

    public SettingsRouteScreen(Function0 onBack, int kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    /** The nav destination's content: (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
            case 10:
                ComposeUiUtils.RemoteSettingsScreen(this.onBack, null, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 13:
                SettingsSectionScreens.remoteAdvancedSettingsScreen(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 15:
                SettingsSectionScreens.remoteAudioSettingsScreen(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 16:
                SettingsSectionScreens.remoteExperimentalSettingsScreen(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 14:
                SettingsSectionScreens.remoteGamepadSettingsScreen(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 2:
                AppUtils2.AnalogSettingsSection(0, (Composer) composer, this.onBack, true);
                return Unit.INSTANCE;
            case 3:
                AppUtils2.AnalogSettingsSection(0, (Composer) composer, this.onBack, false);
                return Unit.INSTANCE;
            case 1:
                AppUtils2.TouchSettingsSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 4:
                AppUtils2.DigitalSettingsSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 5:
                AppUtils2.ResetButtonSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 6:
                AppUtils2.MenuButtonsSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 8:
                AppUtils2.PsButtonsSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 9:
                AppUtils2.TriggerButtonsSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 11:
                AppUtils2.ShoulderButtonsSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 12:
                AppUtils2.VolumeButtonsSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 7:
                AppUtils2.TouchpadSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 17:
                AppUtils2.OrientationSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 18:
                AppUtils2.MotionSensorSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 19:
                AppUtils2.VibrationSensorSection(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 20:
                AppUtils.appearanceSettingsScreen(this.onBack, null, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 0:
                DisplaySettings.displaySettingsScreen(this.onBack, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("settings screen " + this.kind + " is not in the build");
        }
    }
}
