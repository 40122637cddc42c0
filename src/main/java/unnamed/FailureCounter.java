package unnamed;

/**
 * How many video decoders in a row were replaced without showing a picture.
 */
public final class FailureCounter {
    public int count;
}
