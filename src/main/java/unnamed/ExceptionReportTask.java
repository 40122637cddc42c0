/*
 * Runnable that passes the exception it was built with to the decoder's listener through
 * onDecoderError. The listener is read from the decoder when run executes, not at construction.
 */
package unnamed;

public final class ExceptionReportTask implements Runnable
{
    public final Exception error;
    public final HevcVideoDecoder decoder;
    public final int requestCode;

    public ExceptionReportTask(HevcVideoDecoder videoDecoder, Exception exc, int type) {
        requestCode = type;
        decoder = videoDecoder;
        error = exc;
    }

    @Override
    public final void run() {
        // Both branches forward the error the same way.
        switch (requestCode) {
            default:
                decoder.decoderListener.onDecoderError(error);
                return;
            case 0:
                decoder.decoderListener.onDecoderError(error);
                return;
        }
    }
}
