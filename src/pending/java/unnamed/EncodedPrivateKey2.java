/*
 * A PrivateKey whose whole state is held in two transient fields. Java serialization writes the
 * bytes from getEncoded, and readObject parses them with j34.h and rebuilds both fields, using
 * rm2.z for keyParams. Equality and hashCode use only eb.F of keyParams.t.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class EncodedPrivateKey2 implements PrivateKey, Key {

    private static final long serialVersionUID = 1;

    /**
     * Transient, so default serialization skips these fields; readObject rebuilds them from the
     * stored encoding.
     */
    public transient j0 algorithmIdentifier;
    public transient y60 keyParams;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        j34 keyInfo = j34.h((byte[]) in.readObject());
        algorithmIdentifier = keyInfo.v;
        keyParams = (y60) rm2.z(keyInfo);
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
        if (o instanceof EncodedPrivateKey2) {
            EncodedPrivateKey2 other = (EncodedPrivateKey2) o;
            // Two keys are equal when eb.F of their t fields compare equal by content;
            // algorithmIdentifier is not compared.
            return Arrays.equals(eb.F(keyParams.t), eb.F(other.keyParams.t));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return nf5.c(((w60) keyParams.k).c);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return um2.u(keyParams, algorithmIdentifier).getEncoded();
        } catch (IOException e) {
            // Returns null when encoding fails, and writeObject then writes that null.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Uses the same eb.F bytes as equals, so equal keys give equal hash codes.
        return eb.a0(eb.F(keyParams.t));
    }
}
