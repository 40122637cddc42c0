package unnamed;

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
        // session timer (2, 3 and the rest wait in ConsoleEventHandler.2.java).
        int index = this.index;
        RemotePlayRegistrar remotePlayRegistrar = this.service;
        switch (index) {
            case 0:
                remotePlayRegistrar.connectionState = (ConnectionState2) obj;
                break;
            case 1:
                remotePlayRegistrar.addListener((ResultConsumer) obj);
                break;
        }
    }
}
