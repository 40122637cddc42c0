package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The main screen's Function0 on its ConsoleSettingsHelper (RegistrationScreenKt): kind 3 stops the game launch. */
public final class SettingsHelperLambda implements Function0 {
    public final int kind;
    public final ConsoleSettingsHelper settingsHelper;

    public SettingsHelperLambda(ConsoleSettingsHelper settingsHelper, int kind) {
        this.kind = kind;
        this.settingsHelper = settingsHelper;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                this.settingsHelper.stop();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SettingsHelperLambda kind " + this.kind);
        }
    }
}
