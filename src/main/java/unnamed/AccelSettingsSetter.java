/*
 * Routes one value from a settings control into the stick model of an AnalogSettingsViewModel. The
 * fixed kind code picks which setter is called, and apply is then called on the view model. Each
 * instance is a one-argument function. The argument carries the new value, a Boolean for toggles
 * or a Float for sliders, and the result is Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccelSettingsSetter implements Function1 {
    public final int kind;
    public final AnalogSettingsViewModel setting;

    public AccelSettingsSetter(AnalogSettingsViewModel accelHost, int i) {
        this.kind = i;
        this.setting = accelHost;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 9 each map to one setter. Any other kind, including a negative one, falls to
        // the default and sets high accuracy, so that kind must also receive a Boolean.
        switch (this.kind) {
            case 0:
                // A wrong argument type throws ClassCastException before either the setter or
                // apply runs.
                this.setting.getStickModel().setProcessAccelX(((Boolean) obj).booleanValue());
                // In every case apply runs after the setter, so it always sees the stick model
                // already updated.
                this.setting.apply();
                return Unit.INSTANCE;
            case 1:
                this.setting.getStickModel().setProcessAccelY(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 2:
                // The int cast truncates toward zero, so a slider value of 3.9 stores a
                // sensitivity of 3. The threshold in case 3 keeps the full float, while the
                // low-pass value in case 4 is truncated the same way.
                this.setting.getStickModel().setAccelSensitivity((int) ((Float) obj).floatValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 3:
                this.setting.getStickModel().setAccelThresholdValue(((Float) obj).floatValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 4:
                this.setting.getStickModel().setAccelLowPassValue((int) ((Float) obj).floatValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 5:
                this.setting.getStickModel().setProcessTouchX(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 6:
                this.setting.getStickModel().setProcessTouchY(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 7:
                this.setting.getStickModel().setSlowlyReturnToCenter(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 8:
                this.setting.getStickModel().setVibration(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 9:
                this.setting.getStickModel().setAutoReturnToCenter(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            default:
                this.setting.getStickModel().setHighAccuracy(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
        }
    }
}
