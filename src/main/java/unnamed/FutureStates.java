package unnamed;

import java.util.concurrent.FutureTask;

/**
 * Futures that are already done.
 */
public final class FutureStates {
    private FutureStates() {
    }

    public static <T> FutureTask<T> completed(T value) {
        FutureTask<T> task = new FutureTask<>(() -> value);
        task.run();
        return task;
    }
}
