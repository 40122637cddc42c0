package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Takion diagnostics' counters of one report interval, or of the whole session (see TakionDiagnostics'
 * recorders and writeReport for what each one counts).
 */
public final class StreamStatistics {
    // audio and haptic packets
    public int inputEventCount, controlPacketCount, pingCount;
    public final Map<String, Integer> counters = new LinkedHashMap<>();
    // datagrams per type, arrival gaps (ns) and bytes
    public final int[] sentBytesBuckets = new int[16], recvBytesBuckets = new int[16];
    public long lastTimestamp, peakBitrate;
    public int frameCount, slowFrameCount, videoPacketCount, audioPacketCount;
    // the console's packet counters: received (flags), missing (firstLimit), late (secondLimit), duplicate
    // (total), largest gap (maximum)
    public final MergeableBounds latencyStats = new MergeableBounds(), jitterStats = new MergeableBounds(),
            rttStats = new MergeableBounds(), bandwidthStats = new MergeableBounds();
    public int minRtt = Integer.MAX_VALUE, maxRtt = Integer.MIN_VALUE;
    // video frames
    public final int[] resolutionCounts = new int[TakionDiagnostics.FRAME_KIND_NAMES.length];
    public final int[] codecCounts = new int[TakionDiagnostics.DROP_KIND_NAMES.length];
    public int warningCount, resetCount, queueFullCount, timeoutCount, lostFrameCount, reorderedCount;
    public long maxQueueDepth;
    // control channel
    public int lossCount, keyframeRequests, encodeErrors, decodeErrors, fpsSamples, sampleCount, stallCount,
            stallTimeMs, renderedFrames, droppedFrames, sessionCount, retransmitCount, droppedCount, errorCount,
            minBufferTime, maxBufferBytes;
    public long totalLatencyUs, maxDelayMs, minFrameTime = Long.MAX_VALUE;
    public final int[] rttBuckets = new int[16];
    public final int[] bitrateBuckets = new int[TakionMessageType.values().length + 1];
    // our datagrams and DATA chunks
    public final int[] decodeTimeBuckets = new int[16];
    public final long[] decodeTimeTotals = new long[16];
    public final int[] cpuBuckets = new int[TakionDiagnostics.PENDING_KIND_NAMES.length],
            cpuCounts = new int[TakionDiagnostics.PENDING_KIND_NAMES.length],
            cpuTotals = new int[TakionDiagnostics.PENDING_KIND_NAMES.length];
    public int skippedFrameCount, keyframeCount, nackCount, ourAckCount, recoveredCount, duplicateCount;
    public long totalBytesSent, maxJitterUs, bytesIn, bytesOut, totalDurationUs, idleTimeUs;

    /** Adds an interval's counters to the totals; extremes keep the larger (or smaller) one. */
    public static void mergeFrom(StreamStatistics totals, StreamStatistics s) {
        totals.inputEventCount += s.inputEventCount;
        totals.controlPacketCount += s.controlPacketCount;
        totals.pingCount += s.pingCount;
        for (Map.Entry<String, Integer> e : s.counters.entrySet()) {
            if (totals.counters.size() < 24 || totals.counters.containsKey(e.getKey())) {
                totals.counters.merge(e.getKey(), e.getValue(), Integer::sum);
            }
        }
        add(totals.sentBytesBuckets, s.sentBytesBuckets);
        add(totals.recvBytesBuckets, s.recvBytesBuckets);
        totals.lastTimestamp += s.lastTimestamp;
        totals.peakBitrate = Math.max(totals.peakBitrate, s.peakBitrate);
        totals.frameCount += s.frameCount;
        totals.slowFrameCount += s.slowFrameCount;
        totals.videoPacketCount += s.videoPacketCount;
        totals.audioPacketCount += s.audioPacketCount;
        MergeableBounds.merge(totals.latencyStats, s.latencyStats);
        MergeableBounds.merge(totals.jitterStats, s.jitterStats);
        MergeableBounds.merge(totals.rttStats, s.rttStats);
        MergeableBounds.merge(totals.bandwidthStats, s.bandwidthStats);
        totals.minRtt = Math.min(totals.minRtt, s.minRtt);
        totals.maxRtt = Math.max(totals.maxRtt, s.maxRtt);
        add(totals.resolutionCounts, s.resolutionCounts);
        add(totals.codecCounts, s.codecCounts);
        totals.warningCount += s.warningCount;
        totals.resetCount += s.resetCount;
        totals.queueFullCount += s.queueFullCount;
        totals.timeoutCount += s.timeoutCount;
        totals.lostFrameCount += s.lostFrameCount;
        totals.reorderedCount += s.reorderedCount;
        totals.maxQueueDepth = Math.max(totals.maxQueueDepth, s.maxQueueDepth);
        totals.lossCount += s.lossCount;
        totals.keyframeRequests += s.keyframeRequests;
        totals.encodeErrors += s.encodeErrors;
        totals.decodeErrors += s.decodeErrors;
        totals.fpsSamples += s.fpsSamples;
        totals.sampleCount += s.sampleCount;
        totals.stallCount += s.stallCount;
        totals.stallTimeMs += s.stallTimeMs;
        totals.renderedFrames += s.renderedFrames;
        totals.droppedFrames += s.droppedFrames;
        totals.sessionCount += s.sessionCount;
        totals.retransmitCount += s.retransmitCount;
        totals.droppedCount += s.droppedCount;
        if (s.errorCount > 0) {
            totals.minBufferTime = totals.errorCount == 0 ? s.minBufferTime : Math.min(totals.minBufferTime, s.minBufferTime);
            totals.maxBufferBytes = Math.max(totals.maxBufferBytes, s.maxBufferBytes);
        }
        totals.errorCount += s.errorCount;
        totals.totalLatencyUs += s.totalLatencyUs;
        totals.maxDelayMs = Math.max(totals.maxDelayMs, s.maxDelayMs);
        totals.minFrameTime = Math.min(totals.minFrameTime, s.minFrameTime);
        add(totals.rttBuckets, s.rttBuckets);
        add(totals.bitrateBuckets, s.bitrateBuckets);
        add(totals.decodeTimeBuckets, s.decodeTimeBuckets);
        for (int i = 0; i < s.decodeTimeTotals.length; i++) totals.decodeTimeTotals[i] += s.decodeTimeTotals[i];
        add(totals.cpuBuckets, s.cpuBuckets);
        add(totals.cpuCounts, s.cpuCounts);
        add(totals.cpuTotals, s.cpuTotals);
        totals.skippedFrameCount += s.skippedFrameCount;
        totals.keyframeCount += s.keyframeCount;
        totals.nackCount += s.nackCount;
        totals.ourAckCount += s.ourAckCount;
        totals.recoveredCount += s.recoveredCount;
        totals.duplicateCount += s.duplicateCount;
        totals.totalBytesSent += s.totalBytesSent;
        totals.maxJitterUs = Math.max(totals.maxJitterUs, s.maxJitterUs);
        totals.bytesIn += s.bytesIn;
        totals.bytesOut += s.bytesOut;
        totals.totalDurationUs += s.totalDurationUs;
        totals.idleTimeUs += s.idleTimeUs;
    }

    private static void add(int[] into, int[] from) {
        for (int i = 0; i < from.length; i++) into[i] += from[i];
    }
}
