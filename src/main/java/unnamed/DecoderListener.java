package unnamed;

/**
 * What the video decoder tells the stream screen, always on the main thread.
 */
public interface DecoderListener {
    /** The decoder failed for good. */
    void onDecoderError(Exception error);

    /** Configuring the decoder failed too often; the stream cannot be shown. */
    void onDecoderConfigFailed();

    /** The decoder needs a new key frame. */
    void onKeyFrameRequested();

    /** No hardware decoder was found, so the software one is used. */
    void onSoftwareDecoderFallback();

    /** The first key frame went into the decoder. */
    void onFirstFrameQueued();

    /** The software decoder is used because the settings ask for it. */
    void onSoftwareDecoderSelected();
}
