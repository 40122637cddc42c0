package unnamed;

import com.bellarex.psplay.model.RecentlyPlayedGame;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

/**
 * Written (missing from the first commit): the game launch under way (ConsoleSettingsHelper.registration): the game
 * and the stored registration of its console.
 */
public final class RegistrationInfo {
    public final RecentlyPlayedGame game;
    public final PSRegistrationModel model;

    public RegistrationInfo(RecentlyPlayedGame game, PSRegistrationModel model) {
        this.game = game;
        this.model = model;
    }
}
