/*
 * Stores a scope and an onIdle value. a() passes the scope, a new OnIdleContinuation wrapping
 * onIdle and the flag 3 to u6.H, then returns ec6.a.
 */
package unnamed;

public final class IdleCoroutineLauncher extends uj2 implements ts1 {
    final vr0 scope;
    final vs1 onIdle;

    public IdleCoroutineLauncher(vr0 scope, vs1 onIdle) {
        super(0);
        this.scope = scope;
        this.onIdle = onIdle;
    }

    @Override
    public final Object a() {
        u6.H(this.scope, null, new OnIdleContinuation(this.onIdle, null), 3);
        return ec6.a;
    }
}
