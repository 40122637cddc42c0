/*
 * Holds owner, content, flags and mode. When invoked with a composer as first argument, it calls
 * nc.d for mode 0 or c9.f otherwise, passing flags | 1 through ko2.W, and returns ec6.a.
 */
package unnamed;

public final class RecomposeLambda implements it1 {
    public final int mode;
    public final yr5 owner;
    public final of0 content;
    public final int flags;

    public RecomposeLambda(yr5 owner, of0 content, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        int mode = this.mode;
        ec6 a = ec6.a;
        int flags = this.flags;
        of0 content = this.content;
        yr5 owner = this.owner;
        bi0 composer = (bi0) obj;

        // Every mode other than 0 takes the c9.f path; obj2 is never read.
        switch (mode) {
            case 0: {
                nc.d(owner, content, composer, ko2.W(flags | 1));
                return a;
            }
            default: {
                c9.f(owner, content, composer, ko2.W(flags | 1));
                return a;
            }
        }
    }
}
