package unnamed;

// Kind 1 and the second constructor stand in src/main/java/unnamed/ComposeFunctionWrapper.java.
/**
 * Kind 0 draws SlotContent, kind 1 draws WakeUpButton, and kind 2 or higher draws ArtworkCard.
 */
public final class ComposeFunctionWrapper implements BinaryFunction {
    public final int kind;
    public final Object subject;
    public final Object argument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    /**
     * This constructor always sets kind 2. Its parameter order follows ArtworkCard, where
     * firstFlag comes before the RotationHolder.
     */
    public ComposeFunctionWrapper(ScreenState subject, boolean firstFlag, RotationHolder argument, boolean secondFlag, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.firstFlag = firstFlag;
        this.argument = argument;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    /**
     * Used for kinds 0 and 1. Here subject must be a ContentSlot or a Function0 to match the cast
     * made in invoke.
     */
    public ComposeFunctionWrapper(Object subject, Modifier2 argument, boolean firstFlag, boolean secondFlag, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer p0Cast = (Composer) p0;
                ((Integer) p1).intValue();
                // Bit 0 of changed is forced on before the flags go to the target composable. A p1
                // that is null or not an Integer throws while being unboxed.
                int i$iv = ChangedFlags.update(this.changed | 1);
                ByteUtils.SlotContent((ContentSlot) this.subject, (Modifier2) this.argument, this.firstFlag, this.secondFlag, p0Cast, i$iv);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p0Cast2 = (Composer) p0;
                ((Integer) p1).intValue();
                int i$iv2 = ChangedFlags.update(this.changed | 1);
                ConsoleComponentsKt.WakeUpButton((Function0) this.subject, (Modifier2) this.argument, this.firstFlag, this.secondFlag, p0Cast2, i$iv2);
                return Unit.INSTANCE;
            }
            default: {
                Composer p0Cast3 = (Composer) p0;
                ((Integer) p1).intValue();
                int i$iv3 = ChangedFlags.update(this.changed | 1);
                ConsoleScreensKt.ArtworkCard((ScreenState) this.subject, this.firstFlag, (RotationHolder) this.argument, this.secondFlag, p0Cast3, i$iv3);
                return Unit.INSTANCE;
            }
        }
    }
}
