/*
 * Private key whose algorithm is XMSSMT and whose format is PKCS#8. All three fields are
 * transient, so Java serialization stores only the bytes from getEncoded, and readObject refills
 * the fields from those bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

public final class hx implements PrivateKey {
   private static final long serialVersionUID = 7682140473044521395L;
   public transient a0 c;
   public transient mp6 k;
   public transient j0 t;

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      // Each transient field is refilled from keyInfo, because defaultReadObject restores none of
      // them.
      j34 keyInfo = j34.h((byte[])stream.readObject());
      this.t = keyInfo.v;
      this.c = ip6.h(keyInfo.k.k).v.c;
      this.k = (mp6)rm2.z(keyInfo);
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeObject(this.getEncoded());
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof hx) {
         hx otherKey = (hx)other;
         if (this.c.m(otherKey.c) && Arrays.equals(this.k.a(), otherKey.k.a())) {
            return true;
         }
      }

      return false;
   }

   public final String getAlgorithm() {
      return "XMSSMT";
   }

   /**
    * Encodes k and t through um2.u; returns null when that throws IOException, and writeObject
    * then writes that null.
    */
   public final byte[] getEncoded() {
      try {
         byte[] encoded = um2.u(this.k, this.t).getEncoded();
         return encoded;
      } catch (IOException exception) {
         return null;
      }
   }

   public final String getFormat() {
      return "PKCS#8";
   }

   public final int hashCode() {
      // Uses the same two parts that equals checks: the k.a() bytes through eb.a0, times 37, plus
      // the hash of c.c.
      int identifierHash = this.c.c.hashCode();
      return eb.a0(this.k.a()) * 37 + identifierHash;
   }
}
