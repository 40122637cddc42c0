package unnamed;

/**
 * A handler of one stream's packets (the audio handler is one): it is handed each parsed packet, is told when the
 * sequence starts over, and is released with the stream.
 */
public abstract class SharedUiUtils {

    public abstract void resetSequence();

    public abstract void release();

    public abstract void handleEvent(PacketHeader header);

    /**
     * Lists the units of a packet to play, in play order: with recovery on and a sequence under way, first the
     * redundant copies of the highCount units before {@code count} (leaving out those before sequence 0 at the
     * stream's start), then the lowCount units from {@code count} on. Each entry gets its unit's index in the payload
     * (offsets) and its 16-bit sequence number (sequences); returns how many entries were filled.
     */
    public static int buildDexIndexMap(int count, int lowCount, int highCount, boolean recovery, boolean started,
                                       int[] offsets, int[] sequences) {
        int n = 0;
        if (recovery && started) {
            for (int i = 0; i < highCount; i++) {
                int sequence = count - highCount + i;
                if (sequence < 0) {
                    continue;
                }
                offsets[n] = lowCount + i;
                sequences[n] = sequence & 0xFFFF;
                n++;
            }
        }
        for (int i = 0; i < lowCount; i++) {
            offsets[n] = i;
            sequences[n] = (count + i) & 0xFFFF;
            n++;
        }
        return n;
    }
}
