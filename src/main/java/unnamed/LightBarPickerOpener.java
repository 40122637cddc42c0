package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The light bar row's click on the remote play gamepad screen's dialog state (written: the first commit calls it, in
 * SettingsContent 2, but has no body for it): kind 0 opens the light bar behaviour choice ("light_bar_mode").
 */
public final class LightBarPickerOpener implements Function0 {
    public final MutableState state;
    public final int kind;

    public LightBarPickerOpener(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("LightBarPickerOpener " + this.kind + " is not in the build");
        }
        this.state.setValue("light_bar_mode");
        return Unit.INSTANCE;
    }
}
