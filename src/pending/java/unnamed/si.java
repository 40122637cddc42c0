/*
 * The constructor stores its argument as owner; a() calls D() on the owner's layout node and
 * returns ec6.a.
 */
package unnamed;

public final class si extends uj2 implements ts1 {
    final ui owner;

    public si(sh6 sh) {
        super(0);
        this.owner = sh;
    }

    @Override
    public final Object a() {
        this.owner.getLayoutNode().D();
        return ec6.a;
    }
}
