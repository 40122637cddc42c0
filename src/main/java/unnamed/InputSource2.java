package unnamed;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.TokenModel;

import java.util.ArrayList;
import java.util.List;

import org.tinylog.Logger;

/**
 * The stream screen's multiplayer players (with the stream settings' multiplayer switch on): four slots, slot 0 the
 * first player's. ControllerInputProcessor reads a slot's state (2: a controller waits to join with Options; 3 and
 * 5 are the account card's and the menu's, pending) and joins a waiting slot under the lock; the joins asked then go
 * to the console (refresh: PadConnectionHandler kind 1 with the ctrl channel) and its answer seats the pad.
 */
public final class InputSource2 {
    public static final int EMPTY = 0;
    public static final int PLAYING = 1;
    public static final int WAITING = 2;
    public static final int CARD = 3;
    public static final int JOINING = 4;

    public final Object lock = new Object();
    public final PlayerSlot[] players = new PlayerSlot[4];
    /** A PS5 takes each joining player's account (its pad events refuse an account); a PS4 seats pads as they come. */
    public final boolean multiAccount;
    public final RemoteActivity activity;
    /** With a PS5: the multiplayer menu, whose account card a joining player answers (null: the first free account). */
    public volatile MultiplayerPhoneLinkController linkController;
    /** The slot answering the account card, and the one answering a card of another kind (-1: none). */
    public int cardPlayer = -1;
    public int otherCardPlayer = -1;
    /** Joins asked under the lock, not yet sent. */
    private final List<PlayerSlot> joins = new ArrayList<>();

    public InputSource2(RemoteActivity activity) {
        this.activity = activity;
        this.multiAccount = activity.registrationModel.isPS5();
        for (int i = 0; i < 4; i++) {
            players[i] = new PlayerSlot(i, i == 0 ? PLAYING : EMPTY);
        }
    }

    /** A controller came into an empty slot: its player may join with Options. */
    public void deviceMet(int slot) {
        synchronized (lock) {
            if (players[slot].state == EMPTY) {
                players[slot].state = WAITING;
            }
        }
    }

    /** Asks for the slot's pad (the caller holds the lock); refresh sends it. */
    public void addPlayer(PlayerSlot slot) {
        slot.state = JOINING;
        joins.add(slot);
    }

    /** As addPlayer, with the signed-in account the player joins with (null: none left). */
    public void addPlayerWithAccount(PlayerSlot slot, Long accountId) {
        slot.accountId = accountId;
        addPlayer(slot);
    }

    /** The accounts signed in on this device that neither the stream's owner nor another player uses. */
    public List<Long> availableAccounts() {
        List<Long> accounts = new ArrayList<>();
        for (TokenModel.TokenInfo token : activity.preferenceManager.tokenModel.getAllTokenData()) {
            long id = token.getAccountId();
            boolean used = id == activity.registrationModel.getAccountId();
            for (PlayerSlot player : players) {
                used |= player.accountId != null && player.accountId == id;
            }
            if (!used) {
                accounts.add(id);
            }
        }
        return accounts;
    }

    /** The menu is the slot's: its player answers the account card. */
    public boolean isNavigatingMenu(int slot) {
        synchronized (lock) {
            return slot >= 0 && slot == cardPlayer && players[slot].state == CARD;
        }
    }

    /** The account card built for the slot still stands (DispatchRunnable 3): its player is still answering it. */
    public boolean isAllowed(int slot) {
        return isNavigatingMenu(slot);
    }

    /** The slot's player leaves the card without joining: the menu closes and the controller may press Options again. */
    public void select(int slot) {
        synchronized (lock) {
            if (slot != cardPlayer || players[slot].state != CARD) {
                return;
            }
            players[slot].state = WAITING;
            cardPlayer = -1;
        }
        closeCard();
    }

    /** The slot's player chose an account on the card: the menu closes and the player joins with it. */
    public void moveTo(int slot, long accountId) {
        synchronized (lock) {
            if (slot != cardPlayer || players[slot].state != CARD) {
                return;
            }
            cardPlayer = -1;
            addPlayerWithAccount(players[slot], accountId);
        }
        closeCard();
        refresh();
    }

    private void closeCard() {
        MultiplayerPhoneLinkController controller = linkController;
        if (controller != null) {
            controller.cleanupPending();
            controller.setState(null);
        }
    }

    /**
     * A multiplayer status on the screen's status line; events are numbered from PRESS_OPTIONS = 0 (5: another player
     * is answering a card), naming the controller where the status does.
     */
    public void sendEvent(int event, String gamepadName) {
        activity.multiplayerStatus.dispatch(MultiplayerJoinStatus.values()[event + 1], gamepadName);
    }

    /** Sends the joins asked since the last refresh to the console, outside the lock and off the caller's thread. */
    public void refresh() {
        List<PlayerSlot> asked;
        synchronized (lock) {
            asked = new ArrayList<>(joins);
            joins.clear();
        }
        RemotePlayRegistrar registrar = activity.registrar;
        for (PlayerSlot slot : asked) {
            Logger.info("Multiplayer: player {} joins as pad {}", slot.index + 1, slot.index);
            // the ctrl channel writes to its socket: not on the main thread
            new Thread(() -> registrar.submit(new PadConnectionHandler(registrar, slot.index, 1), "join"),
                    "MultiplayerJoin").start();
        }
    }

    /**
     * The console's answer to a pad's join: accepted, its player plays on a pad state of its own; refused, the player
     * may press Options again.
     */
    public void joined(int pad, boolean accepted) {
        synchronized (lock) {
            if (pad > 0 && pad < 4 && players[pad].state == JOINING) {
                players[pad].state = accepted ? PLAYING : WAITING;
                if (accepted) {
                    players[pad].session = new PlayerSession(pad);
                }
            }
        }
    }

    /** The console dropped a player's pad (PadEvent 3): its controller may join again with Options. */
    public void dropped(int pad) {
        synchronized (lock) {
            if (pad > 0 && pad < 4 && players[pad].state == PLAYING) {
                players[pad].state = WAITING;
                players[pad].session = null;
            }
        }
    }
}
