package unnamed;

/**
 * What a successful session ctrl request hands on to the session start (PadConnectionHandler kind 0, where the code
 * calls it StartParams): the socket the ctrl channel goes on over (target), the console's address (the field the code
 * names cpuAffinity), the request cipher, the stream settings, the cipher counters both directions stopped at
 * (serviceMode: sent, serviceLevel: received) and whether the console answered RP-Prohibit (serviceFlag).
 */
public final class SessionReadyConsumer {
    public final SocketHolder target;
    public final String cpuAffinity;
    public final CipherBox cipherBox;
    public final StreamSettings streamSettings;
    public final int serviceMode;
    public final int serviceLevel;
    public final boolean serviceFlag;

    public SessionReadyConsumer(SocketHolder target, String host, CipherBox cipherBox, StreamSettings streamSettings, int sendCounter, int receiveCounter, boolean prohibited) {
        this.target = target;
        this.cpuAffinity = host;
        this.cipherBox = cipherBox;
        this.streamSettings = streamSettings;
        this.serviceMode = sendCounter;
        this.serviceLevel = receiveCounter;
        this.serviceFlag = prohibited;
    }
}
