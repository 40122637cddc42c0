package unnamed;

public final class MessageException extends MessageExceptionBase {
    /**
     * Fixed so serialized instances stay readable as this class changes.
     */
    private static final long serialVersionUID = 3544393617029607478L;

    public MessageException(String str) {
        super(str);
    }
}
