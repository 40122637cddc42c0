package unnamed;

/**
 * Split: the R8-merged callback class. Kind 27 (no capture) is the callback that
 * DualSenseUsbDevice.open hands to the haptics library (HapticManager.setCallback); the library's stand-in raises no
 * events, so nothing here is called back. The multiplayer card's kinds stand in
 * src/pending/java/unnamed/IndexedCallback.2.java.
 */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(final int kind) {
        this.kind = kind;
    }
}
