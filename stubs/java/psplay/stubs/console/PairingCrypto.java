/*
 * The console stand-in's side of the registration cipher (see ConsoleStandIn): AES-128 in CFB mode from Bouncy
 * Castle, keyed by SHA-512 over the PIN and the request's 16-byte nonce: bytes 0-15 are the key, 16-31 the IV
 * of the request, 32-47 the IV of the answer.
 */
package psplay.stubs.console;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class PairingCrypto {
    private PairingCrypto() {
    }

    /** answer=true encrypts an answer; answer=false decrypts a request. */
    static byte[] crypt(boolean answer, String pin, byte[] nonce, byte[] data) {
        SHA512Digest digest = new SHA512Digest();
        byte[] p = pin.getBytes(StandardCharsets.US_ASCII);
        digest.update(p, 0, p.length);
        digest.update(nonce, 0, nonce.length);
        byte[] material = new byte[64];
        digest.doFinal(material, 0);
        CFBBlockCipher cipher = (CFBBlockCipher) CFBBlockCipher.newInstance(AESEngine.newInstance(), 128);
        int iv = answer ? 32 : 16;
        cipher.init(answer, new ParametersWithIV(new KeyParameter(material, 0, 16), Arrays.copyOfRange(material, iv, iv + 16)));
        byte[] out = new byte[data.length];
        cipher.processBytes(data, 0, data.length, out, 0);
        return out;
    }
}
