/*
 * Wraps a pairing call as a Kotlin one-argument function. invoke casts its argument to
 * ConsoleSettings and passes it to the registrar's onPairingRequest only while both shared
 * AtomicBoolean flags read false, then returns Unit. The flags are only read here, so whoever
 * holds them decides when pairing is held back.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GuardedEmitAction implements Function1 {
    public final int variant;
    public final AtomicBoolean firstGuard;
    public final AtomicBoolean secondGuard;
    public final ConsoleRegistrar registrar;

    public GuardedEmitAction(AtomicBoolean firstGuard, AtomicBoolean secondGuard, ConsoleRegistrar registrar, int variant) {
        this.variant = variant;
        this.firstGuard = firstGuard;
        this.secondGuard = secondGuard;
        this.registrar = registrar;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AtomicBoolean firstGuard = this.firstGuard;
        AtomicBoolean secondGuard = this.secondGuard;
        ConsoleRegistrar registrar = this.registrar;
        ConsoleSettings console = (ConsoleSettings) obj;
        // Both variant branches run the same check and call, so the variant value does not change
        // behaviour. The two flags are read one after the other without a lock, so a flag set just
        // after its read does not stop the call.
        switch (this.variant) {
            case 0:
                if (!firstGuard.get() && !secondGuard.get()) {
                    registrar.onPairingRequest(console);
                    break;
                }
                break;
            default:
                if (!firstGuard.get() && !secondGuard.get()) {
                    registrar.onPairingRequest(console);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
