package unnamed;

import android.os.Looper;
import android.view.Choreographer;

/**
 * The H.264 decoder's posted steps: 0 stops its Choreographer thread, 4 starts frame callbacks on it, the others
 * tell the decoder's listener (1 key frame needed, 2 software fallback, 3 first frame queued, 5 software decoder
 * selected, 6 configuration failed).
 */
public final class DecoderTask implements Runnable {
    public final VideoDecoder decoder;
    public final int mode;

    public DecoderTask(VideoDecoder decoder, int mode) {
        this.decoder = decoder;
        this.mode = mode;
    }

    @Override
    public final void run() {
        VideoDecoder decoder = this.decoder;
        switch (mode) {
            case 0:
                Choreographer.getInstance().removeFrameCallback(decoder);
                Looper.myLooper().quit();
                return;
            case 4:
                Choreographer.getInstance().postFrameCallback(decoder);
                return;
        }
        DecoderListener listener = decoder.listener;
        if (listener == null) {
            return;
        }
        switch (mode) {
            case 1:
                listener.onKeyFrameRequested();
                return;
            case 2:
                listener.onSoftwareDecoderFallback();
                return;
            case 3:
                listener.onFirstFrameQueued();
                return;
            case 5:
                listener.onSoftwareDecoderSelected();
                return;
            case 6:
                listener.onDecoderConfigFailed();
                return;
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
