/*
 * Captures owner, uriHandler, content and a changed mask, then forwards them all to yi0.a on each
 * two-argument call.
 */
package unnamed;

public final class ContentLambda8 extends uj2 implements it1 {
    final ln3 owner;
    final int changed;
    final it1 content;
    final md6 uriHandler;

    public ContentLambda8(ln3 owner, md6 uriHandler, it1 content, int changed) {
        super(2);
        this.owner = owner;
        this.uriHandler = uriHandler;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is unboxed but ignored; bit 0 is always set on changed before it goes
        // through ko2.W.
        yi0.a(this.owner, this.uriHandler, this.content, (bi0) obj, ko2.W(this.changed | 1));
        return ec6.a;
    }
}
