/*
 * Replays a composable call with a new Composer, picking the target by kind: kind 0 re-calls
 * SlotContent, and any other kind re-calls ArtworkCard from the stored subject, argument and two
 * flags. The only constructor here fixes kind to 2, so instances it builds always take the
 * ArtworkCard branch.
 */
package unnamed;

// Split (A.2 convention): kinds 0 and 2 of ComposeFunctionWrapper; kind 1 (the wake-up button's restart) stands in
// src/main/java/unnamed/ComposeFunctionWrapper.java with the constructor kinds 0 and 1 share.
public final class ComposeFunctionWrapper implements BinaryFunction {
    public final int kind;
    public final Object subject;
    public final Object argument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    /**
     * Parameter order differs from the field order: firstFlag comes before the RotationHolder
     * argument, the same order ArtworkCard takes.
     */
    public ComposeFunctionWrapper(ScreenState subject, boolean firstFlag, RotationHolder argument, boolean secondFlag, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.firstFlag = firstFlag;
        this.argument = argument;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer p0Cast = (Composer) p0;
                ((Integer) p1).intValue();
                // changed is ORed with 1 before ChangedFlags.update, so bit 0 is always set; for
                // example, 4 becomes 5. The Integer argument is unboxed and ignored.
                int i$iv = ChangedFlags.update(this.changed | 1);
                ByteUtils.SlotContent((ContentSlot) this.subject, (Modifier2) this.argument, this.firstFlag, this.secondFlag, p0Cast, i$iv);
                return Unit.INSTANCE;
            }
            default: {
                Composer p0Cast3 = (Composer) p0;
                ((Integer) p1).intValue();
                int i$iv3 = ChangedFlags.update(this.changed | 1);
                // ArtworkCard takes firstFlag before the RotationHolder, so the fields go in a
                // different order than in the SlotContent branch.
                ConsoleScreensKt.ArtworkCard((ScreenState) this.subject, this.firstFlag, (RotationHolder) this.argument, this.secondFlag, p0Cast3, i$iv3);
                return Unit.INSTANCE;
            }
        }
    }
}
