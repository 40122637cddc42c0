/*
 * Private key for the SPHINCS+ algorithm that holds parsed key parameters and attributes in
 * transient fields and serializes itself as its encoded bytes. writeObject writes the output of
 * getEncoded after the default fields, and readObject reads it back in the same order, parses it
 * with EncodedKeyInfo.fromBytes and rebuilds both fields.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class SphincsPrivateKey implements PrivateKey, Key {

    private static final long serialVersionUID = 1L;

    public transient SphincsKeyParams privateKeyParams;
    public transient KeyAttributeSet keyAttributes;

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        byte[] enc = (byte[]) in.readObject();

        EncodedKeyInfo info = EncodedKeyInfo.fromBytes(enc);

        this.keyAttributes = info.attributes;
        this.privateKeyParams = (SphincsKeyParams) PsnAuthUtils.createPrivateKey(info);
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SphincsPrivateKey)) {
            return false;
        } else {
            SphincsPrivateKey other = (SphincsPrivateKey) o;
            // Equality compares only the parameters' encodings, not keyAttributes; hashCode hashes
            // the same bytes, so equal keys share a hash.
            return Arrays.equals(this.privateKeyParams.getEncoded(), other.privateKeyParams.getEncoded());
        }
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS+";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return EncodedKeyFactory.encodePrivateKey(privateKeyParams, keyAttributes).getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null instead of an exception, and writeObject would then
            // write null.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return MiscUtils.hashBytes(this.privateKeyParams.getEncoded());
    }
}
