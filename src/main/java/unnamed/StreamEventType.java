/*
 * Protobuf enum of stream event kinds, covering video pipeline stages, graphics pre-render and
 * present, audio stages and a ping time. Each constant keeps the wire number passed to its
 * constructor. getNumber returns that number, and forNumber maps a number back to its constant.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum StreamEventType implements Internal.EnumLite {
    VIDEO_FRAMELIFETIME(0),
    VIDEO_FRAMENALUSCOMPLETE(1),
    VIDEO_FECCORRECTION(2),
    VIDEO_FRAMEQUEUE(3),
    VIDEO_DECODERFRAMEQUEUE(4),
    VIDEO_SUBMITTODECODER(5),
    VIDEO_DECODE(6),
    VIDEO_DECODEDPICTUREDROP(7),
    VIDEO_YUVCOPY(8),
    VIDEO_TEXTURECOPY(9),
    VIDEO_RENDER(10),
    GRAPHICS_PRERENDER(11),
    GRAPHICS_PRESENT(12),
    AUDIO_FRAMELIFETIME(13),
    AUDIO_FRAMENALUSCOMPLETE(14),
    AUDIO_FECCORRECTION(15),
    AUDIO_FRAMEQUEUE(16),
    AUDIO_SUBMITTODECODER(17),
    AUDIO_DECODE(18),
    AUDIO_BUFFERCOPY(19),
    AUDIO_RENDER(20),
    PING_TIME(21);

    /**
     * Wire number from the constructor. It equals the ordinal today, but getNumber reads this
     * field, so reordering the constants would not change the numbers.
     */
    private final int value;

    StreamEventType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Maps a wire number to its constant through an explicit switch. The cases cover 0 to 21 with
     * no gaps and match the constructor arguments, so forNumber(c.getNumber()) returns c for every
     * constant; a new constant needs a case here as well.
     */
    public static StreamEventType forNumber(int number) {
        switch (number) {
            case 0:
                return VIDEO_FRAMELIFETIME;
            case 1:
                return VIDEO_FRAMENALUSCOMPLETE;
            case 2:
                return VIDEO_FECCORRECTION;
            case 3:
                return VIDEO_FRAMEQUEUE;
            case 4:
                return VIDEO_DECODERFRAMEQUEUE;
            case 5:
                return VIDEO_SUBMITTODECODER;
            case 6:
                return VIDEO_DECODE;
            case 7:
                return VIDEO_DECODEDPICTUREDROP;
            case 8:
                return VIDEO_YUVCOPY;
            case 9:
                return VIDEO_TEXTURECOPY;
            case 10:
                return VIDEO_RENDER;
            case 11:
                return GRAPHICS_PRERENDER;
            case 12:
                return GRAPHICS_PRESENT;
            case 13:
                return AUDIO_FRAMELIFETIME;
            case 14:
                return AUDIO_FRAMENALUSCOMPLETE;
            case 15:
                return AUDIO_FECCORRECTION;
            case 16:
                return AUDIO_FRAMEQUEUE;
            case 17:
                return AUDIO_SUBMITTODECODER;
            case 18:
                return AUDIO_DECODE;
            case 19:
                return AUDIO_BUFFERCOPY;
            case 20:
                return AUDIO_RENDER;
            case 21:
                return PING_TIME;
            // Any number outside 0 to 21, including negatives, gives null, so callers must check
            // the result before use.
            default:
                return null;
        }
    }
}
