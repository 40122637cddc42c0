package unnamed;

/**
 * What decodeDeviceName found in a ctrl payload: the counter the clean name decrypted at (-1 when none did), the
 * name itself, and the most readable candidate with its counter for the log.
 */
public final class DecodeResult {
    public final Object bestCandidate;
    public final int counter;
    public final int bestCounter;
    public final Object consoleAnswer;

    public DecodeResult(byte[] bestCandidate, int counter, int bestCounter, String name) {
        this.bestCandidate = bestCandidate;
        this.counter = counter;
        this.bestCounter = bestCounter;
        this.consoleAnswer = name;
    }

    /**
     * The name when it is a session id: decodeDeviceName accepts a name of 24 characters or more as it stands, a
     * shorter one only when byte 0 gives its length, which is the form of the console's short text answers.
     */
    public String getSessionId() {
        String name = (String) this.consoleAnswer;
        return name != null && name.length() >= 24 ? name : null;
    }
}
