package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * Public key whose parameter set and key data are transient. Java serialization writes the encoded
 * bytes from getEncoded, and readObject parses them back, then looks up the parameter set from the
 * key data. Equality requires matching parameters and identical key bytes.
 */
public final class XmssMtPublicKey implements PublicKey {
    private static final long serialVersionUID = 3230324130542413475L;
    public transient ParameterSet parameters;
    public transient XmssMtKeyParameters publicKeyData;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Rebuilds the key data from the bytes written by writeObject. The parameter set is then
        // found from that data's parameterKey, so the two fields are always restored together.
        this.publicKeyData = (XmssMtKeyParameters) PublicKeyFactory.createKey(ObjectIdentifierSequence.getInstance((byte[]) objectInputStream.readObject()));
        this.parameters = FileUtils.lookup(this.publicKeyData.parameterKey);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof XmssMtPublicKey) {
            XmssMtPublicKey xmssMtPublicKey = (XmssMtPublicKey) other;
            // Both conditions must hold; equal bytes under a non-matching parameter set still
            // compare unequal.
            if (this.parameters.matches(xmssMtPublicKey.parameters) && Arrays.equals(this.publicKeyData.toByteArray(), xmssMtPublicKey.publicKeyData.toByteArray())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final String getAlgorithm() {
        return "XMSSMT";
    }

    public final byte[] getEncoded() {
        try {
            return BitmaskKt.encodePublicKey(this.publicKeyData).getEncoded();
        } catch (IOException e) {
            // An encoding failure returns null instead of throwing.
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    /**
     * Combines the parameter digest's hash with the key-bytes hash times 37, so keys equal under
     * equals hash alike.
     */
    public final int hashCode() {
        int hashCode = this.parameters.digest.hashCode();
        return (Bytes.hash(this.publicKeyData.toByteArray()) * 37) + hashCode;
    }
}
