package unnamed;

/*
 * The rest of PsConnectionThread: decodeDeviceName's case for the remote ctrl channel, whose class (the code's
 * RemoteConnectionServiceHandlerThread = RudpConnectionThread, which builds its request with kind 3) is not in the
 * build yet. It moves into PsConnectionThread (src/main) in place of the default there; this piece is then deleted.
 */
public abstract class PsConnectionThread extends Thread {
    public static DecodeResult decodeDeviceName(DecryptRequest request) {
        for (int shift = 0; shift < 32; shift++) {
            byte[] plain;
            switch (request.kind) {
                default:
                    plain = ((RudpConnectionThread) request.owner).cipher.decrypt(shift, (byte[]) request.data);
                    break;
            }
        }
    }
}
