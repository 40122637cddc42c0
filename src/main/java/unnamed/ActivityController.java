package unnamed;

import com.bellarex.psplay.RemoteActivity;

// Split (A.2 convention): the stream screen this controller acts on builds; its members (passcode, the gamepad
// overlay on the second display) stand in src/pending/java/unnamed/ActivityController.2.java.
public final class ActivityController {

    public final RemoteActivity activity;

    public ActivityController(RemoteActivity activity) {
        this.activity = activity;
    }
}
