package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The session's request cipher: AES-128 in counter mode. The key is combined with the platform
 * secret given third; each call runs from the IV advanced by the counter the caller gives, so both
 * sides must count their messages the same way.
 */
public final class CipherBox {
    public final byte[] key;
    public final byte[] iv;

    public CipherBox(byte[] key, byte[] iv, byte[] secret) {
        this.key = new byte[16];
        for (int i = 0; i < 16; i++) {
            this.key[i] = (byte) (key[i] ^ secret[i % secret.length]);
        }
        this.iv = new byte[16];
        System.arraycopy(iv, 0, this.iv, 0, Math.min(iv.length, 16));
    }

    public final byte[] encrypt(long counter, byte[] data) {
        byte[] counterIv = this.iv.clone();
        long carry = counter;
        // The counter is added to the IV as a big-endian number.
        for (int i = 15; i >= 0 && carry != 0; i--) {
            long sum = (counterIv[i] & 0xFF) + (carry & 0xFF);
            counterIv[i] = (byte) sum;
            carry = (carry >>> 8) + (sum >> 8);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(this.key, "AES"), new IvParameterSpec(counterIv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES/CTR unavailable", e);
        }
    }

    public final byte[] decrypt(long counter, byte[] data) {
        return encrypt(counter, data);
    }
}
