/*
 * Holds the parameters for one streaming session: resolution, frame rate, bitrate and its mode,
 * network sizes, codec and HDR flags, buffer sizes and logging switches. The full constructor
 * normalizes its inputs, while the two-argument constructor fills in fixed defaults. Resolution,
 * bitrate, MTU and RTT stay mutable so clampToSupported can lower them after construction, and
 * toString renders every field with the bitrate mode shown as a name.
 */
package unnamed;

public final class StreamSettings {

    public int resolutionWidth;

    public int resolutionHeight;

    public final int fps;

    public int bitrate;

    public final int bitrateMode;

    public int mtuIn;

    public int mtuOut;

    public int rtt;

    public final boolean gamepadOnly;

    public final boolean isPS5;

    public final boolean isHevcEnabled;

    public final boolean isHdrEnabled;

    public final boolean isForceHdrEnabled;

    public final int videoFrameBufferSize;

    public final int audioBufferSizeMultiplier;

    public final boolean swapStereoChannels;

    public final boolean remotePlayStatus;

    public final boolean useVerboseLogging;

    public final boolean requestV20;

    public StreamSettings(int resolutionWidth, int resolutionHeight, int fps, int bitrate, int bitrateMode, boolean gamepadOnly, boolean isPS5, boolean isHevcEnabled, boolean isHdrEnabled, boolean isForceHdrEnabled, int videoFrameBufferSize, int audioBufferSizeMultiplier, boolean swapStereoChannels, boolean remotePlayStatus, boolean useVerboseLogging, boolean requestV20) {
        this.resolutionWidth = resolutionWidth;
        this.resolutionHeight = resolutionHeight;
        this.fps = fps;
        this.bitrate = bitrate;
        this.bitrateMode = bitrateMode;
        // MTU and RTT are not constructor inputs; both constructors start them at the same fixed
        // values, and callers may overwrite them later.
        this.mtuIn = 1454;
        this.mtuOut = 1454;
        this.rtt = 2;
        this.gamepadOnly = gamepadOnly;
        this.isPS5 = isPS5;
        // HEVC and HDR are kept only when isPS5 is true, e.g. isPS5=false with isHevcEnabled=true
        // stores false.
        this.isHevcEnabled = isPS5 && isHevcEnabled;
        this.isHdrEnabled = isPS5 && isHdrEnabled;
        // Reads the already gated this.isHdrEnabled, so forced HDR needs isPS5, HDR and the force
        // flag together; this line must stay after the HDR assignment.
        this.isForceHdrEnabled = this.isHdrEnabled && isForceHdrEnabled;
        // At least 2 frames: 0 or a negative value becomes 2, while 5 stays 5.
        this.videoFrameBufferSize = Math.max(videoFrameBufferSize, 2);
        // Clamped to the range 1..3: 0 becomes 1, 2 stays 2, 5 becomes 3.
        this.audioBufferSizeMultiplier = Math.min(3, Math.max(1, audioBufferSizeMultiplier));
        this.swapStereoChannels = swapStereoChannels;
        this.remotePlayStatus = remotePlayStatus;
        this.useVerboseLogging = useVerboseLogging;
        this.requestV20 = requestV20;
    }

    /**
     * Only exact matches change: 1920x1080 becomes 1280x720 and a bitrate of 15000 becomes 10000,
     * while 2560x1440 or 12000 pass unchanged; a second call changes nothing more.
     */
    public final void clampToSupported() {
        if (this.resolutionWidth == 1920 && this.resolutionHeight == 1080) {
            this.resolutionWidth = 1280;
            this.resolutionHeight = 720;
        }

        if (this.bitrate == 15000) {
            this.bitrate = 10000;
        }

    }

    @Override
    public final String toString() {
        String modeName;
        // Mode 1 is AUTO, 2 is START and 3 is MANUAL; any other value prints the literal text
        // "null", not a null reference.
        switch (this.bitrateMode) {
            case 1:
                modeName = "AUTO";
                break;
            case 2:
                modeName = "START";
                break;
            case 3:
                modeName = "MANUAL";
                break;
            default:
                modeName = "null";
        }

        // disableAudioProcessing has no backing field and always prints false.
        return "StreamSettings{resolutionWidth=" + this.resolutionWidth + ", resolutionHeight=" + this.resolutionHeight + ", fps=" + this.fps + ", bitrate=" + this.bitrate + ", bitrateMode=" + modeName + ", mtuIn=" + this.mtuIn + ", mtuOut=" + this.mtuOut + ", rtt=" + this.rtt + ", gamepadOnly=" + this.gamepadOnly + ", isPS5=" + this.isPS5 + ", isHevcEnabled=" + this.isHevcEnabled + ", isHdrEnabled=" + this.isHdrEnabled + ", isForceHdrEnabled=" + this.isForceHdrEnabled + ", remotePlayStatus=" + this.remotePlayStatus + ", videoFrameBufferSize=" + this.videoFrameBufferSize + ", audioBufferSizeMultiplier=" + this.audioBufferSizeMultiplier + ", swapStereoChannels=" + this.swapStereoChannels + ", useVerboseLogging=" + this.useVerboseLogging + ", requestV20=" + this.requestV20 + ", disableAudioProcessing=false}";
    }

    /**
     * Defaults are 1280x720 at 60 fps with bitrate 15000 in mode 1 (AUTO), with HEVC and HDR off
     * whatever isPS5 is. A later clampToSupported call lowers this default bitrate to 10000.
     */
    public StreamSettings(boolean isPS5, boolean useVerboseLogging) {
        this.resolutionWidth = 1280;
        this.resolutionHeight = 720;
        this.fps = 60;
        this.bitrate = 15000;
        this.bitrateMode = 1;
        this.mtuIn = 1454;
        this.mtuOut = 1454;
        this.rtt = 2;
        this.gamepadOnly = false;
        this.isPS5 = isPS5;
        this.isHevcEnabled = false;
        this.isHdrEnabled = false;
        this.isForceHdrEnabled = false;
        this.videoFrameBufferSize = 2;
        this.audioBufferSizeMultiplier = 1;
        this.swapStereoChannels = false;
        this.remotePlayStatus = true;
        this.useVerboseLogging = useVerboseLogging;
        this.requestV20 = false;
    }
}
