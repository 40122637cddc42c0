package unnamed;

import com.bellarex.psplay.enumeration.JoystickType;

/**
 * What an on-screen stick reports (missing from the first commit, written from JoystickView and OffsetUpdateTask):
 * its axes in the signed 16-bit range as they change, and its return to the centre.
 */
public interface JoystickListener {
    void onAxes(JoystickType type, int x, int y);

    void onRecenter(JoystickType type);
}
