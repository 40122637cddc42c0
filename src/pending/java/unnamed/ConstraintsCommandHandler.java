/*
 * Pairs a session id with a ConstraintsTracker created on the dispatcher's work executor.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
    /**
     * The log tag is derived once, when the class loads, from a fixed name and shared by all
     * instances.
     */
    public static final String TAG = LogFactory.tagFor("ConstraintsCmdHandler");
    public final ConstraintsTracker commandProcessor;
    public final int sessionId;

    public ConstraintsCommandHandler(Context context, int sessionId, CommandDispatcher dispatcher) {
        this.sessionId = sessionId;
        WorkExecutor executor = dispatcher.executor;
        this.commandProcessor = new ConstraintsTracker(context, executor, null);
    }
}
