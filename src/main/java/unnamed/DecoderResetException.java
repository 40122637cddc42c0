/*
 * Checked exception raised when the decoder must be re-initialized, either because its codec
 * failed or because it is stuck.
 */
package unnamed;

public final class DecoderResetException extends Exception {
    private static final long serialVersionUID = -5526806105774092726L;

    public DecoderResetException(Exception exc) {
        super("Decoder needs to be re-initialized because its codec stopped working: " + exc, exc);
    }

    @Override
    public final String toString() {
        return DecoderResetException.class.getName() + ": " + getMessage();
    }

    public DecoderResetException() {
        super("Decoder needs to be re-initialized because it is in a stuck state.");
    }
}
