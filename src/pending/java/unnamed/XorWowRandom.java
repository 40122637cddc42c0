package unnamed;

import java.io.InvalidObjectException;
import java.io.Serializable;

@SuppressWarnings({"OverlyComplexBooleanExpression", "unused"})
public final class XorWowRandom extends RandomSource implements Serializable {
    private static final long serialVersionUID = 0L;

    private int x;
    private int y;
    private int z;
    private int w;
    private int v;
    private int addend;

    public XorWowRandom(int seed1, int seed2) {
        super(0);
        this.x = seed1;
        this.y = seed2;
        this.z = 0;
        this.w = 0;
        // v is the complement of x, so x and v are never both zero. The state check therefore
        // passes for any pair of seeds.
        this.v = ~seed1;
        // addend grows by 362437 on every call and wraps on overflow. The constructor then throws
        // away 64 outputs to mix the seeds.
        this.addend = (seed1 << 10) ^ (seed2 >>> 4);
        ensureNonZeroState();
        for (int i = 0; i < 64; i++) {
            b();
        }
    }

    // The state is checked again after deserialization. Any throwable becomes the cause of an
    // InvalidObjectException.
    private Object readResolve() {
        try {
            ensureNonZeroState();
            return this;
        } catch (Throwable e) {
            throw rethrowUnchecked(new InvalidObjectException(e.getMessage()).initCause(e));
        }
    }

    @Override public final int a(int bitCount) {
        // The mask is all ones when bitCount is positive and 0 otherwise, so a(0) returns 0. a(8)
        // returns the top 8 bits, a value from 0 to 255.
        int and = -bitCount;
        return (b() >>> (32 - bitCount)) & (and >> 31);
    }

    @Override public final int b() {
        int t = x;
        t = t ^ (t >>> 2);
        x = y;
        y = z;
        z = w;
        int v0 = v;
        int w0 = (v0 ^ (v0 << 4)) ^ (t ^ (t << 1));
        w = v0;
        v = w0;
        int d = addend;
        d += 362437;
        addend = d;
        return w0 + d;
    }

    public final void ensureNonZeroState() {
        int all = (((x | y) | z) | w) | v;
        if (all != 0) {
            return;
        }
        CoroutineErrors.j("Initial state must have at least one non-zero element.");
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked, so a checked throwable escapes without a throws clause. The
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
