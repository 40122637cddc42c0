/*
 * Java PublicKey wrapper for SPHINCS-256 key data that reports X.509 as its format. Both fields
 * are transient: serialization writes only the encoded key bytes, and readObject rebuilds the
 * parameter set and key data from them, so getEncoded and readObject must stay in step. Equality
 * and hashing use the parameter set and the raw public bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey2 implements PublicKey, Key {
    private static final long serialVersionUID = 1;
    public transient ParameterSet parameters;
    public transient SphincsPublicParams keyData;

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Reads the byte array that writeObject wrote after the default fields, in the same order.
        // The parameter set is taken from the algorithm identifier inside it.
        byte[] encoded = (byte[]) objectInputStream.readObject();
        ObjectIdentifierSequence objectIdentifierSequence = ObjectIdentifierSequence.getInstance(encoded);
        this.parameters = AlgorithmSequence.getInstance(objectIdentifierSequence.identifier.value).algorithm.version;
        this.keyData = (SphincsPublicParams) w84.createKey(objectIdentifierSequence);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey2) {
            SphincsPublicKey2 sphincsPublicKey2 = (SphincsPublicKey2) obj;
            // Equal only when the parameter sets match and the public bytes are identical by
            // content.
            if (this.parameters.matches(sphincsPublicKey2.parameters) && Arrays.equals(Bytes.toBytes(this.keyData.publicData), Bytes.toBytes(sphincsPublicKey2.keyData.publicData))) {
                return true;
            }
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            KeyParams keyParams = this.keyData;
            String name = keyParams.name;
            // Returns null instead of throwing when encoding fails, so callers must handle a null
            // result.
            return BitmaskKt.toSubjectPublicKeyInfo(keyParams).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.parameters.version.hashCode();
        // Combines the version hash with 37 times the hash of the public bytes.
        return Bytes.hashBytes(Bytes.toBytes(this.keyData.publicData)) * 37 + hashCode;
    }
}
