/*
 * Holds one executor service; the constructor also accepts a completion service and an int but
 * keeps only the executor.
 */
package unnamed;

import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorCompletionService service, int i, ExecutorService executor) {
        this.executor = executor;
    }
}
