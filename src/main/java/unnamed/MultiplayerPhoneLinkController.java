package unnamed;

import org.tinylog.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Controls the phone-link and polling flow for joining multiplayer. requestId is bumped whenever
 * pending work is cancelled or a link starts, so older callbacks can be rejected through
 * isCurrent.
 *
 * Split: the poll's holder (the card's own sign-in page), the keypad's text and the Compose overlay of refreshView
 * wait in MultiplayerPhoneLinkController.2.java. In the build the menu is the account card (DispatchRunnable 3) and the
 * phone link's QR page (beginLink), drawn by the written menu view of MultiplayerHost.view.
 */
public final class MultiplayerPhoneLinkController {

    public final MultiplayerHost host;
    public final ActivityController remote;
    public final SettingsStore store;
    public final GamepadStateHolder gamepad;
    public final ActivityController activity;
    public final long timeoutMs;
    public NavigationState state;
    public volatile InputSource2 inputSource;
    public boolean linkStarted;
    public boolean pollActive;
    public volatile boolean disposed;
    public int requestId;
    public volatile int version;
    public volatile int lastEmit = -1;
    public boolean finished;
    /** The slot whose card is shown (DispatchRunnable 3). */
    public int activeIndex = -1;
    /** Runs the card's building (DispatchRunnable 3) on the main thread, as post does; dropped once disposed. */
    public final Executor executor = this::post;

    public MultiplayerPhoneLinkController(MultiplayerHost host, ActivityController remote, SettingsStore store,
                                          GamepadStateHolder gamepad, ActivityController activity, long timeoutMs) {
        this.host = host;
        this.remote = remote;
        this.store = store;
        this.gamepad = gamepad;
        this.activity = activity;
        this.timeoutMs = timeoutMs;
    }

    /**
     * A callback is current only if the controller is not disposed, a link or poll is active, its
     * id equals requestId, and a state exists.
     */
    public static boolean isCurrent(MultiplayerPhoneLinkController controller, int requestId) {
        return !controller.disposed && (controller.linkStarted || controller.pollActive) && requestId == controller.requestId && controller.state != null;
    }

    public final void startPhoneLink() {
        NavigationState state = this.state;
        InputSource2 inputSource2 = this.inputSource;
        if (state == null || inputSource2 == null) {
            return;
        }
        // Negative index values act as special rows: -1 reselects the limit, -2 advances and -4
        // starts a link. Any other negative index does nothing.
        int i = state.index;
        if (i == -1) {
            inputSource2.select(state.limit);
            return;
        }
        if (i == -2) {
            advance();
            return;
        }
        if (i == -4) {
            beginLink();
            return;
        }
        if (state.type == 1) {
            // In type 1, the index one past the last item is the trailing row. Without a holder (the card's own
            // sign-in page: MultiplayerPhoneLinkController.2.java) it starts a link.
            if (i == state.items.size()) {
                beginLink();
                return;
            }
            PlayerInfo playerInfo = null;
            int i2 = state.index;
            if (i2 >= 0 && i2 != state.items.size()) {
                playerInfo = (PlayerInfo) state.items.get(state.index);
            }
            if (playerInfo != null) {
                inputSource2.moveTo(state.limit, playerInfo.accountId);
            }
        }
    }

    /**
     * Does nothing when either the state or the input source is null.
     */
    public final void clearSelection() {
        NavigationState state = this.state;
        InputSource2 inputSource2 = this.inputSource;
        if (state != null) {
            if (inputSource2 == null) return;
            inputSource2.select(state.limit);
        }
    }

    /** Back on a menu of type 5 (ClickHandler2; nothing in the first commit makes one): the menu closes. */
    public final void close() {
        setState(null);
    }

    /**
     * Back on the menu (the controller's circle, ControllerCommand 0): the account list closes the card, as its
     * cancel row does; the phone link's pages step back as advance does.
     */
    public final void navigateBack() {
        NavigationState state = this.state;
        if (state == null) {
            return;
        }
        if (state.type == 1) {
            clearSelection();
            return;
        }
        advance();
    }

    /**
     * Pending work is cancelled before the selection is cleared and the status is set to FAILED
     * with an empty message.
     */
    public final void fail(String str) {
        Logger.info("Multiplayer: {}", str);
        cleanupPending();
        clearSelection();
        MultiplayerJoinStatus statusFailed = MultiplayerJoinStatus.FAILED;
        this.gamepad.dispatch(statusFailed, "");
    }

    /**
     * Skipped once disposed or once the view is released. The overlay is VISIBLE (0) only when the
     * state is non-null and the editor is not hidden; otherwise it is GONE (8).
     */
    public final void refreshView() {
        if (this.disposed) {
            return;
        }
        MultiplayerHost gameManager = this.host;
        NavigationState state2 = this.state;
        ComposeViewHolder composeViewHolder = gameManager.view;
        if (composeViewHolder.released) {
            return;
        }
        composeViewHolder.showMenu(state2);
    }

    public final void setState(NavigationState state2) {
        // This compares by identity, not equals, so an equal but distinct state still triggers a
        // refresh.
        if (state2 == this.state) {
            return;
        }
        this.state = state2;
        refreshView();
    }

    public final void post(Runnable runnable) {
        DispatchTask2 dispatchTask2 = new DispatchTask2(13, this, runnable);
        activity.postToMainThread(dispatchTask2);
    }

    public final void advance() {
        NavigationState state2 = this.state;
        if (state2 == null) {
            return;
        }
        int i = state2.type;
        // A sticky type-3 state returns to type 2 instead of going to the list.
        if (i == 3 && state2.sticky) {
            cleanupPending();
            setState(state2.withType(2, null));
            return;
        }
        // Only types 2 and 3 with items move to type 1. Type 4 is left alone, and any other case
        // only clears the selection.
        if ((i != 3 && i != 2) || state2.items.isEmpty()) {
            if (i != 4) {
                clearSelection();
                return;
            }
            return;
        }
        cleanupPending();
        setState(state2.withType(1, null));
    }

    public final void beginLink() {
        NavigationState state2 = this.state;
        if (state2 == null) {
            return;
        }
        // cleanupPending may bump requestId, and the increment below always bumps it again. Each
        // new TokenCallback therefore carries a fresh id.
        cleanupPending();
        int i = requestId + 1;
        requestId = i;

        TokenCallback tokenCallback = new TokenCallback(this, i);
        SettingsStore settingsStore = this.store;
        // The store is closed before a new link is built. If construction fails, the store is
        // closed again and FAILED is reported, leaving linkStarted and state unchanged.
        settingsStore.close();
        PsnPhoneLink phoneLink;
        try {
            phoneLink = new PsnPhoneLink();
        } catch (Exception e) {
            Logger.error(e, "Multiplayer: the PSN phone link could not be made");
            Logger.warn("Multiplayer: the PSN phone link could not be made");
            settingsStore.close();
            clearSelection();
            MultiplayerJoinStatus statusFailed = MultiplayerJoinStatus.FAILED;
            this.gamepad.dispatch(statusFailed, "");
            return;
        }
        // The coroutine receives the same AtomicReference that is stored on the store, holding
        // this request's callback.
        AtomicReference reference = settingsStore.currentRef = new AtomicReference<>(tokenCallback);
        settingsStore.job = phoneLink;
        settingsStore.pendingRequest = BuildersKt.launch(settingsStore.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LinkCoroutine(phoneLink, reference, settingsStore, null));
        this.linkStarted = true;
        NavigationState outMatches = state2.withType(3, null);
        // Coming from type 2, the new type-3 state is placed on index -2, the advance row.
        if (state2.type == 2) {
            outMatches = outMatches.withIndex(-2);
        }
        setState(outMatches);
    }

    /**
     * Returns early when neither a link nor a poll is active, so requestId is bumped only when
     * something is cancelled.
     */
    public final void cleanupPending() {
        boolean z = linkStarted;
        if ((!z && !pollActive) == true) {
            return;
        }
        requestId += 1;
        if (z) {
            linkStarted = false;
            SettingsStore settingsStore = this.store;
            settingsStore.close();
        }
        // (the poll's holder: MultiplayerPhoneLinkController.2.java)
        pollActive = false;
    }
}
