package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings row's click opening its dialog (missing from the first commit, written from its caller): kind 16, the
 * analog stick's input mode row (ScreenContentLambda2 7), puts "input_mode" into the screen's dialog state, which
 * AppUtils2.AnalogSettingsSection shows the input mode choice for. Its other kinds are not in the build.
 */
public final class FlagToggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public FlagToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 16) {
            throw new IllegalStateException("FlagToggle " + this.kind + " is not in the build");
        }
        this.state.setValue("input_mode");
        return Unit.INSTANCE;
    }
}
