/*
 * Holds a Crystals Dilithium private key as byte arrays. They are either cut from one encoding
 * according to the mode or taken from seven separate arrays. The mode fixes polyVecL, polyVecK and
 * the bytes per packed s polynomial, and these set every offset after byte 128.
 */
package unnamed;

public final class DilithiumPrivateKey extends AbstractWrapper {
   public final byte[] rho;
   public final byte[] key;
   public final byte[] tr;
   public final byte[] s1;
   public final byte[] s2;
   public final byte[] t0;
   public final byte[] t1;

   public DilithiumPrivateKey(DilithiumParameters parameters, byte[] encoding, SplitKeyPacket publicKey) {
      super(parameters, true);
      int mode = parameters.mode;
      new HashState(128, 0);
      new HashState(256);
      int polyEtaBytes = 96;
      int polyVecL;
      int polyVecK;
      int gamma1;
      // Mode 2 gives L=4, K=4 and 96 bytes; mode 3 gives L=5, K=6 and 128 bytes; mode 5 gives L=7,
      // K=8 and 96 bytes. Any other mode goes to Preconditions.fail.
      if (mode != 2) {
         polyVecL = 5;
         if (mode != 3) {
            if (mode != 5) {
               Preconditions.fail(Describer.format(mode, "The mode ", "is not supported by Crystals Dilithium!"));
               throw null;
            }

            polyVecK = 8;
            polyVecL = 7;
         } else {
            polyVecK = 6;
            polyEtaBytes = 128;
         }

         gamma1 = 524288;
      } else {
         polyVecL = 4;
         gamma1 = 131072;
         polyVecK = 4;
      }

      new HashState(128, 0);
      new HashState(256);
      if (gamma1 != 131072 && gamma1 != 524288) {
         Requires.failWith("Wrong Dilithium Gamma1!");
         throw null;
      }

      // Layout: rho | key | tr | s1 | s2 | t0
      this.rho = Bytes.copyRange(0, 32, encoding);
      this.key = Bytes.copyRange(32, 64, encoding);
      this.tr = Bytes.copyRange(64, 128, encoding);
      // For mode 2, s1 ends at 4*96+128 = 512, s2 at 96*4+512 = 896, and t0 at 4*416+896 = 2560,
      // so the last read range ends at byte 2560.
      int s1End = polyVecL * polyEtaBytes + 128;
      this.s1 = Bytes.copyRange(128, s1End, encoding);
      int s2End = polyEtaBytes * polyVecK + s1End;
      this.s2 = Bytes.copyRange(s1End, s2End, encoding);
      this.t0 = Bytes.copyRange(s2End, polyVecK * 416 + s2End, encoding);
      // t1 comes from the public key's nonce when a public key is given; otherwise it stays null.
      if (publicKey != null) {
         this.t1 = Bytes.copyBytes(publicKey.nonce);
         return;
      }
      this.t1 = null;
   }

   public DilithiumPrivateKey(DilithiumParameters parameters, byte[] rho, byte[] key, byte[] tr, byte[] s1, byte[] s2, byte[] t0, byte[] t1) {
      super(parameters, true);
      this.rho = Bytes.copyBytes(rho);
      this.key = Bytes.copyBytes(key);
      this.tr = Bytes.copyBytes(tr);
      this.s1 = Bytes.copyBytes(s1);
      this.s2 = Bytes.copyBytes(s2);
      this.t0 = Bytes.copyBytes(t0);
      this.t1 = Bytes.copyBytes(t1);
   }
}
