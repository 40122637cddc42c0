package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The light bar colour row's click on the remote play gamepad screen (written: the first commit calls it, in
 * SettingsContent 2, but has no body for it): kind 29 shows the colour picker (its holder true).
 */
public final class ColorPickerOpener implements Function0 {
    public final MutableState holder;
    public final int kind;

    public ColorPickerOpener(MutableState holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 29) {
            throw new IllegalStateException("ColorPickerOpener " + this.kind + " is not in the build");
        }
        this.holder.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
