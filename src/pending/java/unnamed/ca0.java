/*
 * Stores one segment of a channel's cells. Each of SEGMENT_SIZE cells uses two adjacent slots of
 * one AtomicReferenceArray: the element at 2i and the state at 2i+1. cleanCell settles a cell's
 * state by compare-and-set and clears its element. releaseSlot reports a release to the channel at
 * the cell's global index before onSlotReleased runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ca0 extends SegmentBase {
    public final ChannelCore channel;
    /**
     * The length is twice SEGMENT_SIZE, so each cell's element and state pair never overlaps
     * another cell's pair.
     */
    public final AtomicReferenceArray states;

    public ca0(long j, ca0 previous, ChannelCore channel, int i) {
        super(j, previous, i);
        this.channel = channel;
        this.states = new AtomicReferenceArray(ChannelSegments.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelSegments.SEGMENT_SIZE;
    }

    @Override
    public final void cleanCell(int index, mr0 context) {
        boolean z;
        int segmentSize;
        int segmentSize2 = getSegmentSize();
        // The index range carries a flag. Values from SEGMENT_SIZE up to twice it name the same
        // cell with the flag set. For example, with S cells, index S+3 gives cell 3 flagged and
        // index 3 gives cell 3 unflagged.
        if (index >= segmentSize2) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            segmentSize = segmentSize2;
        } else {
            segmentSize = 0;
        }
        int i = index - segmentSize;
        this.states.get(i * 2);
        boolean z2 = z;
        while (true) {
            Object state = getState(i);
            boolean blocked = state instanceof ViewHolderBinder;
            ChannelCore channel = this.channel;
            if (!blocked && !(state instanceof BlockedCellState)) {
                // Settled cells only drop their element and then return, whether the flag is set
                // or not.
                if (state != ChannelSegments.DONE_STATE && state != ChannelSegments.CANCELLED_STATE) {
                    // Transient states: retry until the cell settles.
                    if (state == ChannelSegments.EMPTY_STATE || state == ChannelSegments.CLOSED_STATE) {
                        continue;
                    }
                    if (state != ChannelSegments.IDLE_STATE && state != ChannelSegments.REFUSED_STATE && state != ChannelSegments.BROKEN_STATE) {
                        ho0.g(state, "unexpected state: ");
                        return;
                    }
                } else {
                    setElement(i, null);
                    if (z2) {
                        channel.getClass();
                        return;
                    }
                }
            } else {
                // A waiting state becomes DONE_STATE with the flag or CANCELLED_STATE without it.
                // A failed swap means the state moved, so the loop reads it again.
                if (!compareAndSetState(i, state, z2 ? ChannelSegments.DONE_STATE : ChannelSegments.CANCELLED_STATE)) {
                    continue;
                }
                setElement(i, null);
                // The channel is told about the release only when the flag is clear.
                releaseSlot(i, true ^ z2);
                if (z2) {
                    channel.getClass();
                }
            }
            return;
        }
    }

    public final boolean compareAndSetState(int index, Object expect, Object update) {
        // The state slot is 2i+1. The loop retries only while that slot still equals expect, and
        // returns false once it holds something else.
        int i = (index * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.states;
            if (atomicReferenceArray.compareAndSet(i, expect, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == expect);
        return false;
    }

    public final Object getState(int index) {
        return this.states.get((index * 2) + 1);
    }

    public final void releaseSlot(int index, boolean releaseReceiver) {
        if (releaseReceiver) {
            ChannelCore channelCore = this.channel;
            channelCore.getClass();
            long segmentSize = ChannelSegments.SEGMENT_SIZE;
            // The global cell number is id times SEGMENT_SIZE plus the index. For example, segment
            // 2, index 5 with S cells gives 2S+5.
            channelCore.releaseCell(this.id * segmentSize + index);
        }
        onSlotReleased();
    }

    public final void setElement(int index, Object value) {
        this.states.set(index * 2, value);
    }

    public final void setState(int index, Object value) {
        this.states.set((index * 2) + 1, value);
    }
}
