package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The session's key material and stream crypto. The console maker's key tables are not part of the
 * program: they are read from the key file named by the system property {@code psplay.keys}, a
 * properties file of hex values (ps4KeyTable, ps5KeyTable, keyA, keyB, seedB, seedC, blockSize,
 * ps4CipherSpec, ps5CipherSpec). Without a key file the tables stay null and every cipher built from
 * them fails with an IllegalStateException.
 */
public final class CryptoUtil {
    public static final String KEY_FILE_PROPERTY = "psplay.keys";
    private static final char[] BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();

    public static final SecureRandom secureRandom = new SecureRandom();
    public static final SecureRandom random = secureRandom;

    public static byte[] ps4KeyTable;
    public static byte[] ps5KeyTable;
    public static byte[] ps4CipherSpec;
    public static byte[] ps5CipherSpec;
    public static byte[] keyA;
    public static byte[] keyB;
    public static byte[] seedB;
    public static byte[] seedC;
    public static byte[] blockSize;

    // One AES block cipher per stream direction and kind, set up by the bang handshake.
    public static Cipher aesCipher1;
    public static Cipher aesCipher2;
    public static Cipher aesCipher3;
    public static Cipher aesCipher4;
    public static Cipher aesCipher5;
    public static Cipher aesCipher6;
    public static Cipher aesCipher7;
    public static final byte[] workBuffer2 = new byte[16];
    public static final byte[] workBuffer7 = new byte[16];

    static {
        loadKeys();
    }

    /** (Re)reads the key file named by psplay.keys; with none set, every table becomes null. */
    public static synchronized void loadKeys() {
        Properties keys = new Properties();
        String path = System.getProperty(KEY_FILE_PROPERTY);
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                keys.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read key file " + path, e);
            }
        }
        ps4KeyTable = hexOrNull(keys, "ps4KeyTable");
        ps5KeyTable = hexOrNull(keys, "ps5KeyTable");
        ps4CipherSpec = hexOrNull(keys, "ps4CipherSpec");
        ps5CipherSpec = hexOrNull(keys, "ps5CipherSpec");
        keyA = hexOrNull(keys, "keyA");
        keyB = hexOrNull(keys, "keyB");
        seedB = hexOrNull(keys, "seedB");
        seedC = hexOrNull(keys, "seedC");
        blockSize = hexOrNull(keys, "blockSize");
    }

    private static byte[] hexOrNull(Properties keys, String name) {
        String value = keys.getProperty(name);
        return value == null ? null : HexUtils.fromHex(value.trim());
    }

    private static byte[] table(byte[] table, String name) {
        if (table == null) {
            Errors.illegalState("no " + name + ": set " + KEY_FILE_PROPERTY + " to the key file");
        }
        return table;
    }

    public static String randomBase32(int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = BASE32[secureRandom.nextInt(32)];
        }
        return new String(out);
    }

    public static Cipher getAesCipher() {
        try {
            return Cipher.getInstance("AES/ECB/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES unavailable", e);
        }
    }

    private static byte[] hmac(byte[] key, byte[]... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            for (byte[] part : parts) {
                mac.update(part);
            }
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }

    /** The handshake signature over this side's public key. */
    public static byte[] deriveKey(byte[] handshakeKey, byte[] publicKey) {
        return hmac(handshakeKey, publicKey);
    }

    /** Key and IV of one direction (kind 2 for ours, 3 for the console's) from the ECDH secret. */
    public static KeyBundle createKeySet(byte kind, byte[] handshakeKey, byte[] sharedSecret) {
        byte[] digest = hmac(handshakeKey, new byte[]{kind}, sharedSecret);
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        System.arraycopy(digest, 0, key, 0, 16);
        System.arraycopy(digest, 16, iv, 0, 16);
        return new KeyBundle(key, iv);
    }

    /**
     * XORs data with the key stream that starts at byte position of the direction's stream; the
     * cipher is an AES block cipher already keyed with keys.key.
     */
    public static void applyAesCtr(Cipher cipher, KeyBundle keys, long position, byte[] data, byte[] workBuffer) {
        byte[] iv = (byte[]) keys.iv;
        byte[] block = new byte[16];
        long blockIndex = -1;
        for (int i = 0; i < data.length; i++) {
            long pos = position + i;
            if (pos / 16 != blockIndex) {
                blockIndex = pos / 16;
                System.arraycopy(iv, 0, block, 0, 16);
                long carry = blockIndex;
                for (int b = 15; b >= 0 && carry != 0; b--) {
                    long sum = (block[b] & 0xFF) + (carry & 0xFF);
                    block[b] = (byte) sum;
                    carry = (carry >>> 8) + (sum >> 8);
                }
                try {
                    cipher.doFinal(block, 0, 16, workBuffer, 0);
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException("AES block failed", e);
                }
            }
            data[i] ^= workBuffer[(int) (pos % 16)];
        }
    }

    // Key and IV: the given key and seed XORed with table rows at the two offsets.
    private static CipherBox createCipher(byte[] table, byte[] spec, byte[] key, int keyOffset, int ivOffset, byte[] seed) {
        byte[] cipherKey = new byte[16];
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cipherKey[i] = (byte) (table[keyOffset + i] ^ key[i % key.length]);
            iv[i] = (byte) (table[ivOffset + i] ^ seed[i % seed.length]);
        }
        return new CipherBox(cipherKey, iv, spec);
    }

    public static CipherBox createPs4Cipher(byte[] key, int keyOffset, int ivOffset, byte[] seed) {
        return createCipher(table(ps4KeyTable, "ps4KeyTable"), table(ps4CipherSpec, "ps4CipherSpec"), key, keyOffset, ivOffset, seed);
    }

    public static CipherBox createPs5Cipher(byte[] key, int keyOffset, int ivOffset, byte[] seed) {
        return createCipher(table(ps5KeyTable, "ps5KeyTable"), table(ps5CipherSpec, "ps5CipherSpec"), key, keyOffset, ivOffset, seed);
    }

    /** Session request cipher of the "1.0" mode. */
    public static CipherBox createCipherV1(byte[] shared, int keyOffset, int ivOffset, byte[] nonce) {
        return createCipher(table(ps5KeyTable, "ps5KeyTable"), table(keyA, "keyA"), shared, keyOffset, ivOffset, nonce);
    }

    /** Session request cipher of the "10.0" mode. */
    public static CipherBox createCipherV2(byte[] shared, int keyOffset, int ivOffset, byte[] nonce) {
        return createCipher(table(ps4KeyTable, "ps4KeyTable"), table(keyB, "keyB"), shared, keyOffset, ivOffset, nonce);
    }
}
