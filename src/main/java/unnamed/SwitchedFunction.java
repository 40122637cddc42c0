package unnamed;

import android.content.Context;

import com.bellarex.psplay.model.RecentlyPlayedGame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

// Split (A.2 convention): kind 10 (the main screen's game launch: the console's command status) stands here; the
// other kinds stand in src/pending/java/unnamed/SwitchedFunction.2.java until what they touch joins the build.

/**
 * One function object for many call sites; {@code kind} selects the behaviour
 * and the three captured values are interpreted per kind.
 */
public final class SwitchedFunction implements Function1 {
    public final int kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    public SwitchedFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 10: {
                ConsoleSettingsHelper launcher = (ConsoleSettingsHelper) captured0;
                RegistrationInfo pendingLaunch = (RegistrationInfo) captured1;
                RecentlyPlayedGame gameInfo = (RecentlyPlayedGame) captured2;
                // The message is shown only for a "command" event, compared case-insensitively.
                // The launcher's pending launch must also still be the one captured here, so
                // events for a replaced launch do nothing.
                if (((ConsoleCommandStatus) p1).actionType.equalsIgnoreCase("command") && launcher.registration == pendingLaunch) {
                    String gameName = gameInfo.title;
                    boolean unnamedGame = StringsKt.isBlank(gameName);
                    Context context = launcher.context;
                    String launchMessage;
                    // The unnamed-game string is used when the name is blank. Otherwise
                    // the name is formatted into the message.
                    if (unnamedGame) {
                        launchMessage = context.getString(R.string.game_launch_starting_unnamed_game);
                    } else {
                        launchMessage = context.getString(R.string.game_launch_starting_game, gameName);
                    }
                    launcher.showMessage(launchMessage);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchedFunction kind " + kind + " is still in SwitchedFunction.2.java");
        }
    }
}
