/*
 * Consumer that, given a WifiScanTask, posts a new WifiScanRunnable on the main handler of the
 * task's host. The runnable combines the task's state with the session id and timestamp captured
 * here.
 */
package unnamed;

public final class HandlerPostAction implements ResultConsumer {
    public final String sessionId;
    public final long timestamp;

    public HandlerPostAction(String sessionId, long timestamp) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object obj) {
        WifiScanTask task = (WifiScanTask) ((ResponseSource) obj);
        // A null task or null session id fails here with NullPointerException, before anything is
        // posted.
        task.getClass();
        String str = this.sessionId;
        str.getClass();
        ConsoleRegistrar host = task.host;
        // Both this consumer's sessionId and the task's own sessionId are passed to the runnable.
        host.mainHandler.post(new WifiScanRunnable(
                task.executor, task.callbacks, task.state, task.clock, host, str, this.timestamp,
                task.settings, task.tag, task.sessionId, task.wifiManager, task.cancelled, task.listener));
        return;
    }
}
