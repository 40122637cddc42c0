/*
 * Splits a Crystals Kyber private key byte array into its fields according to the parameter set's
 * k, and accepts only k of 2, 3 or 4.
 */
package unnamed;

public final class KyberPrivateKeyParams extends AbstractWrapper {
    public final byte[] publicKeyHash;
    public final byte[] implicitRejectionSeed;
    public final byte[] publicPoly;
    public final byte[] secretKeyPoly;
    public final byte[] publicSeed;

    public KyberPrivateKeyParams(KyberParamSet kyberParameters, byte[] privateKey) {
        super(kyberParameters, true);
        int k = kyberParameters.k;
        if (k == 2 || k == 3 || k == 4) {
            // The key is laid out as secretKeyPoly over [0, 384k), then publicPoly over [384k,
            // 768k), then three 32-byte fields. For k = 3 that gives 0..1152, 1152..2304, then
            // seed 2304..2336, hash 2336..2368 and rejection seed 2368..2400.
            int polyBytes = k * 384;
            int publicKeyBytes = k * 384 + 32;
            new PolyBuffer(128, 0);
            new PolyBuffer(256);
            new SeedBuffer(256);
            new SeedBuffer(512);
            this.secretKeyPoly = ByteArrays.slice(0, polyBytes, privateKey);
            this.publicPoly = ByteArrays.slice(polyBytes, polyBytes + publicKeyBytes - 32, privateKey);
            int offset = polyBytes + polyBytes;
            this.publicSeed = ByteArrays.slice(offset, offset + 32, privateKey);
            this.publicKeyHash = ByteArrays.slice(offset + 32, offset + 64, privateKey);
            this.implicitRejectionSeed = ByteArrays.slice(offset + 64, offset + 96, privateKey);
        } else {
            Errors.raise(ListenerRemover.concat(k, "K: ", " is not supported for Crystals Kyber"));
            // throw null ends the constructor even if raise returns.
            throw null;
        }

    }
}
