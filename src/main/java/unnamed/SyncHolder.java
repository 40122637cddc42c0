package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The console widget's shared wake-up machinery: one ConsoleSyncManager for the whole process, made on first use
 * under lock, and the scope its background work runs in.
 */
public final class SyncHolder {
    public static final Object lock = new Object();
    public static ConsoleSyncManager manager;
    public static final CoroutineScope listener = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private SyncHolder() {
    }
}
