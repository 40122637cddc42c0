package unnamed;

/**
 * One of the stream screen's four multiplayer slots (InputSource2.players): its pad index, its state (InputSource2's
 * states), whether its controller holds Options (ControllerInputProcessor's edge detection) and the account it
 * joined with; once seated, the pad state its controller plays on.
 */
public final class PlayerSlot {
    public final int index;
    public volatile int state;
    public boolean optionsHeld;
    public Long accountId;
    public volatile PlayerSession session;
    /** The account card's answer (ControllerInputProcessor resets them when the card opens). */
    public boolean confirmed;
    public long selectionTime;
    public int selection;
    public long lastMoveTime;

    public PlayerSlot(int index, int state) {
        this.index = index;
        this.state = state;
    }
}
