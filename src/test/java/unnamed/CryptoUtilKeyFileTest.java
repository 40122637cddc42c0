package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.security.SecureRandom;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;

public class CryptoUtilKeyFileTest {
    // A key file of random tables, as the stand-in console and the tests make their own.
    public static File keyFile() throws Exception {
        File file = File.createTempFile("psplay-keys", ".properties");
        file.deleteOnExit();
        SecureRandom random = new SecureRandom();
        try (FileWriter out = new FileWriter(file)) {
            String[][] tables = {{"ps4KeyTable", "3584"}, {"ps5KeyTable", "3584"}, {"ps4CipherSpec", "16"},
                    {"ps5CipherSpec", "16"}, {"keyA", "16"}, {"keyB", "16"}, {"seedB", "16"}, {"seedC", "16"}, {"blockSize", "16"}};
            for (String[] table : tables) {
                byte[] bytes = new byte[Integer.parseInt(table[1])];
                random.nextBytes(bytes);
                out.write(table[0] + "=" + HexUtils.toHex(bytes) + "\n");
            }
        }
        return file;
    }

    @After
    public void clear() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        CryptoUtil.loadKeys();
    }

    @Test
    public void withoutKeyFileTheSessionCipherFails() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        CryptoUtil.loadKeys();
        try {
            CryptoUtil.createCipherV1(new byte[16], 0, 112, new byte[16]);
            fail("a cipher was built without the console maker's tables");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("psplay.keys"));
        }
    }

    @Test
    public void tablesFromTheKeyFileKeyTheSessionCipher() throws Exception {
        byte[] shared = new byte[16];
        byte[] nonce = new byte[16];
        Arrays.fill(shared, (byte) 7);
        nonce[0] = (byte) 0x40;
        byte[] request = "RP-Auth".getBytes();

        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, keyFile().getPath());
        CryptoUtil.loadKeys();
        byte[] first = CryptoUtil.createCipherV1(shared, 896, 0, nonce).encrypt(1, request);
        // The console side, holding the same tables, reads it back.
        assertArrayEquals(request, CryptoUtil.createCipherV1(shared, 896, 0, nonce).decrypt(1, first));

        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, keyFile().getPath());
        CryptoUtil.loadKeys();
        assertFalse(Arrays.equals(first, CryptoUtil.createCipherV1(shared, 896, 0, nonce).encrypt(1, request)));
    }
}
