/*
 * A two-argument lambda that takes a bi0 and a flags int, emits one node built with d75.k, sets
 * two of its properties to size and sizeMode, and invokes content inside it. When the low two bits
 * of the flags equal 2 and F() on the hi0 is true, the body is skipped and W() is called instead.
 * It always returns ec6.a.
 */
package unnamed;

public final class SizedContentLambda extends uj2 implements it1 {

    final it1 content;
    final long size;
    final k75 sizeMode;

    public SizedContentLambda(it1 function2, long j, k75 k75) {

        super(2);
        this.content = function2;
        this.size = j;
        this.sizeMode = k75;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        bi0 composer = (bi0) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((hi0) composer).F()) {
            d75 measurePolicy = d75.k;
            hi0 composerImpl = (hi0) composer;
            composerImpl.e0(578571862);
            composerImpl.e0(-548224868);
            // If the applier is not a bt, m8.D() is called, and throw null then raises
            // NullPointerException if that call returns.
            if (!(composerImpl.a instanceof bt)) {
                m8.D();
                throw null;
            }
            composerImpl.b0();
            // creates the node on first composition, reuses it otherwise
            if (composerImpl.S) {
                composerImpl.k(measurePolicy);
            } else {
                composerImpl.r0();
            }
            // The raw long size is wrapped in a d61 before being set under yz4.N.
            d61 sizeValue = new d61(this.size);
            i06.i(composerImpl, yz4.N, sizeValue);
            i06.i(composerImpl, yz4.O, this.sizeMode);
            this.content.o(composerImpl, 0);
            composerImpl.p(true);
            composerImpl.p(false);
            composerImpl.p(false);
        } else {
            ((hi0) composer).W();
        }
        return ec6.a;
    }
}
