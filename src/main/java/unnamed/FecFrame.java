/*
 * Gathers the source and parity units of one forward-error-corrected frame, rebuilds missing
 * source units with a Cauchy Reed-Solomon codec, and writes the joined payload to a ByteBuffer.
 * Every unit starts with a 2-byte header, and the stored lengths include it. addUnit fills the
 * slots and counters. writeSourceTo decodes when a source unit is missing, then copies each
 * payload after its header. The has* methods and describe read the first source unit, and the
 * eight-argument constructor yields a complete frame that accepts no units.
 */
package unnamed;

import com.bellarex.jerasure.CauchyReedSolomonCodec;

import java.nio.ByteBuffer;

public final class FecFrame {
    public final int frameId;
    public final int sourceUnits;
    public final int parityUnits;
    public final int totalUnits;
    public final int unitSize;
    public final int adaptiveStreamIndex;
    public final byte[][] sourceData;
    public final byte[][] parityData;
    public final byte[][] allData;
    /**
     * Length of each source unit including its header: as received in addUnit, or derived from the
     * header when writeSourceTo rebuilds the unit.
     */
    public final int[] unitLengths;
    public final boolean complete;
    /**
     * Baseline subtracted from sourceReceived in reportStats; it is zero for frames built by the
     * five-argument constructor.
     */
    public final int initialUnits;
    public boolean ready;
    public boolean unused;
    public boolean reported;
    public int sourceReceived = 0;
    public int parityReceived = 0;
    public int unitsReceived = 0;
    /**
     * Sum of the source unitLengths with headers included, so the payload bytes are size -
     * sourceUnits * 2.
     */
    public int size;

    public FecFrame(int frameIdx, int sCount, int pCount, int uSize, int adaptiveStream) {
        this.frameId = frameIdx;
        this.totalUnits = sCount + pCount;
        this.sourceUnits = sCount;
        this.parityUnits = pCount;
        this.unitSize = uSize;
        this.adaptiveStreamIndex = adaptiveStream;
        this.sourceData = new byte[sCount][];
        this.parityData = new byte[pCount][];
        this.unitLengths = new int[sCount];
        this.allData = new byte[this.totalUnits][];
        this.complete = false;
        this.initialUnits = 0;
    }

    /**
     * Both arrays are stored as given, and lengths needs one entry per source. unitSize is the
     * longest source array and size the sum of lengths, e.g. lengths 100 and 60 give size 160.
     */
    public FecFrame(int frameIdx, int adaptiveStream, byte[][] sources, int[] lengths, int parityCount,
             int parityReceived, int unitsReceived, int sourceBaseline) {
        this.frameId = frameIdx;
        this.sourceUnits = sources.length;
        this.parityUnits = parityCount;
        this.totalUnits = this.sourceUnits + parityCount;
        this.adaptiveStreamIndex = adaptiveStream;
        this.sourceData = sources;
        // No parity buffers are kept here; sourceReceived equals sourceUnits, so writeSourceTo
        // never reaches the recovery step that reads them.
        this.parityData = new byte[0][];
        this.unitLengths = lengths;
        this.allData = new byte[this.totalUnits][];
        int maxUnitSize = 0;
        int totalSize = 0;
        for (int idx = 0; idx < sources.length; idx++) {
            maxUnitSize = Math.max(maxUnitSize, sources[idx].length);
            totalSize += lengths[idx];
        }
        this.unitSize = maxUnitSize;
        this.size = totalSize;
        // Pre-assembled frame: every source unit counts as received.
        this.sourceReceived = this.sourceUnits;
        this.parityReceived = parityReceived;
        this.unitsReceived = unitsReceived;
        this.ready = true;
        this.complete = true;
        this.initialUnits = sourceBaseline;
    }

    /**
     * Returns the readiness after storing the unit. It returns false and stores nothing for a
     * complete frame, an index outside 0 to totalUnits - 1, a negative length, a length over
     * unitSize or over data.length, null data, or a slot already filled.
     */
    public final boolean addUnit(int unitLen, int unitIndex, byte[] data) {
        if (complete) return false;
        if (unitIndex < 0 || unitIndex >= totalUnits) return false;
        if (unitLen < 0 || unitLen > unitSize || data == null || unitLen > data.length) return false;
        if (unitIndex < sourceUnits) {
            if (sourceData[unitIndex] != null) return false;
            // Every buffer is unitSize long, so shorter units are zero-padded to the equal size
            // the codec works on.
            sourceData[unitIndex] = new byte[unitSize];
            System.arraycopy(data, 0, sourceData[unitIndex], 0, unitLen);
            unitLengths[unitIndex] = unitLen;
            size += unitLen;
            sourceReceived++;
            unitsReceived++;
        } else {
            int parityPos = unitIndex - sourceUnits;
            if (parityPos < 0 || parityPos >= parityUnits) return false;
            if (parityData[parityPos] != null) return false;
            parityData[parityPos] = new byte[unitSize];
            System.arraycopy(data, 0, parityData[parityPos], 0, unitLen);
            parityReceived++;
            unitsReceived++;
        }
        // The frame is ready once source plus parity units reach sourceUnits. For example, with 4
        // source and 2 parity units, 3 source plus 1 parity make 4.
        ready = (sourceUnits == sourceReceived) || ((sourceReceived + parityReceived) >= sourceUnits);
        return ready;
    }

    public final void reportStats() {
        if (!FecStats.enabled || reported) return;
        reported = true;
        // Example: 8 source units with 6 units received in total add 6 to wireReceived and 2 to
        // wireLost.
        int wireDelta = Math.min(unitsReceived, sourceUnits);
        int wireLost = Math.max(0, sourceUnits - unitsReceived);
        if (FecStats.enabled) {
            if (wireDelta > 0) FecStats.wireReceived.addAndGet(wireDelta);
            if (wireLost > 0) FecStats.wireLost.addAndGet(wireLost);
        }
        // Source units present now beyond the initial baseline
        int fecDelta = sourceReceived - initialUnits;
        // Example: a pre-assembled frame with 8 source units and baseline 5 gives fecDelta 3, so 3
        // goes to fecRecovered and 5 to fecLost.
        int fecLost = Math.max(0, sourceUnits - fecDelta);
        if (FecStats.enabled) {
            if (fecDelta > 0) FecStats.fecRecovered.addAndGet(fecDelta);
            if (fecLost > 0) FecStats.fecLost.addAndGet(fecLost);
        }
    }

    public final String describe() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("frameId=").append(frameId)
          .append(", adaptiveStreamIndex=").append(adaptiveStreamIndex)
          .append(", size=").append(size - sourceUnits * 2)
          .append(", sourceUnits=").append(sourceReceived).append('/').append(sourceUnits)
          .append(", fecUnits=").append(parityReceived).append('/').append(parityUnits)
          .append(", startCode=").append(hasStartCode())
          .append(", head=");
        byte[] head = sourceData.length > 0 ? sourceData[0] : null;
        if (head == null) return sb.append("none").toString();
        // Shows up to 12 bytes in hex, starting after the header at offset 2.
        int maxOffset = Math.min(head.length, 14);
        for (int i = 2; i < maxOffset; i++) {
            if (i > 2) sb.append(' ');
            sb.append(String.format("%02x", head[i]));
        }
        return sb.toString();
    }

    public final String summary() {
        return "source " + sourceReceived + "/" + sourceUnits + ", parity " + parityReceived + "/" + parityUnits;
    }

    // Recovers missing source units through FEC if needed, then writes the payloads without their 2-byte headers.
    public final boolean writeSourceTo(ByteBuffer dest) {
        boolean recoveryOk = true;
        if (sourceReceived < sourceUnits) {
            // A unit under 2 bytes cannot hold the length header that is read back after decoding.
            if (unitSize < 2) return false;
            int totalAvailable = sourceReceived + parityReceived;
            int missingCount = totalUnits - totalAvailable;
            // Example with 4 source and 2 parity units: 3 sources and no parity leave 3 missing
            // and fail, while 3 sources plus 1 parity leave 2 missing and continue.
            if (missingCount > parityUnits || missingCount <= 0) return false;
            int erasureCount = 0;
            // One extra slot holds the -1 end marker. Indices are listed in ascending order, with
            // parity slots numbered from sourceUnits upward.
            int[] erasedIndices = new int[missingCount + 1];
            for (int idx = 0; idx < totalUnits; idx++) {
                if (idx < sourceUnits) {
                    if (sourceData[idx] == null) {
                        if (erasureCount < erasedIndices.length) {
                            // Missing sources get zeroed buffers to decode into; missing parity
                            // slots stay null.
                            sourceData[idx] = new byte[unitSize];
                            erasedIndices[erasureCount++] = idx;
                        }
                    }
                } else {
                    int pIdx = idx - sourceUnits;
                    if (pIdx < parityUnits && parityData[pIdx] == null) {
                        if (erasureCount < erasedIndices.length) {
                            erasedIndices[erasureCount++] = idx;
                        }
                    }
                }
            }
            erasedIndices[missingCount] = -1;
            try {
                // Any exception from building the codec or decoding counts as a failed recovery.
                var codec = CauchyReedSolomonCodec.getCauchyReedSolomonCodec(sourceUnits, parityUnits, unitSize);
                recoveryOk = codec.decode(sourceData, parityData, erasedIndices);
            } catch (Exception ignored) {
                recoveryOk = false;
            }
            for (int idx = 0; idx < missingCount; idx++) {
                int unitIdx = erasedIndices[idx];
                if (unitIdx < sourceUnits) {
                    // A rebuilt length is unitSize minus the big-endian value of the first two
                    // bytes, e.g. unitSize 1200 with bytes 0x00 0x64 gives 1100. Parity indices in
                    // the list are skipped.
                    int decodedLen = unitSize - ((sourceData[unitIdx][0] & 255) << 8 | (sourceData[unitIdx][1] & 255));
                    if (decodedLen < 0 || decodedLen > unitSize) {
                        recoveryOk = false;
                        break;
                    } else {
                        unitLengths[unitIdx] = decodedLen;
                        size += decodedLen;
                    }
                }
            }
        }
        if (size < 0) return false;
        boolean ready = sourceUnits != 0;
        for (int idx = 0; idx < sourceUnits; idx++) {
            byte[] unit = sourceData[idx];
            int declaredLen = unitLengths[idx];
            // Each unit must exist, and its length must cover the 2-byte header and fit in its
            // buffer.
            if (unit == null || declaredLen < 2 || declaredLen > unit.length) {
                ready = false;
                break;
            }
        }
        ready = ready && recoveryOk;
        // Either every payload is written or none is, when a check failed or dest lacks room.
        if (!ready || dest.remaining() < size - sourceUnits * 2) return false;
        for (int idx = 0; idx < sourceUnits; idx++) {
            int actualLen = unitLengths[idx] - 2;
            dest.put(sourceData[idx], 2, actualLen);
        }
        return true;
    }

    public final boolean hasMarkerByte(byte flag) {
        byte[] unit = sourceData.length > 0 ? sourceData[0] : null;
        if (unit == null) return false;
        int safeLen = Math.min(unit.length, unitLengths[0]);
        // Offset 6 is read only when the recorded length of the first unit exceeds 6.
        if (6 >= safeLen) return false;
        return unit[6] == flag;
    }

    // Scans the first unit's start codes until a NAL unit decides whether it is a keyframe (H.264 IDR, HEVC IRAP).
    public final boolean hasNalUnit(boolean hevc) {
        byte[] unit = sourceData.length > 0 ? sourceData[0] : null;
        if (unit == null) return false;
        // Scanning stops at the recorded length, so zero padding is never searched for start
        // codes.
        int scanLimit = Math.min(unit.length, Math.max(unitLengths[0], 0));
        int cursor = 2;
        while (true) {
            int pos = Math.max(cursor, 0);
            int match = -1;
            // Finds the next 00 00 01 or 00 00 00 01 at or after pos, leaving match at the NAL
            // header byte after it. That byte must lie before scanLimit.
            while (true) {
                match = pos + 3;
                if (match >= scanLimit) {
                    match = -1;
                    break;
                }
                if (unit[pos] == 0 && unit[pos + 1] == 0) {
                    byte third = unit[pos + 2];
                    if (third == 1) {
                        break;
                    }
                    if (third == 0 && unit[match] == 1) {
                        match = pos + 4;
                        if (match < scanLimit) {
                            break;
                        }
                    }
                }
                pos++;
            }
            if (match < 0) return false;
            // H.264 example: a unit holding 00 00 00 01 67 and later 00 00 01 65 skips type 7
            // first, then returns true at type 5.
            int nalByte = unit[match] & 0xFF;
            if (hevc) {
                // Types 0 to 31 decide the result, true only for 16 to 23. Higher types, such as
                // 32 from byte 0x40, are skipped.
                int nalType = (nalByte >> 1) & 0x3F;
                if (nalType <= 31) return nalType >= 16 && nalType <= 23;
            } else {
                int nalType = nalByte & 0x1F;
                if (nalType == 5) return true;
                // Types outside 1 to 5 are skipped, and the scan moves to the next start code.
                if (nalType >= 1 && nalType <= 4) return false;
            }
            cursor = match;
        }
    }

    /**
     * Any exception, including from an empty sourceData or a null first unit, gives false. It
     * checks the buffer length, not the recorded length.
     */
    public final boolean hasStartCode() {
        try {
            byte[] head = sourceData[0];
            return head.length > 6 && head[2] == 0 && head[3] == 0 && head[4] == 0 && head[5] == 1;
        } catch (Exception e) {
            return false;
        }
    }
}
