package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings row's click on a screen's dialog state (written: the first commit calls it but has no body for it): 21
 * opens the DualSense mapping type choice ("dualsense_mapping"), 22 the controller refresh rate choice
 * ("gamepad_refresh_rate"); 2 the console settings' connection type choice ("auto_connect_mode"), 3 its remove
 * confirmation (true), 5-9 its own stream settings' choices (audio buffer, resolution, frame rate, bitrate, manual
 * bitrate); 18 and 19 close the TV account screen's unlink and delete confirmations (false); the other
 * kinds' rows are not in the build.
 */
public final class ChangeListener implements Function0 {
    public final MutableState state;
    public final int kind;

    public ChangeListener(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // The console settings screen's connection type row: its choice dialog.
                this.state.setValue("auto_connect_mode");
                return Unit.INSTANCE;
            case 3:
                // The console settings screen's remove button: its confirmation.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // The console settings' own stream settings rows (SettingsScreen): their choice dialogs.
            case 5:
                this.state.setValue("audio_buffer");
                return Unit.INSTANCE;
            case 6:
                this.state.setValue("resolution");
                return Unit.INSTANCE;
            case 7:
                this.state.setValue("fps");
                return Unit.INSTANCE;
            case 8:
                this.state.setValue("bitrate");
                return Unit.INSTANCE;
            case 9:
                this.state.setValue("manual_bitrate");
                return Unit.INSTANCE;
            case 18:
            case 19:
                // The TV account screen's unlink (18) and delete (19) confirmations: dismissed.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue("dualsense_mapping");
                return Unit.INSTANCE;
            case 22:
                this.state.setValue("gamepad_refresh_rate");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChangeListener " + this.kind + " is not in the build");
        }
    }
}
