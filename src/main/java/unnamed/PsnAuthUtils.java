package unnamed;

/**
 * The controller events' pad helpers (missing from the first commit under this name; written from
 * Http2SettingsWriter.concatFrames): events of players 2 to 4 carry the pad index in the low bits of their first
 * byte (-128 for a button event, -64 or -48 for a key event, whose low bits are free).
 */
public final class PsnAuthUtils {
    private PsnAuthUtils() {
    }

    /**
     * A pad's join or leave as a controller event of its own (the project's layout: the first commit has none): -96
     * with the pad index in its low bits, then 1 for a join, 0 for a leave.
     */
    public static byte[] buildPadBytes(int padIndex, boolean joined) {
        return new byte[] {applyPadIndex(padIndex, (byte) -96), (byte) (joined ? 1 : 0)};
    }

    public static byte applyPadIndex(int padIndex, byte first) {
        return (byte) (first | (padIndex & 3));
    }
}
