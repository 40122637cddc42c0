package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.List;

/**
 * One entry of a controller's custom mapping (missing from the first commit, written from its callers in
 * MultiTypeHolder): the pad input it produces and the one or two key codes that produce it (-435 and -445 stand for
 * the left and right trigger axes).
 */
public final class KeyBinding {
    public final GamepadMappingInput input;
    public final List<Integer> keys;

    public KeyBinding(GamepadMappingInput input, List<Integer> keys) {
        this.input = input;
        this.keys = keys;
    }
}
