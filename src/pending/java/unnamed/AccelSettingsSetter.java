package unnamed;

/**
 * kind picks which setting one value writes. Every branch writes first and then calls apply.
 */
public final class AccelSettingsSetter implements ValueMapper {
    public final int kind;
    public final AccelHost setting;

    public AccelSettingsSetter(AccelHost accelHost, int i) {
        this.kind = i;
        this.setting = accelHost;
    }

    @Override // unnamed.ValueMapper
    public final Object g(Object obj) {
        // obj must be a Boolean, or a Float for kinds 2 to 4. Any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                this.setting.settings().setProcessAccelX(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 1:
                this.setting.settings().setProcessAccelY(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 2:
                // The cast truncates toward zero, so 7.9 is stored as 7 and -0.5 as 0. Kind 4 does
                // the same, while kind 3 keeps the fraction.
                this.setting.settings().setAccelSensitivity((int) ((Float) obj).floatValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 3:
                this.setting.settings().setAccelThresholdValue(((Float) obj).floatValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 4:
                this.setting.settings().setAccelLowPassValue((int) ((Float) obj).floatValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 5:
                this.setting.settings().setProcessTouchX(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 6:
                this.setting.settings().setProcessTouchY(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 7:
                this.setting.settings().setSlowlyReturnToCenter(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 8:
                this.setting.settings().setVibration(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            case 9:
                this.setting.settings().setAutoReturnToCenter(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
            // Every kind above 9 or below 0 ends up setting high accuracy.
            default:
                this.setting.settings().setHighAccuracy(((Boolean) obj).booleanValue());
                this.setting.apply();
                return Unit.INSTANCE;
        }
    }
}
