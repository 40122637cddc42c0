package unnamed;

/**
 * A STUN attribute could not be read from its bytes.
 */
public class PacketParseException extends Exception {
    private static final long serialVersionUID = 1L;

    public PacketParseException(String message) {
        super(message);
    }
}
