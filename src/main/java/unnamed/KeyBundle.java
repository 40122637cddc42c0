package unnamed;

/**
 * One direction's stream keys from the session handshake: the AES key and the counter IV that
 * CryptoUtil.applyAesCtr runs from.
 */
public final class KeyBundle {
    public final Object key;
    public final Object iv;

    public KeyBundle(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }
}
