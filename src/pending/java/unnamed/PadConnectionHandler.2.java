package unnamed;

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
        // kind 0 starts a connection, kind 1 joins pad, and any other kind makes pad leave (0 and the leave stand in
        // PadConnectionHandler, src/main).
        switch (this.kind) {
            case 1: {
                RemotePlayRegistrar r = this.owner;
                int i = this.pad;

                PsConnectionThread po = (PsConnectionThread) next;
                StreamWorker streamWorker = r.streamWorker;
                streamWorker.getClass();
                // Join accepts pads 0 to 3. Out-of-range pads are only logged.
                if (i < 0 || i >= 4) {
                    Logger2.warn("Ignoring join for pad {}, outside the supported range of 0 to {}",
                            Integer.valueOf(i), 3);
                }
                else{
                    StreamSession streamSession = streamWorker.session;
                    if (streamSession != null) {
                        // Raises padCount to cover this pad and never lowers it. For example,
                        // joining pad 2 with a padCount of 1 gives 3.
                        streamWorker.padCount = Math.max(streamWorker.padCount, i + 1);
                        streamWorker.activatePad(i);
                        streamSession.addPad(i);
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
        }
    }
}
