package unnamed;

/**
 * The controller events' pad helpers (missing from the first commit under this name; written from
 * Http2SettingsWriter.concatFrames): events of players 2 to 4 carry the pad index in the low bits of their first
 * byte (-128 for a button event, -64 or -48 for a key event, whose low bits are free).
 */
public final class PsnAuthUtils {
    private PsnAuthUtils() {
    }

    public static byte applyPadIndex(int padIndex, byte first) {
        return (byte) (first | (padIndex & 3));
    }
}
