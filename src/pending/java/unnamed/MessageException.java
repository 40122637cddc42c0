/*
 * Exception that carries only a message string, passed unchanged to the AppException base.
 */
package unnamed;

public final class MessageException extends AppException {
    public MessageException(String str) {
        super(str);
    }
}
