/*
 * Enum of multiplayer join statuses, each carrying a rank used by outranks, a flag read by
 * isController and a string resource id returned by getSentence.
 */
package unnamed;

import psplay.grill.com.R;

public enum MultiplayerJoinStatus {
    /**
     * NONE passes 0 as its sentence instead of a string resource id.
     */
    NONE(0, false, 0),
    PRESS_OPTIONS(1, false, R.string.multiplayerJoinHint),
    FAILED(2, false, R.string.multiplayerJoinFailed),
    ACCOUNT_UNAVAILABLE(2, false, R.string.multiplayerAccountUnavailable),
    PAD_DROPPED(2, true, R.string.multiplayerPadDropped),
    SESSION_FULL(2, false, R.string.multiplayerSessionFull),
    JOIN_BUSY(2, false, R.string.multiplayerJoinBusy),
    PASSCODE_REFUSED(2, false, R.string.multiplayerPasscodeRefused);

    private final boolean namesAController;
    private final int rank;
    private final int sentence;

    MultiplayerJoinStatus(int rank, boolean namesAController, int sentence) {
        this.rank = rank;
        this.namesAController = namesAController;
        this.sentence = sentence;
    }

    /**
     * PAD_DROPPED is the only constant that sets this flag to true.
     */
    public final boolean isController() {
        return this.namesAController;
    }

    /**
     * A higher rank wins, and at equal rank any different status wins: FAILED outranks
     * PRESS_OPTIONS (2 > 1) and SESSION_FULL (both rank 2), but not FAILED.
     */
    public final boolean outranks(MultiplayerJoinStatus existing) {
        int i = this.rank;
        int i2 = existing.rank;
        if (i != i2) {
            return i > i2;
        }
        return this != existing;
    }

    public final int getSentence() {
        return this.sentence;
    }
}
