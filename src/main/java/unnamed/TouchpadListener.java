package unnamed;

/**
 * What a TouchpadView reports (missing from the first commit, written from TouchpadView's calls). Points are in the
 * pad's touch pad range (1920 x 943); seq is the finger's touch id (0 to 127), with 0x80 set on a finger's release.
 * A tap (a primary finger let go without moving) is a click; a long press, or a tap on a view that toggles, locks
 * the touch pad button down until the unlock.
 */
public interface TouchpadListener {
    void onPointerDown(int x, int y, byte seq);

    void onPointerMove(int x, int y, byte seq);

    void onSecondaryDown(int x, int y, byte seq);

    void onSecondaryMove(int x, int y, byte seq);

    void onSecondaryUp(int x, int y, byte seq);

    /** The primary finger lifted. */
    void onTap(int x, int y, byte seq);

    void onClick(int x, int y);

    void onLock();

    void onUnlock();
}
