/*
 * Two-argument function object that re-invokes AndroidCompositionLocals_androidKt.a with the
 * captured owner, content and changed flags, returning Unit.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ProvidedContentLambda extends ArityFunction implements BinaryFunction {
    final BinaryFunction content;
    final int changed;
    final SemanticsHost owner;

    public ProvidedContentLambda(SemanticsHost owner, BinaryFunction content, int changed) {
        super(2);
        this.owner = owner;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Number) intValue).intValue();
        // Bit 0 is set before updateChangedFlags recomputes the flags.
        int changedInstance = BitmaskKt.updateChangedFlags(this.changed | 1);
        AndroidCompositionLocals_androidKt.a(this.owner, this.content, (Composer) composer, changedInstance);
        return Unit.INSTANCE;
    }
}
