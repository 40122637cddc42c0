/*
 * Reassembles frames from packets that carry a 16-bit sequence number. Partial frames wait in a
 * SparseArray until complete and are then passed in sequence order to the shared DecoderPipeline's
 * frame queue. processPacket is the entry point: once per second it sweeps passed frames into loss
 * statistics, then it drops packets behind the window, switches the pipeline's resolution when a
 * new index arrives, lets the optional FrameSizeTracker claim the packet, and otherwise stores the
 * unit. Finished frames go through handleArrival, which emits them in order or skips a gap once a
 * ready frame lies at or beyond the window's end; advanceAck moves the sequence cursors and reset
 * clears them.
 */
package unnamed;

import GK.takion.proto.Takion$ResolutionPayload;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Seq-indexed packet receiver with a sparse-array unit map and optional parity recovery.
 */
public final class SeqWindowReceiver extends RemotePlayUi {

    /**
     * Holds the list the constructor receives; header resolution indices select from it.
     */
    public final ArrayList<Takion$ResolutionPayload> payloads;
    public final SparseArray<FecFrame> units;
    public final DecoderPipeline sharedState;
    public final FrameSizeTracker recovery;   // null if recovery disabled
    public final ArrayBlockingQueue<LossStats> statsQueue;
    public final long timeoutNanos;
    public final int windowSize;
    public final boolean ackEnabled;

    public int lastIndex = -1;

    /**
     * Last sequence emitted and the one expected next; both stay -1 until the first frame is
     * emitted.
     */
    public volatile int highestSeq = -1;
    public volatile int expectedSeq = -1;
    /**
     * Start of the current sweep interval, -1 until the first packet arrives.
     */
    public long lastCheckNanos = -1L;

    /**
     * Whether seqA is at or after seqB in wraparound sequence space, judged by circular distance.
     */
    public static boolean isSeqAfter(int seqA, int seqB) {
        if (seqA == seqB) return true;
        // Distances are taken modulo 0x10000. Example: seqA=5, seqB=65530 gives forward 65525 and
        // backward 11, so 5 counts as after 65530.
        int distForward = ((seqB - seqA) % 0x10000 + 0x10000) % 0x10000;
        int distBackward = ((seqA - seqB) % 0x10000 + 0x10000) % 0x10000;
        return distForward > distBackward;
    }

    public SeqWindowReceiver(List<Takion$ResolutionPayload> payloads, int windowSize,
                              boolean enableRecovery, boolean ackEnabled) {
        this.payloads = new ArrayList<>(payloads);
        this.units = new SparseArray<>();
        this.sharedState = DecoderPipeline.getInstance();
        // Holds at most three loss summaries; when it is full, offer drops the newest summary.
        this.statsQueue = new ArrayBlockingQueue<>(3, true);
        this.timeoutNanos = TimeUnit.MILLISECONDS.toNanos(1000L);
        // A window below 2 is raised to 2.
        this.windowSize = Math.max(windowSize, 2);
        this.recovery = enableRecovery ? new FrameSizeTracker(payloads, ackEnabled) : null;
        this.ackEnabled = ackEnabled;
    }

    @Override
    public final int getItemCount() {
        // Reports the next expected sequence, -1 before any frame has been emitted.
        return expectedSeq;
    }

    @Override
    public final int processPacket(FrameHeader header) {
        int headerSeq = header.seq;
        // The first packet starts the one-second sweep timer.
        if (lastCheckNanos == -1L) lastCheckNanos = System.nanoTime();

        long currentTime = System.nanoTime();
        if (currentTime - lastCheckNanos >= timeoutNanos) {
            int timeoutCount = 0, prevTimeoutNonEmpty = 0;
            int timeoutTotal = 0, timeoutExpected = 0;
            // The index is stepped back after a removal so the key that moves into the freed slot
            // is not skipped.
            for (int tIdx = 0; tIdx < units.size(); ) {
                int tKey = units.keyAt(tIdx);
                // Frames that isInWindow reports as passed are released and removed, except the
                // frame of the packet being handled.
                if (tKey != headerSeq && isInWindow(tKey)) {
                    FecFrame unit = units.get(tKey);
                    if (unit != null) {
                        unit.release();
                        units.remove(tKey);
                        tIdx--;
                        int recv = unit.filled;
                        // Filled counts and missing slots (totalUnits minus filled, floored at
                        // zero) feed LossStats; received minus recovered, and the data units still
                        // short, feed the global counters.
                        timeoutCount += recv;
                        timeoutTotal += Math.max(unit.totalUnits - recv, 0);
                        prevTimeoutNonEmpty += unit.received - unit.recovered;
                        timeoutExpected += Math.max(0, unit.dataUnits - (unit.received - unit.recovered));
                    }
                }
                tIdx++;
            }
            if (recovery != null) {
                int[] recoveryStats = new int[4];
                // The tracker drops its own stale entries through StaleEntryFilter and fills four
                // sums in the same order as the local ones.
                recovery.removeMatching(new StaleEntryFilter(this, headerSeq), recoveryStats);
                timeoutCount += recoveryStats[0];
                timeoutTotal += recoveryStats[1];
                prevTimeoutNonEmpty += recoveryStats[2];
                timeoutExpected += recoveryStats[3];
            }
            statsQueue.offer(new LossStats(timeoutCount, timeoutTotal));
            if (LossCounters.enabled && LossCounters.enabled) {
                if (prevTimeoutNonEmpty > 0) LossCounters.arrivedCount.addAndGet(prevTimeoutNonEmpty);
                if (timeoutExpected > 0) LossCounters.missingCount.addAndGet(timeoutExpected);
            }
            // The interval restarts only after a sweep, so sweeps run at most once per
            // timeoutNanos.
            lastCheckNanos = currentTime;
        }

        // packet for a sequence that has already been passed
        if (isInWindow(headerSeq)) {
            FecFrame nonEmptyCount = units.get(headerSeq);
            if (nonEmptyCount != null) {
                int unitSeqId = header.unitIndex;
                int unitDataLen = header.payload.length;
                // A late unit whose index and length fit the frame is only marked as arrived with
                // an empty array and counted in filled, capped at totalUnits; its bytes are not
                // kept and the packet returns 1.
                if (unitSeqId >= 0 && unitSeqId <= nonEmptyCount.totalUnits
                        && unitSeqId < nonEmptyCount.slots.length
                        && unitDataLen <= nonEmptyCount.maxUnitLength) {
                    if (unitSeqId < nonEmptyCount.dataUnits) {
                        if (nonEmptyCount.slots[unitSeqId] == null) {
                            nonEmptyCount.slots[unitSeqId] = new byte[0];
                            if (nonEmptyCount.filled < nonEmptyCount.totalUnits) nonEmptyCount.filled++;
                        }
                    } else {
                        int nonEmptyIdx = unitSeqId - nonEmptyCount.dataUnits;
                        if (nonEmptyIdx >= 0 && nonEmptyIdx < nonEmptyCount.parityUnits
                                && nonEmptyCount.slots[unitSeqId] == null) {
                            nonEmptyCount.slots[unitSeqId] = new byte[0];
                            if (nonEmptyCount.filled < nonEmptyCount.totalUnits) nonEmptyCount.filled++;
                        }
                    }
                }
            }
            TakionDiagnostics d = TakionDiagnostics.instance;
            if (d != null) {
                synchronized (d) {
                    d.interval.counters[0]++;
                }
            }
            return 1;
        }

        int resolutionIdx = header.resolutionIndex;
        int orderedCount = payloads.size();
        // The pipeline changes only when the index differs from the last one and lies inside the
        // list; the three assignments and the callback run under the pipeline's lock.
        if ((lastIndex < 0 || lastIndex != resolutionIdx)
                && resolutionIdx < orderedCount && resolutionIdx >= 0) {
            lastIndex = resolutionIdx;
            DecoderPipeline shared = sharedState;
            Takion$ResolutionPayload selectedRes = payloads.get(lastIndex);
            int selectedIdx2 = lastIndex;
            synchronized (shared.lock) {
                shared.resolution = selectedRes;
                shared.resolutionIndex = selectedIdx2;
                shared.resolutions = payloads;
                shared.onResolutionChanged(selectedRes, selectedIdx2, payloads);
            }
        }

        if (recovery != null) {
            // Tracker result 1 returns 3; 2 counts a rejection and returns 2; 3 takes the
            // tracker's frame from lastResult, clears it so it is not reused, and hands it to
            // handleArrival; any other result continues below.
            int recoveryResult = BitFlags.resultCode(recovery.classifyFrame(header, headerSeq, units));
            if (recoveryResult == 1) return 3;
            if (recoveryResult == 2) {
                TakionDiagnostics d = TakionDiagnostics.instance;
                if (d != null) {
                    synchronized (d) {
                        d.interval.counters[1]++;
                        return 2;
                    }
                }
                return 2;
            }
            if (recoveryResult == 3) {
                FecFrame recoveredExpectedSeq = (FecFrame) recovery.lastResult;
                recovery.lastResult = null;
                return handleArrival(recoveredExpectedSeq, headerSeq);
            }
        }

        // Headers with fewer total units than parity units are counted as rejected and return 2.
        if (header.totalUnits >= header.parityUnits) {
            FecFrame resolutionIdx2 = units.get(headerSeq);
            int matchingCount = header.unitIndex;

            if (resolutionIdx2 == null) {
                int totalSeqId = header.totalUnits;
                // Data slots are total minus parity, and at least one parity slot is allocated:
                // total 10 with parity 2 gives 8 and 2, while total 5 with parity 0 gives 5 and 1.
                int nonEmpty = totalSeqId - header.parityUnits;
                int dataSeqId = Math.max(header.parityUnits, 1);
                byte[] sourceData = header.payload;
                int sourceLen = sourceData.length;
                int maxLen;
                // For a data unit, the first two payload bytes are read as a length and added to
                // the payload length to size each slot; a parity unit uses its own length; a
                // payload under two bytes gives 0 and no frame is created.
                if (matchingCount < nonEmpty) {
                    if (sourceLen < 2) {
                        maxLen = 0;
                    } else {
                        int estimatedCompressedLen = ByteUtils.readShort(sourceData[0], sourceData[1]);
                        maxLen = sourceLen + estimatedCompressedLen;
                    }
                } else {
                    maxLen = sourceLen;
                }
                // A frame is created only for slot sizes up to 65000 bytes and at most 512 slots;
                // otherwise nothing is stored and the packet returns 3.
                if (maxLen != 0 && maxLen <= 65000 && nonEmpty + dataSeqId <= 512) {
                    FecFrame frame = new FecFrame(headerSeq, nonEmpty, dataSeqId, maxLen, header.resolutionIndex);
                    units.put(headerSeq, frame);
                    if (frame.addUnit(sourceLen, matchingCount, header.payload)) {
                        return handleArrival(units.get(headerSeq), headerSeq);
                    }
                }
                return 3;
            }
            if (resolutionIdx2.addUnit(header.payload.length, matchingCount, header.payload)) {
                return handleArrival(resolutionIdx2, headerSeq);
            }
            return 3;
        }

        TakionDiagnostics d = TakionDiagnostics.instance;
        if (d != null) {
            synchronized (d) {
                d.interval.counters[1]++;
                return 2;
            }
        }
        return 2;
    }

    @Override
    public final void reset() {
        highestSeq = -1;
        expectedSeq = -1;
        lastCheckNanos = -1L;
        units.clear();
        // The tracker's entries and any pending result are cleared as well, so nothing held before
        // the reset can be emitted later.
        if (recovery != null) {
            ((SparseArray) recovery.entries).clear();
            recovery.lastResult = null;
        }
    }

    public final void enqueueUnit(FecFrame unit) {
        TakionDiagnostics diag = TakionDiagnostics.instance;
        // The NAL check runs before queueing and only when diagnostics are active.
        boolean hadSpsPps = diag != null && unit.hasNalUnit(ackEnabled);
        // A rejected offer makes room by dropping the oldest queued frame, then is tried once more.
        if (!((ArrayBlockingQueue) sharedState.frameQueue).offer(unit)) {
            ((ArrayBlockingQueue) sharedState.frameQueue).poll();
            ((ArrayBlockingQueue) sharedState.frameQueue).offer(unit);
        }
        if (diag != null) {
            // Kind 4 is finished and damaged, 3 finished with recovered units, 2 finished
            // otherwise, 1 unfinished with fewer received than data units, and 0 unfinished
            // otherwise.
            int kind = unit.finished ? (unit.damaged ? 4 : unit.recovered > 0 ? 3 : 2)
                               : (unit.received < unit.dataUnits ? 1 : 0);
            diag.recordFrameArrival(unit.seq, kind, hadSpsPps);
        }
    }

    /**
     * Handle arrival of a completed FecFrame.
     * If it's the expected seq, enqueue it and flush consecutive subsequent frames.
     * Otherwise, if a ready frame lies at or beyond the end of the window, abandon the gap
     * and emit ready frames from there on.
     */
    public final int handleArrival(FecFrame unit, int headerSeq) {
        // A null frame or a negative sequence returns 2 without changing any state.
        if (unit == null || headerSeq < 0) return 2;

        // first packet ever, or the expected one
        if (expectedSeq == -1 || expectedSeq == headerSeq) {
            // emit the completed frame, then keep checking unit map for subsequent seqs
            enqueueUnit(unit);
            // advanceAck sets expectedSeq to the sequence after this one, so each lookup below
            // tries the next sequence.
            advanceAck(headerSeq);
            // chain-emit any already-complete frames from the map
            FecFrame emptyDataSeqId = units.get(expectedSeq);
            while (emptyDataSeqId != null && emptyDataSeqId.ready) {
                enqueueUnit(emptyDataSeqId);
                advanceAck(emptyDataSeqId.seq);
                emptyDataSeqId = units.get(expectedSeq);
            }
            return 4;
        }

        // Wrapped into 16 bits: expected 65530 with a window of 10 gives 4.
        int windowStart = expectedSeq + windowSize;
        if (windowStart > 0xFFFF) windowStart -= 0x10000;

        for (int mapIdx = 0; mapIdx < units.size(); mapIdx++) {
            FecFrame mapFrame = units.valueAt(mapIdx);
            int mapSeq = mapFrame.seq;
            // isSeqAfter is also true for equal sequences, so a frame exactly at windowStart
            // triggers the skip.
            if (isSeqAfter(mapSeq, windowStart)) {
                // Example: mapSeq 20 with windowSize 8 gives 13; a negative result wraps at
                // 0x10000.
                int earliestSeq = mapSeq - (windowSize - 1);
                if (earliestSeq < 0) earliestSeq += 0x10000;
                // If the frame windowSize minus 1 sequences behind is ready, emission starts from
                // that earlier frame instead.
                FecFrame earliest = units.get(earliestSeq);
                if (earliest != null && earliest.ready) {
                    mapFrame = earliest;
                }
                if (mapFrame.ready) {
                    int fromSeq = expectedSeq;
                    int stopSeq = mapFrame.seq;

                    // describe the gap before abandoning it
                    TakionDiagnostics d = TakionDiagnostics.instance;
                    // The description covers at most six sequences from expectedSeq toward
                    // stopSeq, each shown as its partial frame, its tracker state or "no unit
                    // arrived", followed by "; ..." when the gap is longer.
                    if (d != null && fromSeq >= 0) {
                        StringBuilder gapSeqId = new StringBuilder();
                        int diffDataSeqId = fromSeq;
                        int gapCap = 6;
                        for (int gi = 0; gi < gapCap && diffDataSeqId != stopSeq; gi++, diffDataSeqId = (diffDataSeqId + 1) & 0xFFFF) {
                            if (gi > 0) gapSeqId.append("; ");
                            FecFrame missingUnit = units.get(diffDataSeqId);
                            String recoveryState = null;
                            if (recovery != null) {
                                ParityRecovery state = (ParityRecovery) ((SparseArray) recovery.entries).get(diffDataSeqId);
                                if (state != null) recoveryState = state.describe();
                            }
                            gapSeqId.append(diffDataSeqId).append(": ");
                            gapSeqId.append(missingUnit != null ? "ordinary ".concat(missingUnit.summary())
                                    : (recoveryState != null ? recoveryState : "no unit arrived"));
                        }
                        if (diffDataSeqId != stopSeq) gapSeqId.append("; ...");
                        d.recordGaveUp(fromSeq, stopSeq, gapSeqId.toString());
                    }

                    // emit ready frames, each time moving on to the nearest ready one at or after the new position
                    while (mapFrame != null && mapFrame.ready) {
                        enqueueUnit(mapFrame);
                        advanceAck(mapFrame.seq);
                        int scanFrom = expectedSeq;
                        mapFrame = null;
                        // Chooses the ready frame at or after expectedSeq that is closest to it,
                        // since a candidate replaces the current choice only when it lies before
                        // it; the loop ends when no such frame remains.
                        for (int scanIdx = 0; scanIdx < units.size(); scanIdx++) {
                            FecFrame scanDataSeqId = units.valueAt(scanIdx);
                            int scanSeq = scanDataSeqId.seq;
                            if (scanDataSeqId.ready && isSeqAfter(scanSeq, scanFrom)
                                    && (mapFrame == null || !isSeqAfter(scanSeq, mapFrame.seq))) {
                                mapFrame = scanDataSeqId;
                            }
                        }
                    }
                    return 6;
                }
            }
        }

        // no ready frame at or beyond the end of the window
        return 5;
    }

    public final boolean isInWindow(int headerSeq) {
        if (headerSeq == expectedSeq) return false;
        if (expectedSeq == -1) return false;
        // Both distances are taken modulo 0xFFFF, and the sequence counts as passed when going
        // back from highestSeq is no longer than going forward: highest 100 and header 90 give 10
        // against 65525, so 90 is passed.
        int dist = ((highestSeq - headerSeq) % 0xFFFF + 0xFFFF) % 0xFFFF;
        int posWithinWindow = ((headerSeq - highestSeq) % 0xFFFF + 0xFFFF) % 0xFFFF;
        return dist <= posWithinWindow;
    }

    public final void advanceAck(int seq) {
        highestSeq = seq;
        expectedSeq = highestSeq + 1;
        // The sequence after 65535 is 0.
        if (expectedSeq > 0xFFFF) expectedSeq -= 0x10000;
    }

    @Override
    public final void release() {
        // Shuts down the shared pipeline that this receiver feeds.
        sharedState.shutdown();
    }
}
