package unnamed;

import android.media.AudioAttributes;
import android.os.VibrationAttributes;

/**
 * R8's outlines of VibrationAttributes calls (API 33), missing from the first commit; written from the rumble's
 * caller (ControllerMappingUtils.applyRumble): a game's vibration.
 */
public final class VibrationAttributesUtils {
    private VibrationAttributesUtils() {
    }

    public static AudioAttributes createAudioAttributes() {
        return new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build();
    }

    public static VibrationAttributes.Builder attributesBuilder(AudioAttributes audioAttributes) {
        return new VibrationAttributes.Builder(audioAttributes);
    }
}
