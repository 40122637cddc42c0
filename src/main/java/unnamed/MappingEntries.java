package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.Arrays;
import java.util.List;

/**
 * The mapping editor's inputs (written: the first commit has its callers): every GamepadMappingInput, in declaration
 * order; the touch pad hot keys are kept apart from the buttons.
 */
public final class MappingEntries {
    public static final List<GamepadMappingInput> INPUTS = Arrays.asList(GamepadMappingInput.values());

    private MappingEntries() {
    }

    public static boolean isHotKey(GamepadMappingInput input) {
        return GamepadMappingHandler.isTouchPadHotKey(input);
    }
}
