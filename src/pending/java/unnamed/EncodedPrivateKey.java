/*
 * Private key whose material lives in two transient fields and never in the default serialized
 * form. Java serialization writes the PKCS#8 bytes from getEncoded, and readObject parses them
 * back to rebuild both fields. equals and hashCode work on the encoding of parameters.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey implements PrivateKey, Key {
    private static final long serialVersionUID = 1;

    public transient BikePrivateKeyParams parameters;
    public transient AlgorithmIdentifier algorithmIdentifier;

    /**
     * Restores both transient fields from the byte array that writeObject appended after the
     * default fields.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance((byte[]) objectInputStream.readObject());
        this.algorithmIdentifier = privateKeyInfo.algorithm;
        this.parameters = (BikePrivateKeyParams) PsnAuthUtils.createPrivateKey(privateKeyInfo);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EncodedPrivateKey) {
            EncodedPrivateKey encodedPrivateKey = (EncodedPrivateKey) obj;
            // Only the encodings of parameters are compared; algorithmIdentifier plays no part.
            return Arrays.equals(parameters.getEncoded(), encodedPrivateKey.parameters.getEncoded());
        }
        return false;
    }

    public final String getAlgorithm() {
        return OidNames.normalize(((BikeParams) parameters.params).name);
    }

    public final byte[] getEncoded() {
        try {
            return EncodedKeyFactory.createPrivateKeyInfo(parameters, algorithmIdentifier).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of throwing.
            return null;
        }
    }

    /**
     * Matches the PKCS#8 structure that getEncoded builds.
     */
    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        return Bytes.hash(parameters.getEncoded());
    }
}
