package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

/**
 * Function object (lambda) for generating stable keys for gamepad mapping editor items.
 * Returns the input name joined with the owner's key suffix.
 */
public final class GamepadMappingKeyFormatter implements it1 {
    public final int mode;
    public final MappingUiState owner;

    public GamepadMappingKeyFormatter(
            MappingUiState state,
            int mode
    ) {
        super();
        this.mode = mode;
        this.owner = state;
    }

    @Override
    public final Object o(Object index, Object inputObj) {
        ((Integer) index).intValue();
        GamepadMappingInput input = (GamepadMappingInput) inputObj;
        switch (this.mode) {
            case 0: {
                java.util.Objects.requireNonNull(input);
                return input.name() + "_" + this.owner.keySuffix;
            }
            default: {
                java.util.Objects.requireNonNull(input);
                return input.name() + "_" + this.owner.keySuffix;
            }
        }
    }
}
