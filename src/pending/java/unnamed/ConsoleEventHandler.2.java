package unnamed;

import java.util.TimerTask;

/*
 * The rest of ConsoleEventHandler: the indices whose names are not in the build yet (PadConnectionHandler kind 2,
 * StreamWorker's pad members, StreamSession, SessionTimerTask, RemotePlayRegistrar.canWithdraw/submit). Each moves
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
            case 2:
                int iIntValue2 = ((Integer) obj).intValue();
                Logger2.info("[PSConnectionService]: Console dropped pad {}, withdrawing it so the id can be joined again", Integer.valueOf(iIntValue2));
                if (RemotePlayRegistrar.canWithdraw(iIntValue2, "leave")) {
                    // Pad 0 is checked only after canWithdraw has accepted it.
                    if (iIntValue2 == 0) {
                        Logger2.warn("[PSConnectionService]: Refusing to withdraw pad 0. It is the session's own controller, and the console removes player one without ending the session, which cannot be undone from here. Disconnect instead.");
                        break;
                    } else {
                        remotePlayRegistrar.submit(new PadConnectionHandler(remotePlayRegistrar, iIntValue2, 2), "leave");
                        break;
                    }
                }
                break;
            case 3:
                int iIntValue3 = ((Integer) obj).intValue();
                StreamWorker streamWorker = remotePlayRegistrar.streamWorker;
                if (streamWorker != null) {
                    // Only pads 0 to 3 are accepted. The gate never decreases: with the gate at 2,
                    // pad 3 raises it to 4, while pad 0 leaves it at 2.
                    if (iIntValue3 >= 0 && iIntValue3 < 4) {
                        streamWorker.feedbackGate = Math.max(streamWorker.feedbackGate, iIntValue3 + 1);
                        streamWorker.raiseFeedbackGate(iIntValue3);
                        break;
                    } else {
                        Logger2.warn("Ignoring feedback-gate raise for pad {}, outside the supported range of 0 to {}", Integer.valueOf(iIntValue3), 3);
                    }
                }
                break;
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
