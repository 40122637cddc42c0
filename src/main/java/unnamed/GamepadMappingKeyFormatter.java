package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import kotlin.jvm.functions.Function2;

/**
 * Function object (lambda) for generating stable keys for gamepad mapping editor items.
 * Returns the input name joined with the owner's key suffix (the state's revision, so the rows are
 * keyed anew, and their mappings read again, whenever the maps change).
 */
public final class GamepadMappingKeyFormatter implements Function2 {
    public final int mode;
    public final ContentHost owner;

    public GamepadMappingKeyFormatter(
            ContentHost state,
            int mode
    ) {
        super();
        this.mode = mode;
        this.owner = state;
    }

    @Override
    public final Object invoke(Object index, Object inputObj) {
        ((Integer) index).intValue();
        GamepadMappingInput input = (GamepadMappingInput) inputObj;
        switch (this.mode) {
            case 0: {
                java.util.Objects.requireNonNull(input);
                return input.name() + "_" + this.owner.revision;
            }
            default: {
                java.util.Objects.requireNonNull(input);
                return input.name() + "_" + this.owner.revision;
            }
        }
    }
}
