package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings row's click on a screen's dialog state (written: the first commit calls it but has no body for it). The
 * kind picks what goes into the state: 4 opens the background stream time choice ("background_timeout"), 5 the video
 * frame buffer choice ("frame_buffer"), 17 the audio mode choice ("audio_mode"), 18 the audio buffer size choice
 * ("audio_buffer", the key the console settings screen uses for it); the mapping editor: 26 opens its delete question,
 * 23 and 27 close its delete and exit questions; the profile top bar: 0 and 1 open the chip's and the settings
 * button's menus, 2 closes the settings menu; the other kinds' rows are not in the build.
 */
public final class LambdaAdapter implements Function0 {
    public final MutableState state;
    public final int kind;

    public LambdaAdapter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                // The profile chip (0) and the top bar's settings button (1) open their menus.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // The top bar's settings menu dismissed.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
            case 27:
                // The mapping editor's delete (23) and exit (27) questions dismissed: closed.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                // The mapping editor's delete button: asks first.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue("background_timeout");
                return Unit.INSTANCE;
            case 5:
                this.state.setValue("frame_buffer");
                return Unit.INSTANCE;
            case 17:
                this.state.setValue("audio_mode");
                return Unit.INSTANCE;
            case 18:
                this.state.setValue("audio_buffer");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LambdaAdapter " + this.kind + " is not in the build");
        }
    }
}
