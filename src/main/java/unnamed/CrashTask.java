package unnamed;

/**
 * Tells the H.264 decoder's listener, on the main thread, that the decoder failed (mode 0 from the decoder, 1 from
 * the wrapper giving up; both report the same way).
 */
public final class CrashTask implements Runnable {
    public final VideoDecoder decoder;
    public final Exception error;
    public final int mode;

    public CrashTask(VideoDecoder decoder, Exception error, int mode) {
        this.decoder = decoder;
        this.error = error;
        this.mode = mode;
    }

    @Override
    public final void run() {
        decoder.listener.onDecoderError(error);
    }
}
