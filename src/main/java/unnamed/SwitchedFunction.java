/*
 * Implements a Kotlin one-argument function whose behaviour is chosen by an integer kind fixed at
 * construction. It holds three untyped captured values whose meaning depends on that kind. invoke
 * casts its argument and the captured values per kind: kind 10 reacts to a console command status
 * by showing a game-launch message, kind 20 registers the settings destinations on a
 * NavGraphBuilder, and kind 25 sets the upward focus target on FocusProperties. Handled kinds
 * return Unit.INSTANCE; any other kind throws IllegalStateException when invoked, not when
 * constructed.
 */
package unnamed;

import android.content.Context;

import com.bellarex.psplay.model.RecentlyPlayedGame;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

// Split: kind 10 (the main screen's game launch: the console's command status) and kind 20 (the
// settings' nav graph) and kind 25 (the console settings
// screen's remove button's focus links) stand here; the
// other kinds stand in src/pending/java/unnamed/SwitchedFunction.2.java until what they touch joins the build.

/**
 * One function object for many call sites; {@code kind} selects the behaviour
 * and the three captured values are interpreted per kind.
 */
public final class SwitchedFunction implements Function1 {
    /**
     * Set once by the constructor and read on every invoke call; only 10, 20 and 25 have a branch
     * in invoke.
     */
    public final int kind;
    /**
     * The captured values are stored untyped and cast inside invoke, so a value of the wrong type
     * for its kind fails with ClassCastException only when the function runs. Kind 10 expects the
     * launcher, the registration to match and the game. Kind 20 expects the nav controller, then
     * the back callback, then the search callback. Kind 25 expects two focus requesters and a
     * boolean state.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    /**
     * Stores the arguments in slot order, first to captured0 through third to captured2, and takes
     * the kind last. Nothing checks that the kind is one invoke handles.
     */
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
                // The three casts run before the status test, so a wrongly typed captured value
                // throws even for a status that would have been ignored.
                ConsoleSettingsHelper launcher = (ConsoleSettingsHelper) captured0;
                RegistrationInfo pendingLaunch = (RegistrationInfo) captured1;
                RecentlyPlayedGame gameInfo = (RecentlyPlayedGame) captured2;
                // Both conditions must hold. actionType must match "command" ignoring case, so
                // "COMMAND" passes. launcher.registration must be the very RegistrationInfo object
                // captured here, compared by reference, not by contents. Any other status still
                // returns Unit.INSTANCE without a message.
                if (((ConsoleCommandStatus) p1).actionType.equalsIgnoreCase("command") && launcher.registration == pendingLaunch) {
                    String gameName = gameInfo.title;
                    // isBlank treats an empty or whitespace-only title such as "  " as missing, so
                    // it takes the unnamed branch.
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
                    // The chosen text goes to the launcher once per matching status. Nothing is
                    // recorded on this object, so a second matching status shows the message
                    // again.
                    launcher.showMessage(launchMessage);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                NavHostController navController = (NavHostController) captured0;
                // The search callback is read from captured2 and the back callback from captured1,
                // so a caller must pass the back callback second and the search callback third.
                Function0 onSearchClick = (Function0) captured2;
                Function0 onBackClickFromRoot = (Function0) captured1;
                NavGraphBuilder navGraph = (NavGraphBuilder) p1;
                // Only the root destination receives the nav controller and the search callback;
                // every other destination receives just the back callback and an index.
                SettingsRootScreen lambda_4 = new SettingsRootScreen(navController, onSearchClick);
                // These route strings are the navigation destinations. Each route keeps the SettingsRouteScreen
                // index paired with it here, and the indexes do not follow route order.
                NavGraphBuilderKt.composable(navGraph, "settings_root", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(2061381342, true, lambda_4));
                SettingsRouteScreen lambda_5 = new SettingsRouteScreen(onBackClickFromRoot, 10);
                // Every destination after the root is registered the same way: empty argument and
                // deep-link lists, nulls for the remaining optional parameters, and its content
                // wrapped in a ComposableLambdaImpl with its own fixed key.
                NavGraphBuilderKt.composable(navGraph, "settings_remote", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1174206713, true, lambda_5));
                SettingsRouteScreen lambda_6 = new SettingsRouteScreen(onBackClickFromRoot, 13);
                NavGraphBuilderKt.composable(navGraph, "settings_remote_advanced", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(2083644006, true, lambda_6));
                SettingsRouteScreen lambda_7 = new SettingsRouteScreen(onBackClickFromRoot, 14);
                NavGraphBuilderKt.composable(navGraph, "settings_remote_gamepad", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1046527429, true, lambda_7));
                SettingsRouteScreen lambda_8 = new SettingsRouteScreen(onBackClickFromRoot, 15);
                NavGraphBuilderKt.composable(navGraph, "settings_remote_audio", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(9410852, true, lambda_8));
                SettingsRouteScreen lambda_9 = new SettingsRouteScreen(onBackClickFromRoot, 16);
                NavGraphBuilderKt.composable(navGraph, "settings_remote_experimental", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1027705725, true, lambda_9));
                SettingsRouteScreen lambda_10 = new SettingsRouteScreen(onBackClickFromRoot, 17);
                NavGraphBuilderKt.composable(navGraph, "settings_orientation", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-2064822302, true, lambda_10));
                SettingsRouteScreen lambda_11 = new SettingsRouteScreen(onBackClickFromRoot, 18);
                NavGraphBuilderKt.composable(navGraph, "settings_motion_sensor", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1193028417, true, lambda_11));
                SettingsRouteScreen lambda_12 = new SettingsRouteScreen(onBackClickFromRoot, 19);
                NavGraphBuilderKt.composable(navGraph, "settings_vibration_sensor", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(155911840, true, lambda_12));
                SettingsRouteScreen lambda_13 = new SettingsRouteScreen(onBackClickFromRoot, 20);
                NavGraphBuilderKt.composable(navGraph, "settings_appearance", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-881204737, true, lambda_13));
                // Indexes 0 to 9 start here at settings_display. Indexes 10 and 13 to 20 were
                // already given to the remote, orientation, sensor and appearance routes, and 11
                // and 12 come last. Across the 21 indexed calls, each index from 0 to 20 appears
                // exactly once.
                SettingsRouteScreen lambda_14 = new SettingsRouteScreen(onBackClickFromRoot, 0);
                NavGraphBuilderKt.composable(navGraph, "settings_display", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1961484653, true, lambda_14));
                SettingsRouteScreen lambda_15 = new SettingsRouteScreen(onBackClickFromRoot, 1);
                NavGraphBuilderKt.composable(navGraph, "settings_touch", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1296366066, true, lambda_15));
                SettingsRouteScreen lambda_16 = new SettingsRouteScreen(onBackClickFromRoot, 2);
                NavGraphBuilderKt.composable(navGraph, "settings_analog_main", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(259249489, true, lambda_16));
                SettingsRouteScreen lambda_17 = new SettingsRouteScreen(onBackClickFromRoot, 3);
                NavGraphBuilderKt.composable(navGraph, "settings_analog_second", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-777867088, true, lambda_17));
                SettingsRouteScreen lambda_18 = new SettingsRouteScreen(onBackClickFromRoot, 4);
                NavGraphBuilderKt.composable(navGraph, "settings_digital_pad", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1814983665, true, lambda_18));
                SettingsRouteScreen lambda_19 = new SettingsRouteScreen(onBackClickFromRoot, 5);
                NavGraphBuilderKt.composable(navGraph, "settings_action_buttons", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1442867054, true, lambda_19));
                SettingsRouteScreen lambda_20 = new SettingsRouteScreen(onBackClickFromRoot, 6);
                NavGraphBuilderKt.composable(navGraph, "settings_menu_buttons", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(405750477, true, lambda_20));
                SettingsRouteScreen lambda_21 = new SettingsRouteScreen(onBackClickFromRoot, 7);
                NavGraphBuilderKt.composable(navGraph, "settings_touchpad", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-631366100, true, lambda_21));
                SettingsRouteScreen lambda_22 = new SettingsRouteScreen(onBackClickFromRoot, 8);
                NavGraphBuilderKt.composable(navGraph, "settings_ps_buttons", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-1668482677, true, lambda_22));
                SettingsRouteScreen lambda_23 = new SettingsRouteScreen(onBackClickFromRoot, 9);
                NavGraphBuilderKt.composable(navGraph, "settings_trigger_buttons", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(1589368042, true, lambda_23));
                // Index 11 follows 9 here because 10 was taken by settings_remote at the top of
                // the list.
                SettingsRouteScreen lambda_24 = new SettingsRouteScreen(onBackClickFromRoot, 11);
                NavGraphBuilderKt.composable(navGraph, "settings_shoulder_buttons", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(247639828, true, lambda_24));
                SettingsRouteScreen lambda_25 = new SettingsRouteScreen(onBackClickFromRoot, 12);
                NavGraphBuilderKt.composable(navGraph, "settings_volume_buttons", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) new ComposableLambdaImpl(-789476749, true, lambda_25));
                // Reached after 22 destinations, settings_root plus 21 indexed routes, have been
                // added to the graph passed in.
                return Unit.INSTANCE;
            }
            case 25: {
                // The console settings screen's remove button (ConsoleSettingsScreen): up goes to the connection
                // type row while auto-connect is on, else to the auto-connect toggle.
                FocusRequester primaryRequester = (FocusRequester) captured0;
                FocusRequester secondaryRequester = (FocusRequester) captured1;
                // The state's value is cast to Boolean and unboxed, so a null value in the state
                // would throw NullPointerException here.
                MutableState usePrimary = (MutableState) captured2;
                FocusProperties focusProperties = (FocusProperties) p1;
                // Only the up link is written; other directions keep whatever the FocusProperties
                // already held. Example: a state value of true sets up to primaryRequester, and
                // false sets it to secondaryRequester.
                focusProperties.setUp(!((Boolean) usePrimary.getValue()).booleanValue() ? secondaryRequester : primaryRequester);
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 10, 20 and 25, so a function built with such a
            // kind constructs fine but throws on its first invoke.
            default:
                throw new IllegalStateException("SwitchedFunction kind " + kind + " is still in SwitchedFunction.2.java");
        }
    }
}
