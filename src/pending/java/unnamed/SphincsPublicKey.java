/*
 * Wraps SPHINCS+ public key data as a java.security.PublicKey. Equality and hashCode are both
 * computed from the concatenated encoding of the public seed and root, so two keys with the same
 * seed and root are equal. keyInfo is transient. Java serialization writes the X.509 encoding from
 * getEncoded and, on read, parses that encoding back through PublicKeyFactory.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey implements PublicKey, Key {

  public transient SphincsKeyInfo keyInfo;

  private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException {

      stream.defaultReadObject();
      // The read must mirror writeObject: default fields first, then the encoded byte array.
      keyInfo = (SphincsKeyInfo)PublicKeyFactory.createKey(
              ObjectIdentifierSequence.getInstance((byte[]) stream.readObject()));

  }


  private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeObject(getEncoded());
  }




  private static final long serialVersionUID = 1L;

  @Override
  public final boolean equals(Object object) {
      if (object == this) {
          return true;
      }
      if ((object instanceof SphincsPublicKey) == false) {
          return false;
      }

      SphincsPublicKey other = (SphincsPublicKey) object;

      // Keys are compared by encoded seed and root, not by identity or algorithm name.
      return Arrays.equals(Bytes.encodeKey(this.keyInfo.publicParams.publicSeed, this.keyInfo.publicParams.root), Bytes.encodeKey(other.keyInfo.publicParams.publicSeed, other.keyInfo.publicParams.root));
  }

  @Override
  public final int hashCode() {
      return Bytes.hashBytes(Bytes.encodeKey(this.keyInfo.publicParams.publicSeed, this.keyInfo.publicParams.root));
  }

  @Override
  public final String getAlgorithm() {                // java.security.Key, java.security.PublicKey

      String name = OidNames.nameOf(((SphincsParameters) keyInfo.algorithm).oid);

      // The name is "SPHINCS+-" followed by the parameter-set name looked up from the parameters'
      // OID.
      return "SPHINCS+-".concat(name);
  }

  @Override
  public final byte[] getEncoded() {

      try {
          return PublicKeyInfoFactory.create(keyInfo).getEncoded();
      } catch (IOException e) {
          // An encoding IOException yields null instead of propagating.
          return null;
      }

  }

  @Override
  public final String getFormat() {
      return "X.509";
  }


}
