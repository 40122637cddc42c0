package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * One Runnable for several small jobs picked by kind; target and the three arguments mean something different in
 * each kind. Kind 2 wakes a registered console for the console widget. The other kinds stand with their callers
 * until their code builds.
 */
public final class SyncTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SyncTask(Object target, Object first, Object second, Object third, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((ConsoleSyncManager) target).wakeUp((String) first, (CoroutineScope) second, (RegisteredConsole) third);
                return;
            case 4: {
                NatTraversal natTraversal = (NatTraversal) target;
                MappingEndpoint router = (MappingEndpoint) first;
                ArrayList<PortMapping> mappings = (ArrayList<PortMapping>) second;
                ArrayList<AddPortMappingResult> results = NatTraversal.mapAll(router, mappings, (InetAddress) third);
                NetworkInterfaceEntry publicAddress = NatTraversal.externalAddress(router);
                natTraversal.state = 1;
                natTraversal.notifyListeners(new ResultHandler(3, results, publicAddress));
                return;
            }
            default:
                throw new UnsupportedOperationException("SyncTask kind " + kind + " is not in the build");
        }
    }
}
