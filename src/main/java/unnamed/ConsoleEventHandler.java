/*
 * Routes one callback value into a RemotePlayRegistrar, with the action fixed by the index given
 * at construction. Each instance captures the registrar and an index. accept casts its argument to
 * the type that index expects, so an argument of another type fails with a ClassCastException.
 */
package unnamed;

import org.tinylog.Logger;

public final class ConsoleEventHandler implements ResultConsumer {
    public final int index;
    public final RemotePlayRegistrar service;

    public ConsoleEventHandler(RemotePlayRegistrar remotePlayRegistrar, int i) {
        this.index = i;
        this.service = remotePlayRegistrar;
    }

    @Override
    public final void accept(Object obj) {
        // Index selects the action. 0 stores the connection state, 1 hands an event to the listeners, 2
        // withdraws a dropped pad, 3 raises the feedback gate, and any other index restarts the
        // session timer (the rest waits in ConsoleEventHandler.2.java).
        int index = this.index;
        RemotePlayRegistrar remotePlayRegistrar = this.service;
        // Indices other than 0 to 3 match no case here and leave the registrar untouched.
        switch (index) {
            case 0:
                remotePlayRegistrar.connectionState = (ConnectionState2) obj;
                break;
            case 1:
                // The argument itself is registered as a listener on the registrar.
                remotePlayRegistrar.addListener((ResultConsumer) obj);
                break;
            case 2:
                // Unboxing means a null argument throws a NullPointerException here, before
                // anything is logged.
                int iIntValue2 = ((Integer) obj).intValue();
                Logger.info("[PSConnectionService]: Console dropped pad {}, withdrawing it so the id can be joined again", Integer.valueOf(iIntValue2));
                if (RemotePlayRegistrar.canWithdraw(iIntValue2, "leave")) {
                    if (iIntValue2 == 0) {
                        Logger.warn("[PSConnectionService]: Refusing to withdraw pad 0. It is the session's own controller, and the console removes player one without ending the session, which cannot be undone from here. Disconnect instead.");
                        break;
                    } else {
                        // The withdrawal runs as a PadConnectionHandler in mode 2, submitted under
                        // the same "leave" tag that canWithdraw checked.
                        remotePlayRegistrar.submit(new PadConnectionHandler(remotePlayRegistrar, iIntValue2, 2), "leave");
                        break;
                    }
                }
                break;
            case 3:
                int iIntValue3 = ((Integer) obj).intValue();
                StreamWorker streamWorker = remotePlayRegistrar.streamWorker;
                if (streamWorker != null) {
                    if (iIntValue3 >= 0 && iIntValue3 < 4) {
                        // The gate only grows: with a gate of 1, pad 2 raises it to 3, and a later
                        // raise for pad 0 leaves it at 3.
                        streamWorker.feedbackGate = Math.max(streamWorker.feedbackGate, iIntValue3 + 1);
                        streamWorker.raiseFeedbackGate(iIntValue3);
                        break;
                    } else {
                        Logger.warn("Ignoring feedback-gate raise for pad {}, outside the supported range of 0 to {}", Integer.valueOf(iIntValue3), 3);
                    }
                }
                break;
        }
    }
}
