/*
 * Two-argument callback that unpacks a composer and an integer flags value. When T returns true,
 * it calls StyledContent.defaultStyleUnused with its six stored fields between d0 and p(false);
 * otherwise it calls W.
 */
package unnamed;

public final class ContentWrapper2 implements BinaryFunction {
    public final BinaryFunction content;
    public final Modifier2 style;
    public final BinaryFunction inner;
    public final vt5 label;
    public final long colorA;
    public final long colorB;

    public ContentWrapper2(BinaryFunction content, Modifier2 style, BinaryFunction inner, vt5 label, long colorA, long colorB) {
        this.content = content;
        this.style = style;
        this.inner = inner;
        this.label = label;
        this.colorA = colorA;
        this.colorB = colorB;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        bi0 composer = (bi0) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // changed is true unless the low two bits of flags equal 2, so flags 2 gives false and 3
        // gives true; bit 0 is passed separately to T.
        boolean changed = (flags & 3) != 2;
        int forceFlag = flags & 1;
        hi0 composerImpl = (hi0) composer;
        if (composerImpl.T(forceFlag, changed)) {
            composerImpl.d0(-168976609);
            StyledContent.defaultStyleUnused(this.style, this.content, this.inner, this.label, this.colorA, this.colorB, composerImpl, 0);
            composerImpl.p(false);
        } else {
            composerImpl.W();
        }
        return ec6.a;
    }
}
