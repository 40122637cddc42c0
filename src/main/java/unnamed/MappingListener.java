package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

/**
 * What GamepadMappingHandler reports while it records an input (written: the first commit has its calls): the keys
 * held so far ("96+100", null when none), the recording given up, a stick direction recorded, the recording done.
 */
public interface MappingListener {
    void onKeyComboChanged(String keyCombo);

    void onMappingCancelled();

    void onJoystickMapped(int deviceId, GamepadMappingInput input);

    void onMappingCompleted();
}
