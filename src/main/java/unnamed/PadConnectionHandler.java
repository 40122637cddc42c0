package unnamed;

import java.util.concurrent.CountDownLatch;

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
        // kind 0 starts a connection, kind 1 joins pad, and any other kind makes pad leave (those two wait in
        // PadConnectionHandler.2.java).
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
        }
    }
}
