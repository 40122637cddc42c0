package unnamed;

import com.bellarex.customgamepad.enumeration.OrientationType;
import com.bellarex.customgamepad.enumeration.StreamingOrientationType;

/**
 * The orientation screen's state (written: the first commit reads it, in SettingsPanelContent2 1 under this name and
 * in OrientationViewModel/AppUtils2.OrientationSection as OrientationState, a name TaskDispatcher2 uses for another
 * class): the stored stream screen and gamepad orientations.
 */
public final class OrientationSettings {
    public final StreamingOrientationType streamingOrientationType;
    public final OrientationType orientationType;

    public OrientationSettings(StreamingOrientationType streamingOrientationType, OrientationType orientationType) {
        this.streamingOrientationType = streamingOrientationType;
        this.orientationType = orientationType;
    }
}
