package unnamed;

/**
 * One video stream's decoder setup as the console announces it: picture size and its parameter sets (VPS/SPS/PPS
 * for HEVC, SPS/PPS for H.264), each behind an Annex B start code.
 */
public final class DecoderConfig {
    public final int width;
    public final int height;
    public final byte[] codecSpecificData;

    public DecoderConfig(int width, int height, byte[] codecSpecificData) {
        this.width = width;
        this.height = height;
        this.codecSpecificData = codecSpecificData;
    }
}
