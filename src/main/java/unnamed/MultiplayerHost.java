package unnamed;

import com.bellarex.psplay.RemoteActivity;

/**
 * What the multiplayer menu's controller (MultiplayerPhoneLinkController.host) works on: the stream screen and the
 * view the menu is drawn in.
 */
public final class MultiplayerHost {
    public final RemoteActivity remoteActivity;
    public final ComposeViewHolder view;

    public MultiplayerHost(RemoteActivity remoteActivity, ComposeViewHolder view) {
        this.remoteActivity = remoteActivity;
        this.view = view;
    }
}
