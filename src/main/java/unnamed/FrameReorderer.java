/*
 * Reassembles incoming frame blocks keyed by 16-bit wrapping sequence numbers and feeds completed
 * frames, in sequence order, into the shared decoder queue. findIndexFor handles each FrameHeader
 * and, once a frame has been released, rejects sequences at or behind the release point. It
 * reconfigures the decoder when the payload index changes and lets the optional FrameSizeTracker
 * classify or recover the frame; otherwise it adds the block to a FecFrame held in pendingUnits.
 * releaseUnit delivers ready frames, advancing lastReleasedSeq and nextSeq through setLastReleased
 * and pruning with dropStaleUnits. When a ready frame sits windowSize or more past the expected
 * one, it abandons the gap. reset and clearPending both empty the pending state, but only reset
 * also forgets the sequence position.
 */
package unnamed;

import GK.takion.proto.Takion$ResolutionPayload;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public final class FrameReorderer extends RemotePlayUi {
    /**
     * A copy of the constructor list, indexed by header.priority to choose the payload the decoder
     * is configured with.
     */
    public final ArrayList payloads;
    public final DecoderPipeline decoder;
    /**
     * Null when compression is disabled; every use checks for null, and in that case only
     * pendingUnits holds incoming frames.
     */
    public final FrameSizeTracker referenceCache;
    public final boolean trackStats;
    /**
     * FecFrame objects keyed by sequence number that have been started but not yet released.
     */
    public final SparseArray pendingUnits;
    public final int windowSize;
    /**
     * Payload index last handed to the decoder, or -1 before the first one.
     */
    public int lastIndex = -1;
    /**
     * Both fields are -1 until the first release, and setLastReleased keeps nextSeq one past
     * lastReleasedSeq. They are volatile, so a read from another thread sees the latest write.
     */
    public volatile int lastReleasedSeq = -1;
    public volatile int nextSeq = -1;

    public FrameReorderer(List items, int maxFrameSize, boolean compressionEnabled, boolean trackStats) {
        super();
        this.payloads = new ArrayList(items);
        this.pendingUnits = new SparseArray();
        this.decoder = DecoderPipeline.getInstance();
        // At least 2, so the give-up step's earlier-frame lookup (frameId minus windowSize - 1)
        // reaches at least one sequence back; a maxFrameSize of 0 or 1 gives 2.
        this.windowSize = Math.max(maxFrameSize, 2);
        this.referenceCache = compressionEnabled ? new FrameSizeTracker(items, trackStats) : null;
        this.trackStats = trackStats;
    }

    /**
     * Empties both pending stores but leaves the sequence position alone, logging how many frames
     * were discarded and which sequence they waited behind. findIndexFor calls it when more than
     * 15 frames pile up.
     */
    public final void clearPending() {
        TakionDiagnostics diag = TakionDiagnostics.instance;
        if (diag != null) {
            int pendingCount = this.pendingCount();
            Object[] args = new Object[]{Integer.valueOf(pendingCount), Integer.valueOf(this.nextSeq)};
            synchronized (diag) {
                diag.logEvent("dropped {} frames that were waiting behind frame {}", args);
            }
        }
        this.pendingUnits.clear();
        FrameSizeTracker frameSizeTracker = this.referenceCache;
        if (frameSizeTracker != null) {
            ((SparseArray) frameSizeTracker.entries).clear();
            frameSizeTracker.lastResult = null;
        }
    }

    /**
     * Discards every pending frame at or behind lastReleasedSeq, reporting its stats first. It
     * then lets the tracker prune its own entries through removeMatching, with a
     * ConsoleSyncFactory built on this reorderer.
     */
    public final void dropStaleUnits() {
        for (int seq = 0; seq < this.pendingUnits.size(); ++seq) {
            int key = this.pendingUnits.keyAt(seq);
            if (this.isOutsideWindow(key)) {
                FecFrame frame = (FecFrame) this.pendingUnits.get(key);
                if (frame != null) {
                    frame.reportStats();
                }
                this.pendingUnits.remove(key);
                // the next entry has moved into this index
                seq--;
            }
        }
        FrameSizeTracker frameSizeTracker = this.referenceCache;
        if (frameSizeTracker != null) {
            ConsoleSyncFactory consoleSyncFactory = new ConsoleSyncFactory(this, 18);
            frameSizeTracker.removeMatching(consoleSyncFactory, null);
        }
    }

    /**
     * Hands a frame to the decoder queue and, if diagnostics are enabled, records its arrival with
     * a state code derived from its completion fields.
     */
    public final void enqueueUnit(FecFrame unit) {
        TakionDiagnostics diag = TakionDiagnostics.instance;
        boolean trace = false;
        // Tracing is flagged only when diagnostics exist and unit.hasNalUnit(trackStats) is true.
        if (diag != null && unit.hasNalUnit(this.trackStats)) {
            trace = true;
        }
        // The decoder queue is bounded: when offer fails because it is full, the oldest queued
        // unit is polled off and discarded so the new unit can take its place.
        if (!((ArrayBlockingQueue) this.decoder.queue).offer(unit)) {
            ((ArrayBlockingQueue) this.decoder.queue).poll();
            ((ArrayBlockingQueue) this.decoder.queue).offer(unit);
        }
        if (diag != null) {
            int state;
            if (!unit.complete) {
                if (unit.sourceReceived < unit.sourceUnits) {
                    state = 1;
                } else {
                    state = 0;
                }
            } else if (unit.unused) {
                state = 4;
            } else if (unit.initialUnits > 0) {
                state = 3;
            } else {
                state = 2;
            }
            int seq = unit.frameId;
            diag.recordFrameArrival(seq, state, trace);
        }
    }

    /**
     * Returns false for the expected sequence and while nothing has been released. Otherwise it
     * returns true when seq lies at or behind lastReleasedSeq, measured the shorter way around the
     * 16-bit ring. With lastReleasedSeq 100: seq 100 gives 0 and 0, so true; seq 99 gives 1 and
     * 65535, so true; seq 105 gives 65531 and 5, so false.
     */
    public final boolean isOutsideWindow(int seq) {
        if (seq != this.nextSeq && this.nextSeq != -1) {
            int diffA = (this.lastReleasedSeq - seq) % 65536;
            if (diffA < 0) {
                diffA += 65536;
            }
            int diffB = (seq - this.lastReleasedSeq) % 65536;
            if (diffB < 0) {
                diffB += 65536;
            }
            return diffA <= diffB;
        }
        return false;
    }

    /**
     * Counts frames in both stores, so the more-than-15 flush limit in findIndexFor includes
     * tracker entries.
     */
    public final int pendingCount() {
        int pendingCount = this.pendingUnits.size();
        FrameSizeTracker frameSizeTracker = this.referenceCache;
        if (frameSizeTracker != null) {
            pendingCount += ((SparseArray) frameSizeTracker.entries).size();
        }
        return pendingCount;
    }

    /**
     * Returns 2 for a null unit or negative seq, 4 after an in-order release, 6 after giving up on
     * a gap and releasing later frames, and 5 when nothing is released. When findIndexFor passes a
     * FecFrame it built, that frame is already in pendingUnits, so on the waiting path it simply
     * stays there.
     */
    public final int releaseUnit(FecFrame unit, int seq) {
        if (unit != null && seq >= 0) {
            if (this.nextSeq != -1 && this.nextSeq != seq) {
                // A frame this far ahead of the expected one ends the wait. With nextSeq 65534 and
                // windowSize 4, 65538 wraps to 2, so a pending frame at sequence 2 or beyond (by
                // shorter distance) triggers the give-up.
                int deadlineSeq = this.nextSeq + this.windowSize;
                if (deadlineSeq > 65535) {
                    deadlineSeq -= 65536;
                }

                for (int index = 0; index < this.pendingUnits.size(); ++index) {
                    FecFrame candidate = (FecFrame) this.pendingUnits.valueAt(index);
                    int frameId = candidate.frameId;
                    if (isSequenceBefore(frameId, deadlineSeq)) {
                        // Prefers the frame windowSize - 1 behind the triggering one if it is
                        // ready; with windowSize 4 and a trigger at 2, that lookup is 65535 after
                        // wrapping.
                        int earlierSeq = frameId - (this.windowSize - 1);
                        if (earlierSeq < 0) {
                            earlierSeq += 65536;
                        }

                        FecFrame earlier = (FecFrame) this.pendingUnits.get(earlierSeq);
                        if (earlier != null && earlier.ready) {
                            candidate = earlier;
                        }

                        if (candidate.ready) {
                            int expectedSeq = this.nextSeq;
                            int targetSeq = candidate.frameId;
                            TakionDiagnostics diag = TakionDiagnostics.instance;
                            if (diag != null && expectedSeq >= 0) {
                                StringBuilder summary = new StringBuilder();
                                int gapSeq = expectedSeq;
                                int count = 0;

                                // Builds a diagnostic line covering up to six sequences, from the
                                // expected one toward the target. Each entry names the pending
                                // ordinary unit, the tracker's recovery description, or no
                                // arrival. A trailing "; ..." marks a longer gap.
                                while (count < 6 && gapSeq != targetSeq) {
                                    if (count > 0) {
                                        summary.append("; ");
                                    }

                                    FecFrame gapUnit = (FecFrame) this.pendingUnits.get(gapSeq);
                                    FrameSizeTracker frameSizeTracker = this.referenceCache;
                                    ParityRecovery recovery;
                                    String description;
                                    if (frameSizeTracker != null
                                            && (recovery = (ParityRecovery) ((SparseArray) frameSizeTracker.entries).get(gapSeq)) != null) {
                                        description = recovery.describe();
                                    } else {
                                        description = null;
                                    }

                                    summary.append(gapSeq);
                                    summary.append(": ");
                                    if (gapUnit != null) {
                                        description = "ordinary ".concat(gapUnit.summary());
                                    } else if (description == null) {
                                        description = "no unit arrived";
                                    }

                                    summary.append(description);
                                    gapSeq++;
                                    gapSeq &= 0xffff;
                                    count++;
                                }

                                if (gapSeq != targetSeq) {
                                    summary.append("; ...");
                                }

                                diag.recordGaveUp(expectedSeq, targetSeq, summary.toString());
                            }

                            // Releases the chosen frame, then keeps releasing the earliest ready
                            // pending frame at or after the new nextSeq, so frames beyond a
                            // further gap can go out too. dropStaleUnits removes each released
                            // frame from pendingUnits because its sequence now equals
                            // lastReleasedSeq.
                            while (candidate != null && candidate.ready) {
                                this.enqueueUnit(candidate);
                                candidate.reportStats();
                                this.setLastReleased(candidate.frameId);
                                this.dropStaleUnits();
                                int currentSeq = this.nextSeq;
                                candidate = null;

                                // Picks the nearest ready frame at or after nextSeq.
                                for (int i = 0; i < this.pendingUnits.size(); ++i) {
                                    FecFrame pending = (FecFrame) this.pendingUnits.valueAt(i);
                                    int pendingSeq = pending.frameId;
                                    if (pending.ready && isSequenceBefore(pendingSeq, currentSeq)
                                            && (candidate == null || isSequenceBefore(candidate.frameId, pendingSeq))) {
                                        candidate = pending;
                                    }
                                }
                            }

                            return 6;
                        }
                    }
                }

                // No pending frame was both past the deadline and ready, so nothing is released on
                // this call.
                return 5;
            } else {
                // In-order path, also taken for the very first frame while nextSeq is -1. The unit
                // goes straight to the decoder, and ready frames already waiting at each following
                // nextSeq go after it. The chain stops at the first missing or unready sequence.
                this.enqueueUnit(unit);
                unit.reportStats();
                this.pendingUnits.remove(seq);
                this.setLastReleased(seq);
                this.dropStaleUnits();
                FecFrame next = (FecFrame) this.pendingUnits.get(this.nextSeq);

                while (next != null && next.ready) {
                    this.enqueueUnit(next);
                    next.reportStats();
                    this.pendingUnits.remove(this.nextSeq);
                    this.setLastReleased(next.frameId);
                    next = (FecFrame) this.pendingUnits.get(this.nextSeq);
                }

                return 4;
            }
        } else {
            return 2;
        }
    }

    // Compares two 16-bit sequence numbers by their shorter distance.
    public static boolean isSequenceBefore(int seq, int other) {
        // Also true when the values are equal. For example, seq 2 and other 65534 give forward
        // 65532 and backward 4, so the result is true across the wrap.
        if (seq != other) {
            int forward = (other - seq) % 65536;
            if (forward < 0) {
                forward += 65536;
            }
            int backward = (seq - other) % 65536;
            if (backward < 0) {
                backward += 65536;
            }
            if (forward <= backward) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps nextSeq one past the released sequence on the 16-bit ring; releasing 65535 makes
     * nextSeq 0.
     */
    public final void setLastReleased(int seq) {
        this.lastReleasedSeq = seq;
        this.nextSeq = this.lastReleasedSeq + 1;
        if (this.nextSeq > 65535) {
            this.nextSeq -= 65536;
        }
    }

    @Override
    public final int getItemCount() {
        return this.nextSeq;
    }

    @Override
    public final int findIndexFor(FrameHeader header) {
        FrameSizeTracker frameSizeTracker = this.referenceCache;
        SparseArray serverId = this.pendingUnits;
        int duration = header.channelCount;
        boolean added = false;
        // Stale or already released sequences are counted in the first codec counter and dropped
        // before any reorderer state changes.
        if (this.isOutsideWindow(duration)) {
            TakionDiagnostics diag = TakionDiagnostics.instance;
            if (diag != null) {
                synchronized (diag) {
                    diag.interval.codecCounts[0]++;
                }
            }
            return 1;
        }

        int unitInfo = header.priority;
        ArrayList items = this.payloads;
        // The decoder is reconfigured only when the payload index changes and lies within
        // payloads; an out-of-range index keeps the previous configuration. The fields are set and
        // configure is called inside the pipeline's lock, so other holders of that lock see them
        // together.
        if ((this.lastIndex < 0 || this.lastIndex != unitInfo)
                && unitInfo < items.size()
                && unitInfo >= 0) {
            this.lastIndex = unitInfo;
            DecoderPipeline pipeline = this.decoder;
            Takion$ResolutionPayload payload = (Takion$ResolutionPayload) items.get(unitInfo);
            int index = this.lastIndex;
            synchronized (pipeline.lock) {
                pipeline.currentPayload = payload;
                pipeline.currentIndex = index;
                pipeline.currentList = items;
                pipeline.configure(payload, index, items);
            }
        }

        if (frameSizeTracker != null) {
            // A block whose sequence neither store knows, arriving while more than 15 frames are
            // pending across both stores, flushes everything first, which keeps the pending count
            // bounded.
            if (((SparseArray) frameSizeTracker.entries).get(duration) == null
                    && serverId.get(duration) == null
                    && this.pendingCount() > 15) {
                this.clearPending();
            }

            // Tracker verdict code 1 returns 3, and code 2 is counted and returns 2. Code 3 hands
            // over the recovered frame from lastResult, which is cleared first so the same frame
            // is not handed over again. Other codes fall through to ordinary handling.
            int result = BitFlags.toCode(frameSizeTracker.classifyFrame(header, duration, serverId));
            if (result == 1) {
                return 3;
            }
            if (result == 2) {
                TakionDiagnostics diag = TakionDiagnostics.instance;
                if (diag != null) {
                    synchronized (diag) {
                        diag.interval.codecCounts[1]++;
                    }
                    return 2;
                }
                return 2;
            }
            if (result == 3) {
                FecFrame recovered = (FecFrame) frameSizeTracker.lastResult;
                frameSizeTracker.lastResult = null;
                return this.releaseUnit(recovered, duration);
            }
        }

        // The difference between blockSize and blockOffset is the data-unit count, so a header
        // with blockSize below blockOffset is counted and rejected with 2.
        if (header.blockSize >= header.blockOffset) {
            FecFrame existing = (FecFrame) serverId.get(duration);
            if (existing == null) {
                if (this.pendingCount() > 15) {
                    this.clearPending();
                }

                int blockIndex = header.blockIndex;
                // With blockSize 10 and blockOffset 2 the frame has 8 data units and 2 parity
                // units; a blockOffset of 0 still reserves one parity unit.
                int dataUnits = header.blockSize - header.blockOffset;
                int parityUnits = Math.max(header.blockOffset, 1);
                byte[] payload = header.payload;
                int length = payload.length;
                sizeCheck:
                {
                    int frameSize;
                    // A data block (index below dataUnits) gets its frameSize from the unsigned
                    // 16-bit value in its first two bytes plus its length. For example, a value of
                    // 50 on a 1200-byte block gives 1250. Data blocks shorter than two bytes are
                    // dropped, and any other block uses its plain length.
                    if (blockIndex < dataUnits) {
                        if (length < 2) {
                            break sizeCheck;
                        }
                        frameSize = ByteUtils.bytesToUnsignedShort(payload[0], payload[1]) + length;
                    } else {
                        frameSize = length;
                    }

                    // A new FecFrame is created only for a nonzero size up to 65000 with at most
                    // 512 units in total; a failing block creates nothing and returns 3.
                    if (frameSize != 0 && frameSize <= 65000 && dataUnits + parityUnits <= 512) {
                        FecFrame frame = new FecFrame(duration, dataUnits, parityUnits, frameSize, header.priority);
                        serverId.put(duration, frame);
                        added = frame.addUnit(length, blockIndex, header.payload);
                    }
                }

                if (added) {
                    return this.releaseUnit((FecFrame) serverId.get(duration), duration);
                }

                return 3;
            }

            int blockIndex = header.blockIndex;
            byte[] payload = header.payload;
            // A true result from addUnit sends the frame to releaseUnit; otherwise 3 is returned
            // and the frame keeps collecting blocks.
            if (existing.addUnit(payload.length, blockIndex, payload)) {
                return this.releaseUnit(existing, duration);
            }
            return 3;
        }

        TakionDiagnostics diag = TakionDiagnostics.instance;
        if (diag != null) {
            synchronized (diag) {
                diag.interval.codecCounts[1]++;
            }
            return 2;
        }

        return 2;
    }

    @Override
    public final void release() {
        // Only closes the decoder; pending frames and sequence fields are left as they are.
        this.decoder.closeDecoder();
    }

    @Override
    public final void reset() {
        // Unlike clearPending, this also forgets the release position, so the next frame is
        // treated as in order whatever its sequence, and nothing is logged.
        this.lastReleasedSeq = -1;
        this.nextSeq = -1;
        this.pendingUnits.clear();
        FrameSizeTracker frameSizeTracker = this.referenceCache;
        if (frameSizeTracker != null) {
            ((SparseArray) frameSizeTracker.entries).clear();
            frameSizeTracker.lastResult = null;
        }
    }
}
