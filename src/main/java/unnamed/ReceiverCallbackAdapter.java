package unnamed;

import android.content.Intent;

import com.bellarex.psplay.EditProfilesActivity;
import com.bellarex.psplay.ui.widget.game.GameWidgetLaunchActivity;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

// Split: kinds 1-4 (the appearance switches of SettingsContent 0), 6-9 (the display settings'
// switches), 10 (ProfileViewModel's selectProfile: EditProfilesContent) and 11 (the game widget launch screen's steps)
// stand here; the other kinds and the TokenViewModel constructor stand in src/pending/java/unnamed/ReceiverCallbackAdapter.2.java.

/**
 * Bound one-argument function references, dispatched by kind.
 */
public final class ReceiverCallbackAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction; it selects the branch in invoke. Each branch casts p1 to its own argument
     * type, so passing another type throws ClassCastException.
     */
    public final int kind;

    /**
     * index and flags go straight to the function reference; receiver is the object each branch casts and calls.
     */
    public ReceiverCallbackAdapter(int index, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(index, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    // Each kind calls the setter its reference names (setShowRecentGameArtwork, setShowCardShadow,
    // setShowRecentlyPlayedGames, setShowWakeUpButtonOnConsoleCards, as SettingsContent 0 binds them); the first commit's
    // bodies called setters of the same kinds under other names, which HomeSettingsViewModel does not have.
    @Override
    public final Object invoke(final Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
            {
                boolean enabled = (Boolean) p1;
                ((HomeSettingsViewModel) this.receiver).setShowRecentGameArtwork(enabled);
                return unit;
            }
            case 2:
            {
                boolean enabled = (Boolean) p1;
                ((HomeSettingsViewModel) this.receiver).setShowCardShadow(enabled);
                return unit;
            }
            case 3:
            {
                boolean enabled = (Boolean) p1;
                ((HomeSettingsViewModel) this.receiver).setShowRecentlyPlayedGames(enabled);
                return unit;
            }
            case 4:
            {
                boolean enabled = (Boolean) p1;
                ((HomeSettingsViewModel) this.receiver).setShowWakeUpButtonOnConsoleCards(enabled);
                return unit;
            }
            // Kinds 6-9: the display settings' switches (displaySettingsScreen binds them: external displays, translucent
            // on-screen gamepad, performance overlay on the main display, virtual displays); the first commit's bodies
            // called setters of the same kinds under other names, which ExternalDisplayViewModel does not have.
            case 6:
            {
                boolean enabled = (Boolean) p1;
                ((ExternalDisplayViewModel) this.receiver).updateExternalDisplaysEnabled(enabled);
                return unit;
            }
            case 7:
            {
                boolean enabled = (Boolean) p1;
                ((ExternalDisplayViewModel) this.receiver).updateTranslucentOnscreenGamepad(enabled);
                return unit;
            }
            case 8:
            {
                boolean enabled = (Boolean) p1;
                ((ExternalDisplayViewModel) this.receiver).updatePreferMainDisplayForPerformanceOverlay(enabled);
                return unit;
            }
            case 9:
            {
                boolean enabled = (Boolean) p1;
                ((ExternalDisplayViewModel) this.receiver).updateAllowVirtualDisplays(enabled);
                return unit;
            }
            case 10:
            {
                // Any Number is accepted and narrowed to long. The id is stored before publishState()
                // is called.
                long accountId = ((Number) p1).longValue();
                ProfileViewModel viewModel = (ProfileViewModel) this.receiver;
                viewModel.preferences.setSelectedProfileAccountId(accountId);
                viewModel.publishState();
                return unit;
            }
            case 11:
            {
                LoginStep step = (LoginStep) p1;
                GameWidgetLaunchActivity activity = (GameWidgetLaunchActivity) this.receiver;
                // Ordinals: 0 only finishes, 1 opens widget configuration, 2 opens profile
                // editing, 3 launches the game without finishing.
                int ordinal = step.ordinal();
                if (ordinal == 0) {
                    activity.finish();
                } else if (ordinal == 1) {
                    Intent intent = activity.getIntent();
                    String dataString = intent != null ? intent.getDataString() : null;
                    Integer widgetId = null;
                    List list;
                    // widget id from "<scheme>://<host>/<id>/<name>"
                    if (dataString != null
                            && StringsKt.startsWith(dataString, "pxplay-game-widget://pxwidget.example/", false)
                            && (list = StringsKt.split(dataString.substring(38), new char[]{'/'}, false, 0)).size() >= 2
                            && ((CharSequence) list.get(1)).length() != 0) {
                        // The prefix checked above is 38 characters, so substring(38) leaves
                        // "<id>/<name>"; a URI with an empty name gives no id.
                        widgetId = StringsKt.toIntOrNull((String) list.get(0));
                    }
                    // Falls back to the extra when the URI gives no id; the default -1 and any
                    // negative value count as absent.
                    if (widgetId == null) {
                        int extraId = activity.getIntent()
                                .getIntExtra("com.bellarex.psplay.widget.game.EXTRA_APP_WIDGET_ID", -1);
                        if (extraId >= 0) {
                            widgetId = extraId;
                        }
                    }
                    if (widgetId != null) {
                        int appWidgetId = widgetId;
                        Intent configIntent = GameWidgetGlance.configActivityIntent(
                                activity.getApplicationContext());
                        configIntent.setData(GameWidgetGlance.buildWidgetUri(appWidgetId, "configure"));
                        configIntent.putExtra("appWidgetId", appWidgetId);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        configIntent.addFlags(268435456);
                        activity.startActivity(configIntent);
                    }
                    // The activity finishes whether or not a widget id was found.
                    activity.finish();
                } else if (ordinal == 2) {
                    activity.startActivity(new Intent(activity, EditProfilesActivity.class)
                            .addFlags(268435456));
                    activity.finish();
                } else if (ordinal == 3) {
                    GameWidgetLaunchViewModel viewModel = activity.getViewModel();
                    Integer appWidgetId = viewModel.appWidgetId;
                    // Without a stored widget id nothing is launched and the activity stays open.
                    if (appWidgetId != null) {
                        viewModel.launchGame(appWidgetId);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("ReceiverCallbackAdapter kind " + this.kind + " is still in ReceiverCallbackAdapter.2.java");
        }
    }
}
