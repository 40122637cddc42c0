/*
 * Java PrivateKey wrapper for XMSS. The key parts live in transient fields, and Java serialization
 * writes only their PKCS#8 encoding and rebuilds the fields from it on read. equals compares the
 * public parameter set and the private key bytes, and hashCode mixes the parameter OID with those
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssPrivateKey implements PrivateKey {
    private static final long serialVersionUID = 8568701712864512338L;
    public transient XmssPrivateKeyParams keyParams;
    public transient ParameterSet publicKeyParams;
    public transient EncodedParameters parameterSet;

    /**
     * Reads the byte array written by writeObject and rebuilds all three transient fields from it.
     * Any other stream content fails in the cast or in the parsers.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        EncodedKeyInfo privateKeyInfo = EncodedKeyInfo.getInstance((byte[]) objectInputStream.readObject());
        this.parameterSet = privateKeyInfo.algorithm;
        this.publicKeyParams = PairSequence.getInstance(privateKeyInfo.privateKey.keyData).extra.version;
        this.keyParams = (XmssPrivateKeyParams) PsnAuthUtils.createPrivateKey(privateKeyInfo);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        // The key is written only as getEncoded bytes, never as the transient objects themselves.
        objectOutputStream.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof XmssPrivateKey) {
            XmssPrivateKey xmssPrivateKey = (XmssPrivateKey) obj;
            // The key bytes are compared by content, so two separate instances with matching
            // parameters and identical encodings are equal.
            if (this.publicKeyParams.matches(xmssPrivateKey.publicKeyParams)
                    && Arrays.equals(this.keyParams.toByteArray(), xmssPrivateKey.keyParams.toByteArray())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Wraps the key and its algorithm identifier into the PKCS#8 structure, whose bytes
            // become the encoding.
            return EncodedKeyFactory.encode(this.keyParams, this.parameterSet).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.publicKeyParams.oid.hashCode();
        // The result is 37 times the hash of the key bytes plus the OID hash. Equal byte contents
        // and the same OID give the same value.
        return Bytes.hashArray(this.keyParams.toByteArray()) * 37 + hashCode;
    }
}
