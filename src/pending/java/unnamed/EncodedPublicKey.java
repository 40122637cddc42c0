/*
 * An XMSS public key in X.509 format whose state is held in two transient fields. Serialization
 * stores only the encoded bytes. readObject parses them through tg5.h and w84.a into keyParams,
 * then derives parameterSet from keyParams.k with nc.v. Equality requires both a match under
 * parameterSet.m and identical keyParams encodings.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

public final class EncodedPublicKey implements PublicKey {

    private static final long serialVersionUID = -5617456225328969766L;

    /**
     * Transient, so default serialization skips these fields; readObject rebuilds them,
     * parameterSet last because it depends on keyParams.
     */
    public transient a0 parameterSet;
    public transient tp6 keyParams;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        keyParams = (tp6) w84.a(tg5.h((byte[]) in.readObject()));
        parameterSet = nc.v(keyParams.k);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EncodedPublicKey) {
            EncodedPublicKey other = (EncodedPublicKey) o;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Both parameterSet.m and a byte-for-byte match of the keyParams encodings must
                // hold. An IOException counts as not equal.
                return this.parameterSet.m(other.parameterSet) && Arrays.equals(this.keyParams.getEncoded(), other.keyParams.getEncoded());
            } catch (IOException e) {
                return false;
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
            return ko2.s(keyParams).getEncoded();
        } catch (IOException e) {
            // Returns null when encoding fails, and writeObject then writes that null.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // The hash is 37 times the encoding's hash plus the hash of parameterSet.c; for
            // example, 5 and 7 give 192. If encoding fails, only the hash of c is used.
            return (eb.a0(this.keyParams.getEncoded()) * 37) + this.parameterSet.c.hashCode();
        } catch (IOException e) {
            return this.parameterSet.c.hashCode();
        }
    }
}
