package unnamed;

/**
 * Turns a negative libopus result into the exception the audio path stops on.
 */
public final class DecodeErrors {
    private DecodeErrors() {
    }

    public static void throwForCode(int code) {
        String name;
        switch (code) {
            case -1: name = "OPUS_BAD_ARG"; break;
            case -2: name = "OPUS_BUFFER_TOO_SMALL"; break;
            case -3: name = "OPUS_INTERNAL_ERROR"; break;
            case -4: name = "OPUS_INVALID_PACKET"; break;
            case -5: name = "OPUS_UNIMPLEMENTED"; break;
            case -6: name = "OPUS_INVALID_STATE"; break;
            case -7: name = "OPUS_ALLOC_FAIL"; break;
            default: name = "unknown error"; break;
        }
        throw new IllegalStateException("Opus decode failed: " + name + " (" + code + ")");
    }
}
