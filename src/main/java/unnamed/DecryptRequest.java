package unnamed;

/**
 * One ctrl payload to decode by trying the counters (PsConnectionThread.decodeDeviceName): kind 0 is the local
 * ctrl channel (owner a LocalConnectionServiceHandlerThread), kind 3 the remote one.
 */
public final class DecryptRequest {
    public final int kind;
    public final Object owner;
    public final Object data;

    public DecryptRequest(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }
}
