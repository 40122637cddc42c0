package unnamed;

import com.bellarex.psplay.RemoteActivity;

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
        // Both branches forward the error the same way. The decoder's listener must be a
        // RemoteActivity, or the cast throws ClassCastException.
        switch (requestCode) {
            default:
                ((RemoteActivity) decoder.listener).onDecoderError(error);
                return;
            case 0:
                ((RemoteActivity) decoder.listener).onDecoderError(error);
                return;
        }
    }
}
