package unnamed;

import java.util.TimerTask;

/*
 * The rest of ConsoleEventHandler: the index whose names are not in the build yet (StreamSession,
 * SessionTimerTask); indices 2 and 3 stand in ConsoleEventHandler (src/main). Each moves
 * into ConsoleEventHandler (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class ConsoleEventHandler implements ResultConsumer {
    public final int index;
    public final RemotePlayRegistrar service;

    public ConsoleEventHandler(RemotePlayRegistrar remotePlayRegistrar, int i) {
        this.index = i;
        this.service = remotePlayRegistrar;
    }

    @Override
    public final void accept(Object obj) {
        // Index selects the action. 0 stores the connection state, 1 registers a listener, 2
        // withdraws a dropped pad, 3 raises the feedback gate, and any other index restarts the
        // session timer.
        int index = this.index;
        RemotePlayRegistrar remotePlayRegistrar = this.service;
        switch (index) {
            default:
                PsConnectionThread psConnectionThread = (PsConnectionThread) obj;
                StreamSession session = remotePlayRegistrar.streamWorker.session;
                if (session != null) {
                    // Holding session.lock makes cancelling and replacing pendingTask a single
                    // step with respect to other holders.
                    synchronized (session.lock) {
                        try {
                            if (session.settings.enabled && session.active) {
                                TimerTask timerTask = session.pendingTask;
                                if (timerTask != null) {
                                    // The previous task is cancelled first, so only one repeating
                                    // task stays scheduled.
                                    timerTask.cancel();
                                }
                                session.lastLevel = -1;
                                SessionTimerTask sessionTimerTask = new SessionTimerTask(session, 2);
                                session.pendingTask = sessionTimerTask;
                                // The first run comes after 66 ms, then repeats with 150 ms fixed
                                // delay between runs.
                                session.timer.schedule(sessionTimerTask, 66L, 150L);
                                session.updateLevel(0);
                            }
                        } catch (Exception e) {
                            // The level is set to 0 even when the restart throws.
                            session.updateLevel(0);
                        }
                    }
                    break;
                }
                break;
        }
    }
}
