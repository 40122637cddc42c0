/*
 * Reassembles frames from incoming blocks, keyed by frame id. classifyFrame finds or creates a
 * ParityRecovery for the id in entries. A new one is sized from a resolution payload picked by the
 * packet's priority and is seeded with any units already buffered in the caller's map. The
 * packet's block is then added, and on completion the frame's result goes into lastResult and the
 * same caller map. removeMatching drops pending frames whose ids pass a predicate and can total
 * their block counts. Both methods need the list constructor, because the no-arg constructor
 * leaves entries, payloads and mode null.
 */
package unnamed;

import GK.takion.proto.Takion$ResolutionPayload;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list constructor fills entries with a SparseArray, payloads with an ArrayList and mode with
 * SlicedFrameMode. decodeFrames casts the same fields to other types, and the no-arg constructor
 * leaves every field null.
 */
public final class FrameSizeTracker {
    /**
     * Holds ParityRecovery values keyed by frame id; classifyFrame adds and removes entries, and
     * removeMatching deletes them.
     */
    public Object entries;
    public boolean active;
    /**
     * Resolution payloads indexed by a packet's priority byte.
     */
    public Object payloads;
    public Object mode;
    /**
     * Result of the frame that most recently reached state code 1.
     */
    public Object lastResult;

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not reach
     * payloads.
     */
    public FrameSizeTracker(List list, boolean active) {
        SlicedFrameMode defaultOption = SlicedFrameMode.U;
        this.entries = new SparseArray<>();
        this.payloads = new ArrayList<>(list);
        this.active = active;
        this.mode = defaultOption;
    }

    /**
     * Return codes: 1 when the header fields pass but no frame exists, 2 when the packet is
     * treated as already handled or added without completion, 3 when a new frame would start at
     * sequence number 0, and 4 when this block completes the frame.
     */
    public int classifyFrame(FrameHeader packetData, int frameId, SparseArray unparseableLen) {
        SlicedFrameMode defaultOption = (SlicedFrameMode) this.mode;
        SparseArray outPacket = (SparseArray) this.entries;
        ParityRecovery frame = (ParityRecovery) outPacket.get(frameId);
        int blockIndex = packetData.blockIndex;
        int blockSize = packetData.blockSize;
        int blockOffset = packetData.blockOffset;

        // hasFields is true only when blockSize is 1 to 512 and blockOffset and blockIndex are
        // both below it; size 8 with offset 7 and index 3 passes, while offset 8 fails.
        boolean hasFields = (blockSize == 0 || blockSize > 512 || blockOffset >= blockSize || blockIndex >= blockSize) ? false : true;


        // Because of this return, the creation branch below runs only for packets whose block
        // fields failed those checks.
        if (frame == null && hasFields) {
            return 1;
        }

        if (!hasFields) {
            defaultOption.getClass();
        }

        if (frame == null) {
            FecFrame fecFrame = (FecFrame) unparseableLen.get(frameId);
            // A buffered entry already marked ready makes the packet count as handled, and no
            // frame is created.
            if (fecFrame != null && fecFrame.ready) {
                return 2;
            }

            if (packetData.sequenceNumber == 0) {
                return 3;
            }

            byte priority = packetData.priority;

            int frameBytes = 0;

            ArrayList payloads = (ArrayList) this.payloads;
            // A negative or out-of-range priority leaves frameBytes at 0, which gives a frame
            // sized with zero blocks.
            if (priority >= 0 && priority < payloads.size()) {
                Takion$ResolutionPayload result = (Takion$ResolutionPayload) payloads.get(priority);
                int width = result.getWidth();
                int height = result.getHeight();
                int cat = packetData.category & 255;
                boolean active = this.active;

                if (width > 0 && height > 0) {
                    int blockShift;

                    // Category 3 forces 16-unit blocks, category 6 forces 64, and any other
                    // category follows the active flag.
                    if (cat == 3) {
                        blockShift = 4;
                    } else if (cat == 6) {
                        blockShift = 6;
                    } else {
                        blockShift = active ? 6 : 4;
                    }

                    // number of square blocks of 16 or 64 per side needed to cover the resolution
                    int blockSize2 = 1 << blockShift;
                    // Adding blockSize2 - 1 before the shift rounds up: 1920x1080 with shift 4
                    // gives (1935 >> 4) = 120 by (1095 >> 4) = 68, so frameBytes is 8160.
                    int blocksX = (width + blockSize2 - 1) >> blockShift;
                    int blocksY = (height + blockSize2 - 1) >> blockShift;
                    frameBytes = blocksX * blocksY;
                }
            }

            ParityRecovery stateorsomething = new ParityRecovery(frameId, priority, frameBytes);
            outPacket.put(frameId, stateorsomething);
            frame = stateorsomething;

            if (fecFrame != null) {
                // The buffered entry leaves the caller's map, and its stored units are replayed
                // into the new frame before the packet's own block.
                unparseableLen.remove(frameId);

                int sourceCount = fecFrame.sourceUnits;
                int totalSize = fecFrame.totalUnits;
                int switchShift = fecFrame.parityUnits;

                // Source units take indexes 0 to sourceCount - 1 and are trimmed to their recorded
                // lengths; empty slots are skipped.
                for (int i = 0; i < sourceCount; i++) {
                    byte[] data = fecFrame.sourceData[i];
                    if (data != null) {
                        frame.addBlock(
                                i,
                                totalSize,
                                switchShift,
                                0,
                                fecFrame.unitSize,
                                false,
                                0,
                                false,
                                false,
                                Arrays.copyOf(data, fecFrame.unitLengths[i])
                        );
                    }
                }

                // Parity units follow at sourceCount + i and are passed untrimmed.
                for (int i = 0; i < fecFrame.parityUnits; i++) {
                    byte[] data = fecFrame.parityData[i];
                    if (data != null) {
                        frame.addBlock(
                                sourceCount + i,
                                totalSize,
                                switchShift,
                                0,
                                fecFrame.unitSize,
                                false,
                                0,
                                false,
                                false,
                                data
                        );
                    }
                }
            }
        } else if (frame.state != 1) {
            // An existing frame whose state is not 1 takes no more blocks.
            return 2;
        }

        // Each path that gets here adds the packet's block, whether the frame was just created or
        // was already in state 1.
        frame.addBlock(
                packetData.blockIndex,
                packetData.blockSize,
                packetData.blockOffset,
                packetData.sequenceNumber,
                packetData.priority,
                packetData.hasExtension,
                packetData.extensionLength,
                packetData.hasExtraBit,
                packetData.hasLowBit,
                packetData.payload
        );

        int currentState = BitFlags.toCode(frame.state);

        // State code 1 takes the frame out of entries and publishes its result in lastResult and
        // in the caller's map under the same id.
        if (currentState == 1) {
            outPacket.remove(frameId);
            defaultOption.getClass();
            Object result = frame.result;
            this.lastResult = result;
            unparseableLen.put(frameId, result);
            return 4;
        }

        // Every code other than 1 ends in 2.
        if (currentState == 2) {
            defaultOption.getClass();
            return 2;
        }

        return 2;
    }

    /**
     * Walks entries by position, removing each entry whose key passes the predicate.
     */
    public void removeMatching(IndexPredicate predicate, int[] is) {
        for (int i = 0; i < ((SparseArray) this.entries).size(); i++) {
            int key = ((SparseArray) this.entries).keyAt(i);
            if (predicate.test(key)) {
                ParityRecovery frame = (ParityRecovery) ((SparseArray) this.entries).valueAt(i);
                ((SparseArray) this.entries).remove(key);
                // Removal shifts the later entries down one slot, so stepping back keeps the entry
                // that moved into this position from being skipped.
                i--;
                // A frame still in state 1 when removed is reported to the diagnostics instance,
                // if one exists.
                if (frame != null && frame.state == 1) {
                    ((SlicedFrameMode) this.mode).getClass();
                    TakionDiagnostics log = TakionDiagnostics.instance;
                    if (log != null) {
                        log.recordSlicedFailure(key, "given up before it completed, ".concat(frame.describe()));
                    }
                }
                // A non-null is needs at least four slots: [0] received units, [1] missing units,
                // [2] received source units and [3] missing source units, with the missing counts
                // floored at 0. For 10+2 expected and 7+1 received, the slots gain 8, 4, 7 and 3.
                if (is != null && frame != null) {
                    is[0] = is[0] + frame.sourceCount + frame.parityCount;
                    is[1] = is[1] + (frame.expectedSourceCount >= 0 ? Math.max(0, (frame.expectedSourceCount + frame.expectedParityCount) - (frame.sourceCount + frame.parityCount)) : 0);
                    is[2] = is[2] + frame.sourceCount;
                    is[3] = is[3] + (frame.expectedSourceCount >= 0 ? Math.max(0, frame.expectedSourceCount - frame.sourceCount) : 0);
                }
            }
        }
    }

    public FrameSizeTracker() {}
}
