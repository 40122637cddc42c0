package unnamed;

import android.os.Looper;
import android.view.Choreographer;

/**
 * The HEVC decoder's posted steps: 0 stops its Choreographer thread, 3 starts frame callbacks on it, the others tell
 * the decoder's listener (1 configuration failed, 2 key frame needed, 4 software fallback, 5 first frame queued,
 * 6 software decoder selected).
 */
public final class DecoderTask2 implements Runnable {
    public final HevcVideoDecoder decoder;
    public final int mode;

    public DecoderTask2(HevcVideoDecoder decoder, int mode) {
        this.decoder = decoder;
        this.mode = mode;
    }

    @Override
    public final void run() {
        HevcVideoDecoder decoder = this.decoder;
        switch (mode) {
            case 0:
                Choreographer.getInstance().removeFrameCallback(decoder);
                Looper.myLooper().quit();
                return;
            case 3:
                Choreographer.getInstance().postFrameCallback(decoder);
                return;
        }
        DecoderListener listener = decoder.decoderListener;
        if (listener == null) {
            return;
        }
        switch (mode) {
            case 1:
                listener.onDecoderConfigFailed();
                return;
            case 2:
                listener.onKeyFrameRequested();
                return;
            case 4:
                listener.onSoftwareDecoderFallback();
                return;
            case 5:
                listener.onFirstFrameQueued();
                return;
            case 6:
                listener.onSoftwareDecoderSelected();
                return;
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
