package unnamed;

/**
 * Hands the status code and data of a registration answer to a ResponseSource.
 */
public final class PairingResult implements ResultConsumer {
    public final int code;
    public final String data;

    public PairingResult(int code, String data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public final void accept(Object o) {
        ((ResponseSource) o).notifyResult(code, data);
    }
}
