package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;

import org.jcodec.common.io.VLC;
import org.jcodec.common.io.VLCBuilder;


// The rest of Builders (A.2 convention): the Compose, protobuf-size and keypad helpers, which need classes not in
// the build yet; they move into Builders once those compile.
public abstract class Builders {
    /**
     * The holder is recorded in the composer's slot before it is returned.
     */
    public static ActionHandler createHolder(ComposerImpl composer) {
        ActionHandler holder = new ActionHandler();
        composer.recordSlot(holder);
        return holder;
    }

    public static PathBuilder createPoint(float x, float y) {
        PathBuilder path = new PathBuilder(1);
        path.moveTo(x, y);
        return path;
    }

    public static KeypadEntry createRangeEntry(int start, int end, Integer labelId) {
        IntRange range = new IntRange(start, end);
        return new KeypadEntry(range, labelId);
    }

    public static KeypadEntry createValueEntry(int value, ValueHolder holder) {
        IntBox box = new IntBox(value);
        return new KeypadEntry(holder, box);
    }

    public static KeypadEntry createKeyedEntry(int key, Keyed keyed) {
        IntHolder intHolder = new IntHolder(key);
        return new KeypadEntry(keyed, intHolder);
    }

    public static KeypadEntry createMeasurableEntry(int width, Measurable measurable) {
        IntBox box = new IntBox(width);
        return new KeypadEntry(measurable, box);
    }

    public static void validateWithChecks(int value, int defaultValue, int min, int max, int step) {
        ByteUtils.checkSize(value);
        ByteUtils.checkSize(defaultValue);
        ByteUtils.checkSize(min);
        ByteUtils.checkSize(max);
        ByteUtils.checkSize(step);
    }

    public static void bindWithChangeMarker(int groupId, ComposableLambda content, ComposerImpl composer, boolean changed) {
        content.record(composer, groupId);
        composer.markChanged(changed);
    }

    /**
     * A HashMap keeps no order, and an existing prefix key has its entry replaced.
     */
    public static void insertSorted(int category, String suffix, HashMap map, String prefix) {
        map.put(prefix, new NamedEntry(category, suffix));
    }

    public static int sumSizesAvc(int remaining, int prefix, int nalTypeSize) {
        return CodedOutputStream.q(remaining) + prefix + nalTypeSize;
    }

    public static int sumSizesHevc(int nal1, int nal2, int prefix, int remainingBytes) {
        return CodedOutputStream.s(nal1) + nal2 + prefix + remainingBytes;
    }

    public static int sumSizesSorenson(int prefix, int remaining, int nalTypeSize, int nal) {
        return VarintUtils.computeVarintSize(prefix) + remaining + nalTypeSize + nal;
    }

    /**
     * computeUInt32SizeNoTag is the varint byte count, 1 to 5. Value 300 takes 2 bytes, so (300,
     * 1, 2, 3) gives 8.
     */
    public static int sumSizesVpx(int uvRgb, int additionalSize, int sb, int yuv) {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(uvRgb) + additionalSize + sb + yuv;
    }
}
