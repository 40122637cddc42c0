package unnamed;

/**
 * Listener of one registration (pairing) attempt: PairingManager hands it the answer's status code and its
 * data (the registration on 200, the reason otherwise) on the main looper.
 */
public interface ResponseSource {
    void notifyResult(int resultCode, String data);
}
