/*
 * Drives the multiplayer join menu from a NavigationState. startPhoneLink acts on the selected
 * index, and updateText edits the keypad text of a type 5 menu. refreshView pushes the current
 * state into the editor's overlay and shows it only while a state exists. A non-null holder
 * carries a pending poll as an AtomicReference plus a child job; cleanupPending clears and cancels
 * these and bumps requestId, so work started under an older id no longer matches.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/*
 * The rest of MultiplayerPhoneLinkController: the poll's holder (PreferenceHolder, the card's own sign-in page), the
 * keypad's text (updateText, type 5: nothing sets it), the trailing row's holder branch of startPhoneLink and the
 * Compose overlay of refreshView (Editor's menu view, KeypadScreens.MultiplayerContent). The other members stand in
 * MultiplayerPhoneLinkController (src/main); this piece is deleted when all its lines stand there.
 */
public final class MultiplayerPhoneLinkController {

    public final MultiplayerHost host;
    public final RemoteHost remote;
    public final SettingsStore store;
    /**
     * May be null. Its presence decides the trailing row's action and whether cleanupPending has a
     * poll to drop.
     */
    public final PreferenceHolder holder;
    public final GamepadStateHolder gamepad;
    public final ActivityController activity;
    public final long timeoutMs;
    public NavigationState state;
    public volatile InputSource2 inputSource;
    public TextInput textInput;
    public boolean linkStarted;
    public boolean pollActive;
    public volatile boolean disposed;
    public int requestId;
    public volatile int version;
    public volatile int lastEmit = -1;
    public boolean finished;

    public MultiplayerPhoneLinkController(MultiplayerHost host, RemoteHost remote, SettingsStore store,
                                          PreferenceHolder holder, GamepadStateHolder gamepad, ActivityController activity, long timeoutMs) {
        this.host = host;
        this.remote = remote;
        this.store = store;
        this.holder = holder;
        this.gamepad = gamepad;
        this.activity = activity;
        this.timeoutMs = timeoutMs;
    }

    public final void startPhoneLink() {
        NavigationState state = this.state;
        InputSource2 inputSource2 = this.inputSource;
        if (state == null || inputSource2 == null) {
            return;
        }
        // Special indexes come first: -1 selects state.limit on the input source and -2 steps
        // through advance, and both end the call.
        int i = state.index;
        if (i == -1) {
            inputSource2.select(state.limit);
            return;
        }
        if (i == -2) {
            advance();
            return;
        }
        if (state.type == 1) {
            // The index one past the last item is the trailing row; with three items, that is
            // index 3.
            if (i == state.items.size()) {
                // With a holder, pending work is cancelled and requestId bumped before the page
                // switches to type 2. Without one, beginLink starts a phone link instead.
                if (this.holder != null) {
                    cleanupPending();
                    setState(state.withType(2, null));
                    return;
                } else {
                    beginLink();
                    return;
                }
            }
            PlayerInfo playerInfo = null;
            int i2 = state.index;
            // Only an in-range row yields a player. Other negative indexes, such as -3, leave
            // playerInfo null, so nothing happens.
            if (i2 >= 0 && i2 != state.items.size()) {
                playerInfo = (PlayerInfo) state.items.get(state.index);
            }
            if (playerInfo != null) {
                inputSource2.moveTo(state.limit, playerInfo.name);
            }
        }
    }

    public final void updateText() {
        TextInput textInput2 = this.textInput;
        NavigationState state = this.state;
        // Acts only on a type 5 menu with both text and state present.
        if (textInput2 != null && state != null && state.type == 5) {
            // Empty text moves focus to state.limit on the input source instead of shortening
            // anything.
            if (textInput2.text.isEmpty()) {
                InputSource2 inputSource2 = this.inputSource;
                if (inputSource2 != null) {
                    inputSource2.focus(state.limit);
                    return;
                }
                return;
            }
            String str = textInput2.text;
            if (!str.isEmpty()) {
                // Drops the last character: text 123 becomes 12, with length 2.
                textInput2 = new TextInput(str.substring(0, str.length() - 1), 0);
            }
            this.textInput = textInput2;
            int length = textInput2.text.length();
            // The state is rebuilt only when the new length differs from state.mode; otherwise
            // setState receives the same object.
            NavigationState state2 = length != state.mode ? new NavigationState(state.type, state.limit, state.items, state.index, state.listener, length, state.sticky) : state;
            setState(state2);
        }
    }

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
        Editor editor = composeViewHolder.editor;
        MutableState2 mutableState2 = (MutableState2) editor.slots;
        // The editor's state slot is written first, and visibility then reads it back: VISIBLE (0)
        // when a state is present and the editor is not hidden, GONE (8) otherwise.
        mutableState2.setValue(state2);
        ((OverlayView) editor.overlay).setVisibility((NavigationState) mutableState2.getValue() != null && !editor.hidden ? 0 : 8);
    }

    public final void cleanupPending() {
        boolean z = linkStarted;
        // With neither a link nor a poll running, returns without bumping requestId.
        if ((!z && !pollActive) == true) {
            return;
        }
        requestId += 1;
        if (this.pollActive) {
            this.pollActive = false;
            PreferenceHolder preferenceHolder = this.holder;
            if (preferenceHolder != null) {
                // The shared reference is emptied before the job is cancelled, and both holder
                // fields are then nulled, so a later cleanup finds nothing left to cancel.
                AtomicReference atomicReference = preferenceHolder.pendingRef;
                if (atomicReference != null) {
                    atomicReference.set(null);
                }
                preferenceHolder.pendingRef = null;
                ChildJob childJob = preferenceHolder.pending;
                if (childJob != null) {
                    childJob.cancel(null);
                }
                preferenceHolder.pending = null;
            }
        }
    }
}
