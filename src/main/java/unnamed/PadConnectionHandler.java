package unnamed;

import java.util.concurrent.CountDownLatch;

import org.bouncycastle.crypto.Mac;
import org.tinylog.Logger;

public final class PadConnectionHandler  implements ResultConsumer {
    public final RemotePlayRegistrar owner;
    public final int pad;
    public final int kind;


    public PadConnectionHandler(RemotePlayRegistrar owner, int i, int i2) {
        this.kind =i2;
        this.owner = owner;
        this.pad = i;
    }

    @Override 
    public final void accept(Object next) {
        // kind 0 starts a connection, kind 1 joins pad, and any other kind makes pad leave.
        switch (this.kind) {
            case 0: {
                RemotePlayRegistrar r = this.owner;
                int i = this.pad;

                SessionReadyConsumer params = (SessionReadyConsumer) next;

                SocketHolder target = r.target = params.target;
                String cpuAffinity = params.cpuAffinity;
                CipherBox cipherBox = params.cipherBox;
                StreamSettings streamSettings = params.streamSettings;
                int serviceMode = params.serviceMode;
                int serviceLevel = params.serviceLevel;
                boolean serviceFlag = params.serviceFlag;

                // Clears the previous session before new threads are created and stored in r.
                r.reset();
                // The initializer and service threads share this count-one latch and the
                // ContinueFlag, which ties the two threads together.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                ConsoleSession continueFlag = new ConsoleSession();
                r.initializer = new LocalConnectionInitializer(
                        countDownLatch,
                        r.settings,
                        r.streamWorker,
                        continueFlag,
                        cipherBox,
                        cpuAffinity,
                        streamSettings,
                        new ConnectionGuard(r, 1),
                        new ConsoleEventHandler(r, 1),
                        new ConnectionGuard(r, 2),
                        i
                );

                // Daemon threads do not keep the JVM alive on their own.
                r.initializer.setDaemon(true);
                r.initializer.setName("ConnectionInitializer");
                r.initializer.start();

                r.service = new LocalConnectionServiceHandlerThread(
                        target,
                        countDownLatch,
                        continueFlag,
                        cipherBox,
                        serviceMode,
                        serviceLevel,
                        serviceFlag,
                        new ConnectionGuard(r, 1),
                        new ConsoleEventHandler(r, 1),
                        new ConsoleEventHandler(r, 2),
                        new ConsoleEventHandler(r, 3),
                        new ConnectionGuard(r, 2)
                );

                r.service.setDaemon(true);
                r.service.setName("ConnectionService");
                r.service.start();
                return;
            }
            case 1: {
                RemotePlayRegistrar r = this.owner;
                int i = this.pad;

                PsConnectionThread po = (PsConnectionThread) next;
                StreamWorker streamWorker = r.streamWorker;
                streamWorker.getClass();
                // Join accepts pads 0 to 3. Out-of-range pads are only logged.
                if (i < 0 || i >= 4) {
                    Logger.warn("Ignoring join for pad {}, outside the supported range of 0 to {}",
                            Integer.valueOf(i), 3);
                }
                else{
                    // the stream's session (the code's StreamSession) is StreamWorker.config, as for the leave
                    StreamConfig streamSession = streamWorker.config;
                    if (streamSession != null) {
                        // Raises padCount to cover this pad and never lowers it. For example,
                        // joining pad 2 with a padCount of 1 gives 3.
                        streamWorker.padCount = Math.max(streamWorker.padCount, i + 1);
                        streamWorker.activatePad(i);
                        streamWorker.addPad(i);
                        PoseMessageQueue.getInstance(i).queueRaw(PsnAuthUtils.buildPadBytes(i, true));
                    }

                }

                // Message 8 is sent for every nonzero pad, even one outside the range above. Pad 0
                // never gets it.
                if (i != 0) {
                    byte padIndex =  (byte) i;
                    byte revision =  (byte) 3;
                    po.onPadMessage(8, new byte[]{padIndex, revision});
                }
                return;
            }
            default: {
                RemotePlayRegistrar r = this.owner;
                int i = this.pad;

                PsConnectionThread po = (PsConnectionThread) next;

                StreamWorker streamWorker = r.streamWorker;
                streamWorker.getClass();
                // Leave accepts only pads 1 to 3, so pad 0 can never leave.
                if (i <= 0 || i >= 4) {
                    Logger.warn("Ignoring leave for pad {}, which must be 1 to {}",
                            Integer.valueOf(i),
                            3
                    );
                } else {
                    StreamConfig streamSession = streamWorker.config;
                    if (streamSession != null) {
                        // A value of -1 marks this pad's timestamp slot as unused.
                        streamWorker.padTimestamps.set(i, -1L);

                        // the stream's tag engine serves one packet at a time
                        Mac multiTypeHolder = streamWorker.engine;
                        synchronized (multiTypeHolder) {
                        TakionProtocol.sendControllerConnection(
                                multiTypeHolder,
                                streamWorker.socket,
                                streamSession,
                                i,
                                false,
                                ControllerType.NOTSET
                        );
                        }

                        PoseMessageQueue.getInstance(i).queueRaw(PsnAuthUtils.buildPadBytes(i, false));
                    }
                }
                // Message 9 is sent for every pad, even one rejected above. The cast keeps only
                // the low 8 bits.
                byte padIndex =  (byte) i;

                po.onPadMessage(9, new byte[] { padIndex });
                return;
            }
        }
    }
}
