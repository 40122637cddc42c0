/*
 * Replays a composable call so Compose can run it again with a new Composer. It keeps the call's
 * arguments and the caller's changed bits. Only kind 1 is handled: invoke re-calls wakeUpButton
 * with the stored Function0 subject, the Modifier argument and the two flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws SlotContent, kind 1 draws WakeUpButton, and kind 2 or higher draws ArtworkCard.
 * In the build: kind 1 (the wake-up button's restart); kinds 0 and 2 wait in ComposeFunctionWrapper.2.java.
 */
public final class ComposeFunctionWrapper implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object argument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    /**
     * The Modifier is stored as an Object and cast back when invoked, so the fields can carry
     * other argument types for other kinds.
     */
    public ComposeFunctionWrapper(Object subject, Modifier argument, boolean firstFlag, boolean secondFlag, int changed, int kind) {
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
            case 1: {
                Composer p0Cast2 = (Composer) p0;
                ((Integer) p1).intValue();
                // The stored bits are ORed with 1 before updateChangedFlags, so the replayed call
                // sees bit 0 set; for example, changed 6 becomes 7. The Integer argument is
                // unboxed but not used.
                int i$iv2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConsoleComponentsKt.wakeUpButton((Function0) this.subject, (Modifier) this.argument, this.firstFlag, this.secondFlag, p0Cast2, i$iv2);
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 1 throws IllegalStateException with the kind in its message,
                // so only kind 1 instances may be invoked.
                throw new IllegalStateException("ComposeFunctionWrapper kind " + this.kind + " waits in ComposeFunctionWrapper.2.java");
        }
    }
}
