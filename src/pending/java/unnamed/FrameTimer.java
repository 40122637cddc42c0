/*
 * Wraps a layout node. Two float accessors forward straight to it. takeSnapshot returns the node's
 * constraints and, on the first call, caches a rounded root-to-local position and the size.
 * recordPointer keeps a table of keyed float values on the node, with a change state for each
 * entry. The table belongs to the node, not to this wrapper, so wrappers over the same node share
 * it.
 */
package unnamed;

import java.util.Arrays;

/** Escopo que expõe as coordenadas do nó e registra valores por chave. */
public final class FrameTimer implements n11 {

    /**
     * Set by takeSnapshot; nothing in this class clears it.
     */
    public boolean frozen;
    public final BaseLayoutNode delegate;
    /**
     * Starts at a constant that takeSnapshot treats as "not yet computed"; it is filled once and
     * then kept.
     */
    public long cachedTime;
    public long cachedDuration;

    public FrameTimer(final BaseLayoutNode node) {
        this.delegate = node;
        this.cachedTime = 9223372034707292159L;
        this.cachedDuration = 0L;
    }

    @Override
    public final float T() {
        return this.delegate.T();
    }

    @Override
    public final float a() {
        return this.delegate.a();
    }

    public final SpatialNode takeSnapshot() {
        this.frozen = true;
        final BaseLayoutNode node = this.delegate;
        final SpatialNode constraints = node.getConstraints();

        // The cache is filled only while cachedTime still holds its initial value, so later layout
        // changes do not update cachedTime or cachedDuration.
        if (PackedIntPair.isEqual(this.cachedTime, 9223372034707292159L)) {
            this.cachedTime = AppUtilsKt.roundPackedFloats(constraints.rootToLocal(0L));
            this.cachedDuration = constraints.getSize();
        }

        // The layout delegate is told of the coordinate access on every snapshot, whether the
        // cache was filled or not.
        node.getLayoutNode().layoutDelegate.onCoordinatesAccessed();
        return constraints;
    }

    public final void recordPointer(final PointerKey pointer, final float value) {
        final BaseLayoutNode layout = this.delegate;
        // The table is created on first use, with room for 5 entries.
        DecoderPipeline pipeline = layout.pendingEntries;
        int index;

        if (pipeline == null) {
            pipeline = new DecoderPipeline(5);
            layout.pendingEntries = pipeline;
        }

        // A negative index means the key is not yet in the table.
        index = ArrayUtils.indexOf((PointerKey[]) pipeline.keys, pointer);
        if (index < 0) {
            final int count = pipeline.count;
            // When the table is full, the three parallel arrays grow together to double the count,
            // for example from 5 to 10, so keys, values and states stay aligned by index.
            if (count == ((PointerKey[]) pipeline.keys).length) {
                final int newSize = count * 2;
                final PointerKey[] grownPointers = (PointerKey[]) Arrays.copyOf((PointerKey[]) pipeline.keys, newSize);
                pipeline.keys = grownPointers;
                final float[] grownValues = (float[]) Arrays.copyOf((float[]) pipeline.values, newSize);
                pipeline.values = grownValues;
                final byte[] grownStates = (byte[]) Arrays.copyOf((byte[]) pipeline.states, newSize);
                pipeline.states = grownStates;
            }

            ((PointerKey[]) pipeline.keys)[count] = pointer;
            ((byte[]) pipeline.states)[count] = 3;
            ((float[]) pipeline.values)[count] = value;
            // A new key is written with state 3, and the count goes up only after all three arrays
            // are filled.
            pipeline.count++;
        } else {
            final float currentValue = ((float[]) pipeline.values)[index];
            // For the same value, state 2 drops to 0 and other states are kept; a new value
            // overwrites the old one and sets state 1. NaN never compares equal, so recording NaN
            // always sets state 1.
            if (currentValue == value) {
                final byte state = ((byte[]) pipeline.states)[index];
                if (state == 2) {
                    ((byte[]) pipeline.states)[index] = 0;
                }
            } else {
                ((float[]) pipeline.values)[index] = value;
                ((byte[]) pipeline.states)[index] = 1;
            }
        }
    }
}
