package unnamed;

/**
 * What a TouchButtonPad reports (missing from the first commit, written from TouchButtonPad): a button's mask (its
 * view id, one of buttonMasks) pressed and released.
 */
public interface TouchListener {
    void onButtonPressed(int keyMask);

    void onButtonReleased(int keyMask);
}
