/*
 * Compose restart callback: when invoked with a Composer, it renders again by calling
 * Encoder2.render with the captured times, enabled flag and content. The int argument is read but
 * not used.
 */
package unnamed;

public final class ComposableCall implements BinaryFunction {
    public final long endTime;
    public final boolean enabled;
    public final int flags;
    public final ComposableLambdaImpl content;
    public final long startTime;

    public ComposableCall(long j, long j2, boolean z, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.startTime = j;
        this.endTime = j2;
        this.enabled = z;
        this.content = composableLambdaImpl;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured flags before updateChangedFlags turns them into the
        // flags this new call needs.
        int updateChangedFlags = BitmaskKt.updateChangedFlags(this.flags | 1);
        Encoder2.render(this.startTime, this.endTime, this.enabled, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
