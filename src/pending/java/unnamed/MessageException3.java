/*
 * Final exception type that only passes its message to MessageExceptionBase.
 */
package unnamed;

public final class MessageException3 extends MessageExceptionBase {
    private static final long serialVersionUID = 3544393617029607478L;

    public MessageException3(String str) {
        super(str);
    }
}
