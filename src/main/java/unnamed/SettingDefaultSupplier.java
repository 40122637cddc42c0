/*
 * Zero-argument callback that uses its stored variant to write one value into a Compose
 * MutableState: a string, TRUE, FALSE or null. Every case but two returns Unit. Case 27 reads the
 * state and returns its current value as a Boolean, and case 28 throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The variant selects one action. Most cases write a fixed setting key into the state and return
 * unit.
 */
// Split: case 28 waits in SettingDefaultSupplier.2.java (it reads a class not in the build).
public final class SettingDefaultSupplier implements Function0 {
    /**
     * Picks the case. It is set once at construction, so an instance always performs the same
     * action.
     */
    public final int variant;
    /**
     * The single state that every case reads or writes.
     */
    public final MutableState state;

    /**
     * The constructor takes the state first and the variant second, the reverse of the field
     * order.
     */
    public SettingDefaultSupplier(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                state.setValue("lightbar_mode");
                return unit;
            case 1:
                // Case 1 is the only case that writes TRUE.
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue("video_format");
                return unit;
            case 3:
                state.setValue("ambient_background");
                return unit;
            case 4:
                state.setValue("performance");
                return unit;
            case 5:
                state.setValue("frame_pacing");
                return unit;
            case 6:
                state.setValue("resolution");
                return unit;
            case 7:
                state.setValue("fps");
                return unit;
            case 8:
                state.setValue("bitrate");
                return unit;
            case 9:
                state.setValue("manual_bitrate");
                return unit;
            case 10:
                state.setValue("stream_layout");
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue("renderer_engine");
                return unit;
            case 13:
                state.setValue("render_quality");
                return unit;
            case 14:
                state.setValue(null);
                return unit;
            case 15:
                // Cases 14 to 22 and 24 to 26 all set the state to null, so any of these variants
                // behaves the same.
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(null);
                return unit;
            case 22:
                state.setValue(null);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(null);
                return unit;
            case 27:
                {
                    // This is the only case that doesn't write. It casts the current value to
                    // Boolean, so a state holding a String, such as one left by case 0, makes the
                    // cast throw ClassCastException.
                    Boolean bool = (Boolean) state.getValue();
                    return bool;
                }
            case 28:
                throw new IllegalStateException("SettingDefaultSupplier 28 is still in SettingDefaultSupplier.2.java");
            default:
                // Any variant with no case, for example 29 or -1, writes FALSE, the same as cases
                // 11 and 23.
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
