package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Split (A.2 convention): kinds 1-4 (the appearance switches of SettingsContent 0), 6-9 (the display settings'
// switches) and 10 (ProfileViewModel's selectProfile: EditProfilesContent) stand here; the other kinds and the
// TokenViewModel constructor stand in src/pending/java/unnamed/ReceiverCallbackAdapter.2.java.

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
            default:
                throw new IllegalStateException("ReceiverCallbackAdapter kind " + this.kind + " is still in ReceiverCallbackAdapter.2.java");
        }
    }
}
