/*
 * Stateless static helpers that combine primitive values into ints or strings, append to caller
 * builders and assemble jcodec VLC tables; each call stands alone and shares nothing with the
 * others.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;

import org.jcodec.common.io.VLC;
import org.jcodec.common.io.VLCBuilder;

public abstract class Builders {
    /**
     * Maps 1 to 4 to a name; any other value, 0 included, returns the four-letter text "null", not
     * a null reference.
     */
    public static String sizeModeName(int mode) {
        switch (mode) {
            case 1: return "Wrap";
            case 2: return "Fixed";
            case 3: return "Expand";
            case 4: return "MatchParent";
            default: return "null";
        }
    }

    /**
     * Float.hashCode gives the float's bit pattern as an int, so weight 0f, version 2, dp 3 gives
     * (0 + 2) * 3 = 6, while 1.0f contributes 0x3F800000; overflow wraps silently.
     */
    public static int buildModifiers(float weight, int version, int dp) {
        return (Float.hashCode(weight) + version) * dp;
    }

    /**
     * Integer.hashCode returns the int unchanged, so this is (modifiers + rotation) * scaleFinal,
     * e.g. (4 + 1) * 2 = 10.
     */
    public static int buildIntModifiers(int modifiers, int rotation, int scaleFinal) {
        return (Integer.hashCode(modifiers) + rotation) * scaleFinal;
    }

    /**
     * For example scale 2, align 3, pivot 10, origin 1 gives 10 - 6 + 1 = 5.
     */
    public static int computePivot(int scale, int align, int pivot, int origin) {
        return pivot - scale * align + origin;
    }

    /**
     * Output order is separator, bpp, trailing, chromaPlanes, so (8, 2, "[", "/") gives "[8/2".
     */
    public static String joinFields(int bpp, int chromaPlanes, String fieldSeparator, String trailing) {
        StringBuilder sb = new StringBuilder();
        sb.append(fieldSeparator);
        sb.append(bpp);
        sb.append(trailing);
        sb.append(chromaPlanes);
        return sb.toString();
    }

    public static String appendLong(long value, String prefix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Mutates the caller's builder and returns its whole accumulated text, not only the part added
     * here.
     */
    public static String appendInt(StringBuilder sb, int value, char separator) {
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }

    public static String appendIntSuffix(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder createBuilder(String part1, String part2, String part3, String part4, String part5) {
        StringBuilder sb = new StringBuilder();
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        sb.append(part5);
        return sb;
    }

    /**
     * The two set calls register entries on the builder passed in, so that builder keeps them
     * after the call.
     */
    public static VLC fluentBuild(VLCBuilder builder, int featureBit, String name, int valueBit, String encoding) {
        return builder.set(featureBit, name).set(valueBit, encoding).getVLC();
    }

    public static VLCBuilder fluentCreate(int featureBit, int valueBit, String name1, String name2) {
        return new VLCBuilder().set(featureBit, name1).set(valueBit, name2);
    }

    /**
     * offer does not block; when the queue is full it returns false and the report is dropped
     * without notice.
     */
    public static void enqueueReport(int channel, int event, byte value, boolean state, ArrayBlockingQueue queue) {
        queue.offer(
            ControllerMappingUtils.packTwoAxisReport(channel, event, value, state)
        );
    }

    /**
     * Booleans append as "true" or "false", e.g. (true, "a", false, "b") adds "trueafalseb".
     */
    public static void appendPairs(StringBuilder sb, boolean first, String label1, boolean second, String label2) {
        sb.append(first);
        sb.append(label1);
        sb.append(second);
        sb.append(label2);
    }

    /**
     * For example (10 - 4) * 2 + 1 = 13.
     */
    public static int sumSizesForState(int remaining, int prefix, int scale, int rank) {
        return (remaining - prefix) * scale + rank;
    }

}
