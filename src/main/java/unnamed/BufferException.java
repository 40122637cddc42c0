package unnamed;

/**
 * A value does not fit the bytes it is read from or written to.
 */
public class BufferException extends Exception {
    private static final long serialVersionUID = 1L;

    public BufferException(String message) {
        super(message);
    }
}
