package com.bellarex.bitstreamparsing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jcodec.codecs.h264.io.write.CAVLCWriter;
import org.jcodec.common.io.BitWriter;

/**
 * HEVC (H.265) side of BitstreamDecoder: reads the SPS and PPS fields a slice segment header depends on, reads a
 * slice's type and the picture it predicts from (its short-term reference picture set), and rewrites a P slice's
 * reference picture set so its first reference is another earlier picture (picture order counts assumed to step
 * by one a frame). Units are passed as RBSP, without their two-byte NAL header and emulation prevention bytes.
 */
final class HevcParser {

    /** A short-term reference picture set: negative deltas (closest first) and positive ones, with used flags. */
    static final class Rps {
        final List<Integer> negative = new ArrayList<>();
        final List<Boolean> negativeUsed = new ArrayList<>();
        final List<Integer> positive = new ArrayList<>();
        final List<Boolean> positiveUsed = new ArrayList<>();

        int usedCount() {
            int n = 0;
            for (boolean used : negativeUsed) {
                n += used ? 1 : 0;
            }
            for (boolean used : positiveUsed) {
                n += used ? 1 : 0;
            }
            return n;
        }
    }

    static final class Sps {
        boolean separateColourPlane;
        int chromaFormatIdc;
        int picSizeInCtbs;
        int log2MaxPocLsb;
        final List<Rps> rpsSets = new ArrayList<>();
        boolean longTermRefsPresent;
        int numLongTermRefsSps;
        final List<Boolean> longTermUsedSps = new ArrayList<>();
        boolean temporalMvp;
        boolean sao;
    }

    static final class Pps {
        int spsId;
        boolean dependentSliceSegments;
        boolean outputFlagPresent;
        int extraSliceHeaderBits;
        boolean cabacInitPresent;
        int numRefIdxL0Default;
        int numRefIdxL1Default;
        boolean sliceChromaQpOffsetsPresent;
        boolean weightedPred;
        boolean weightedBipred;
        boolean tiles;
        boolean entropySync;
        boolean loopFilterAcrossSlices;
        boolean deblockingOverrideEnabled;
        boolean deblockingDisabled;
        boolean listsModificationPresent;
        boolean headerExtensionPresent;
        boolean chromaQpOffsetListEnabled;
    }

    /** What a slice segment header holds that matters here, with the bit positions of its reference set. */
    static final class SliceHeader {
        int sliceType = -1;
        Rps rps;
        int rpsStart;
        int rpsEnd;
        int modificationStart = -1;
        int modificationEnd = -1;
        int firstListEntry = 0;
        int headerEnd;
        int dataStart;
        int numLongTermUsed;
    }

    /** Reads bits of an RBSP, most significant first. */
    static final class Reader {
        final byte[] data;
        int bit;

        Reader(byte[] data) {
            this.data = data;
        }

        int u(int n) {
            int value = 0;
            for (int i = 0; i < n; i++) {
                if (bit >= data.length * 8) {
                    throw new IllegalArgumentException("Read past the end of the unit");
                }
                value = (value << 1) | ((data[bit >> 3] >> (7 - (bit & 7))) & 1);
                bit++;
            }
            return value;
        }

        boolean flag() {
            return u(1) == 1;
        }

        int ue() {
            int zeros = 0;
            while (u(1) == 0) {
                if (++zeros > 31) {
                    throw new IllegalArgumentException("Bad Exp-Golomb code");
                }
            }
            return (int) ((1L << zeros) - 1 + (zeros == 0 ? 0 : u(zeros) & 0xFFFFFFFFL));
        }

        int se() {
            int k = ue();
            return (k & 1) == 1 ? (k + 1) / 2 : -(k / 2);
        }
    }

    final Map<Integer, Sps> spsById = new HashMap<>();
    final Map<Integer, Pps> ppsById = new HashMap<>();

    static int ceilLog2(int value) {
        int bits = 0;
        while ((1 << bits) < value) {
            bits++;
        }
        return bits;
    }

    void readSps(byte[] rbsp) {
        Reader r = new Reader(rbsp);
        r.u(4);
        int maxSubLayersMinus1 = r.u(3);
        r.u(1);
        skipProfileTierLevel(r, maxSubLayersMinus1);
        int id = r.ue();
        Sps sps = new Sps();
        sps.chromaFormatIdc = r.ue();
        if (sps.chromaFormatIdc == 3) {
            sps.separateColourPlane = r.flag();
        }
        int width = r.ue();
        int height = r.ue();
        if (r.flag()) {
            r.ue();
            r.ue();
            r.ue();
            r.ue();
        }
        r.ue();
        r.ue();
        sps.log2MaxPocLsb = r.ue() + 4;
        boolean orderingInfo = r.flag();
        for (int i = orderingInfo ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
            r.ue();
            r.ue();
            r.ue();
        }
        int log2MinCb = r.ue() + 3;
        int log2Ctb = log2MinCb + r.ue();
        r.ue();
        r.ue();
        r.ue();
        r.ue();
        if (r.flag() && r.flag()) {
            skipScalingListData(r);
        }
        r.u(1);
        sps.sao = r.flag();
        if (r.flag()) {
            r.u(4);
            r.u(4);
            r.ue();
            r.ue();
            r.u(1);
        }
        int numSets = r.ue();
        for (int i = 0; i < numSets; i++) {
            sps.rpsSets.add(readRps(r, i, numSets, sps.rpsSets));
        }
        sps.longTermRefsPresent = r.flag();
        if (sps.longTermRefsPresent) {
            sps.numLongTermRefsSps = r.ue();
            for (int i = 0; i < sps.numLongTermRefsSps; i++) {
                r.u(sps.log2MaxPocLsb);
                sps.longTermUsedSps.add(r.flag());
            }
        }
        sps.temporalMvp = r.flag();
        int ctb = 1 << log2Ctb;
        sps.picSizeInCtbs = ((width + ctb - 1) / ctb) * ((height + ctb - 1) / ctb);
        spsById.put(id, sps);
    }

    void readPps(byte[] rbsp) {
        Reader r = new Reader(rbsp);
        int id = r.ue();
        Pps pps = new Pps();
        pps.spsId = r.ue();
        pps.dependentSliceSegments = r.flag();
        pps.outputFlagPresent = r.flag();
        pps.extraSliceHeaderBits = r.u(3);
        r.u(1);
        pps.cabacInitPresent = r.flag();
        pps.numRefIdxL0Default = r.ue() + 1;
        pps.numRefIdxL1Default = r.ue() + 1;
        r.se();
        r.u(1);
        boolean transformSkip = r.flag();
        if (r.flag()) {
            r.ue();
        }
        r.se();
        r.se();
        pps.sliceChromaQpOffsetsPresent = r.flag();
        pps.weightedPred = r.flag();
        pps.weightedBipred = r.flag();
        r.u(1);
        pps.tiles = r.flag();
        pps.entropySync = r.flag();
        if (pps.tiles) {
            int columns = r.ue() + 1;
            int rows = r.ue() + 1;
            if (!r.flag()) {
                for (int i = 0; i < columns - 1; i++) {
                    r.ue();
                }
                for (int i = 0; i < rows - 1; i++) {
                    r.ue();
                }
            }
            r.u(1);
        }
        pps.loopFilterAcrossSlices = r.flag();
        if (r.flag()) {
            pps.deblockingOverrideEnabled = r.flag();
            pps.deblockingDisabled = r.flag();
            if (!pps.deblockingDisabled) {
                r.se();
                r.se();
            }
        }
        if (r.flag()) {
            skipScalingListData(r);
        }
        pps.listsModificationPresent = r.flag();
        r.ue();
        pps.headerExtensionPresent = r.flag();
        if (r.flag() && r.flag()) {
            // The other extension flags and pps_extension_4bits, then pps_range_extension: only
            // chroma_qp_offset_list_enabled_flag reaches the slice header.
            r.u(7);
            if (transformSkip) {
                r.ue();
            }
            r.u(1);
            pps.chromaQpOffsetListEnabled = r.flag();
        }
        ppsById.put(id, pps);
    }

    private static void skipProfileTierLevel(Reader r, int maxSubLayersMinus1) {
        r.u(8);
        r.u(32);
        r.u(4);
        r.u(32);
        r.u(11);
        r.u(1);
        r.u(8);
        boolean[] profilePresent = new boolean[maxSubLayersMinus1];
        boolean[] levelPresent = new boolean[maxSubLayersMinus1];
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            profilePresent[i] = r.flag();
            levelPresent[i] = r.flag();
        }
        if (maxSubLayersMinus1 > 0) {
            for (int i = maxSubLayersMinus1; i < 8; i++) {
                r.u(2);
            }
        }
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            if (profilePresent[i]) {
                r.u(8);
                r.u(32);
                r.u(32);
                r.u(16);
            }
            if (levelPresent[i]) {
                r.u(8);
            }
        }
    }

    private static void skipScalingListData(Reader r) {
        for (int sizeId = 0; sizeId < 4; sizeId++) {
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                if (!r.flag()) {
                    r.ue();
                } else {
                    int coefNum = Math.min(64, 1 << (4 + (sizeId << 1)));
                    if (sizeId > 1) {
                        r.se();
                    }
                    for (int i = 0; i < coefNum; i++) {
                        r.se();
                    }
                }
            }
        }
    }

    /** st_ref_pic_set(idx) of section 7.3.7, with the delta derivation of 7.4.8 for predicted sets. */
    static Rps readRps(Reader r, int idx, int numSets, List<Rps> sets) {
        Rps rps = new Rps();
        if (idx != 0 && r.flag()) {
            int deltaIdx = idx == numSets ? r.ue() + 1 : 1;
            int sign = r.u(1);
            int deltaRps = (1 - 2 * sign) * (r.ue() + 1);
            Rps ref = sets.get(idx - deltaIdx);
            int refCount = ref.negative.size() + ref.positive.size();
            boolean[] used = new boolean[refCount + 1];
            boolean[] useDelta = new boolean[refCount + 1];
            for (int j = 0; j <= refCount; j++) {
                used[j] = r.flag();
                useDelta[j] = used[j] || r.flag();
            }
            int numNeg = ref.negative.size();
            int numPos = ref.positive.size();
            for (int j = numPos - 1; j >= 0; j--) {
                int d = ref.positive.get(j) + deltaRps;
                if (d < 0 && useDelta[numNeg + j]) {
                    rps.negative.add(d);
                    rps.negativeUsed.add(used[numNeg + j]);
                }
            }
            if (deltaRps < 0 && useDelta[refCount]) {
                rps.negative.add(deltaRps);
                rps.negativeUsed.add(used[refCount]);
            }
            for (int j = 0; j < numNeg; j++) {
                int d = ref.negative.get(j) + deltaRps;
                if (d < 0 && useDelta[j]) {
                    rps.negative.add(d);
                    rps.negativeUsed.add(used[j]);
                }
            }
            for (int j = numNeg - 1; j >= 0; j--) {
                int d = ref.negative.get(j) + deltaRps;
                if (d > 0 && useDelta[j]) {
                    rps.positive.add(d);
                    rps.positiveUsed.add(used[j]);
                }
            }
            if (deltaRps > 0 && useDelta[refCount]) {
                rps.positive.add(deltaRps);
                rps.positiveUsed.add(used[refCount]);
            }
            for (int j = 0; j < numPos; j++) {
                int d = ref.positive.get(j) + deltaRps;
                if (d > 0 && useDelta[numNeg + j]) {
                    rps.positive.add(d);
                    rps.positiveUsed.add(used[numNeg + j]);
                }
            }
            return rps;
        }
        int numNegative = r.ue();
        int numPositive = r.ue();
        int poc = 0;
        for (int i = 0; i < numNegative; i++) {
            poc -= r.ue() + 1;
            rps.negative.add(poc);
            rps.negativeUsed.add(r.flag());
        }
        poc = 0;
        for (int i = 0; i < numPositive; i++) {
            poc += r.ue() + 1;
            rps.positive.add(poc);
            rps.positiveUsed.add(r.flag());
        }
        return rps;
    }

    /** Reads a slice segment header (section 7.3.6.1) of a unit of the given NAL type; null for a dependent segment. */
    SliceHeader readSlice(byte[] rbsp, int nalType) {
        Reader r = new Reader(rbsp);
        SliceHeader h = new SliceHeader();
        boolean first = r.flag();
        if (nalType >= 16 && nalType <= 23) {
            r.u(1);
        }
        Pps pps = ppsById.get(r.ue());
        Sps sps = pps == null ? null : spsById.get(pps.spsId);
        if (sps == null) {
            throw new IllegalArgumentException("Slice names an unknown parameter set");
        }
        if (!first) {
            if (pps.dependentSliceSegments && r.flag()) {
                return null;
            }
            r.u(ceilLog2(sps.picSizeInCtbs));
        }
        r.u(pps.extraSliceHeaderBits);
        h.sliceType = r.ue();
        if (pps.outputFlagPresent) {
            r.u(1);
        }
        if (sps.separateColourPlane) {
            r.u(2);
        }
        boolean temporalMvp = false;
        h.rps = new Rps();
        if (nalType != 19 && nalType != 20) {
            r.u(sps.log2MaxPocLsb);
            h.rpsStart = r.bit;
            if (!r.flag()) {
                h.rps = readRps(r, sps.rpsSets.size(), sps.rpsSets.size(), sps.rpsSets);
            } else {
                int index = sps.rpsSets.size() > 1 ? r.u(ceilLog2(sps.rpsSets.size())) : 0;
                h.rps = sps.rpsSets.get(index);
            }
            h.rpsEnd = r.bit;
            if (sps.longTermRefsPresent) {
                int numLtSps = sps.numLongTermRefsSps > 0 ? r.ue() : 0;
                int numLtPics = r.ue();
                for (int i = 0; i < numLtSps + numLtPics; i++) {
                    if (i < numLtSps) {
                        int ltIdx = 0;
                        if (sps.numLongTermRefsSps > 1) {
                            ltIdx = r.u(ceilLog2(sps.numLongTermRefsSps));
                        }
                        // Count the SPS long-term picture only when its used flag is set.
                        h.numLongTermUsed += sps.longTermUsedSps.get(ltIdx) ? 1 : 0;
                    } else {
                        r.u(sps.log2MaxPocLsb);
                        h.numLongTermUsed += r.u(1);
                    }
                    if (r.flag()) {
                        r.ue();
                    }
                }
            }
            if (sps.temporalMvp) {
                temporalMvp = r.flag();
            }
        }
        boolean saoAny = false;
        if (sps.sao) {
            saoAny = r.flag();
            if (sps.chromaFormatIdc != 0 && !sps.separateColourPlane) {
                boolean chromaSao = r.flag();
                saoAny = saoAny || chromaSao;
            }
        }
        if (h.sliceType == 0 || h.sliceType == 1) {
            int numL0 = pps.numRefIdxL0Default;
            int numL1 = pps.numRefIdxL1Default;
            if (r.flag()) {
                numL0 = r.ue() + 1;
                if (h.sliceType == 0) {
                    numL1 = r.ue() + 1;
                }
            }
            int total = h.rps.usedCount() + h.numLongTermUsed;
            h.modificationStart = r.bit;
            if (pps.listsModificationPresent && total > 1) {
                int bits = ceilLog2(total);
                if (r.flag()) {
                    for (int i = 0; i < numL0; i++) {
                        int entry = r.u(bits);
                        if (i == 0) {
                            h.firstListEntry = entry;
                        }
                    }
                }
                if (h.sliceType == 0 && r.flag()) {
                    for (int i = 0; i < numL1; i++) {
                        r.u(bits);
                    }
                }
            }
            h.modificationEnd = r.bit;
            if (h.sliceType == 0) {
                r.u(1);
            }
            if (pps.cabacInitPresent) {
                r.u(1);
            }
            if (temporalMvp) {
                boolean fromL0 = h.sliceType != 0 || r.flag();
                if ((fromL0 && numL0 > 1) || (!fromL0 && numL1 > 1)) {
                    r.ue();
                }
            }
            if ((pps.weightedPred && h.sliceType == 1) || (pps.weightedBipred && h.sliceType == 0)) {
                skipPredWeightTable(r, sps, h.sliceType, numL0, numL1);
            }
            r.ue();
        }
        r.se();
        if (pps.sliceChromaQpOffsetsPresent) {
            r.se();
            r.se();
        }
        if (pps.chromaQpOffsetListEnabled) {
            r.u(1);
        }
        boolean deblockingDisabled = pps.deblockingDisabled;
        if (pps.deblockingOverrideEnabled && r.flag()) {
            deblockingDisabled = r.flag();
            if (!deblockingDisabled) {
                r.se();
                r.se();
            }
        }
        if (pps.loopFilterAcrossSlices && (saoAny || !deblockingDisabled)) {
            r.u(1);
        }
        if (pps.tiles || pps.entropySync) {
            int offsets = r.ue();
            if (offsets > 0) {
                int length = r.ue() + 1;
                for (int i = 0; i < offsets; i++) {
                    r.u(length);
                }
            }
        }
        if (pps.headerExtensionPresent) {
            int length = r.ue();
            for (int i = 0; i < length; i++) {
                r.u(8);
            }
        }
        h.headerEnd = r.bit;
        // byte_alignment(): a one bit, then zeros up to the byte boundary.
        if (r.u(1) != 1) {
            throw new IllegalArgumentException("No byte_alignment after the slice header");
        }
        h.dataStart = (r.bit + 7) >> 3;
        return h;
    }

    private static void skipPredWeightTable(Reader r, Sps sps, int sliceType, int numL0, int numL1) {
        boolean chroma = sps.chromaFormatIdc != 0 && !sps.separateColourPlane;
        r.ue();
        if (chroma) {
            r.se();
        }
        for (int list = 0; list < (sliceType == 0 ? 2 : 1); list++) {
            int count = list == 0 ? numL0 : numL1;
            boolean[] luma = new boolean[count];
            boolean[] chromaFlags = new boolean[count];
            for (int i = 0; i < count; i++) {
                luma[i] = r.flag();
            }
            if (chroma) {
                for (int i = 0; i < count; i++) {
                    chromaFlags[i] = r.flag();
                }
            }
            for (int i = 0; i < count; i++) {
                if (luma[i]) {
                    r.se();
                    r.se();
                }
                if (chromaFlags[i]) {
                    for (int j = 0; j < 2; j++) {
                        r.se();
                        r.se();
                    }
                }
            }
        }
    }

    /** The first reference as frames back minus one; 255 for an intra slice or one whose list names none. */
    static int referenceOf(SliceHeader h) {
        if (h.sliceType == 2) {
            return 255;
        }
        List<Integer> before = new ArrayList<>();
        for (int i = 0; i < h.rps.negative.size(); i++) {
            if (h.rps.negativeUsed.get(i)) {
                before.add(h.rps.negative.get(i));
            }
        }
        if (h.firstListEntry >= before.size()) {
            return 255;
        }
        return -before.get(h.firstListEntry) - 1;
    }

    /**
     * The RBSP of the P slice with its reference set rewritten so the picture framesBack + 1 before it is the first
     * reference: that picture is added (used), pictures closer than it stay in the set but unused, and the list is
     * not modified. Null when the unit is not a P slice.
     */
    byte[] rewriteReference(byte[] rbsp, int nalType, int framesBack) {
        SliceHeader h = readSlice(rbsp, nalType);
        if (h == null || h.sliceType != 1 || nalType == 19 || nalType == 20) {
            return null;
        }
        Pps pps;
        Reader peek = new Reader(rbsp);
        peek.u(1);
        if (nalType >= 16 && nalType <= 23) {
            peek.u(1);
        }
        pps = ppsById.get(peek.ue());
        Sps sps = spsById.get(pps.spsId);

        int target = -(framesBack + 1);
        Rps rps = new Rps();
        boolean added = false;
        for (int i = 0; i <= h.rps.negative.size(); i++) {
            int delta = i < h.rps.negative.size() ? h.rps.negative.get(i) : Integer.MIN_VALUE;
            if (!added && delta <= target) {
                rps.negative.add(target);
                rps.negativeUsed.add(true);
                added = true;
                if (delta == target) {
                    continue;
                }
            }
            if (i < h.rps.negative.size()) {
                rps.negative.add(delta);
                rps.negativeUsed.add(delta > target ? false : h.rps.negativeUsed.get(i));
            }
        }
        rps.positive.addAll(h.rps.positive);
        rps.positiveUsed.addAll(h.rps.positiveUsed);

        BitWriter w = new BitWriter(java.nio.ByteBuffer.allocate(rbsp.length + 64));
        copyBits(rbsp, 0, h.rpsStart, w);
        w.write1Bit(0);
        int numSets = sps.rpsSets.size();
        if (numSets != 0) {
            w.write1Bit(0);
        }
        CAVLCWriter.writeUE(w, rps.negative.size());
        CAVLCWriter.writeUE(w, rps.positive.size());
        int previous = 0;
        for (int i = 0; i < rps.negative.size(); i++) {
            CAVLCWriter.writeUE(w, previous - rps.negative.get(i) - 1);
            previous = rps.negative.get(i);
            w.write1Bit(rps.negativeUsed.get(i) ? 1 : 0);
        }
        previous = 0;
        for (int i = 0; i < rps.positive.size(); i++) {
            CAVLCWriter.writeUE(w, rps.positive.get(i) - previous - 1);
            previous = rps.positive.get(i);
            w.write1Bit(rps.positiveUsed.get(i) ? 1 : 0);
        }
        copyBits(rbsp, h.rpsEnd, h.modificationStart, w);
        if (pps.listsModificationPresent && rps.usedCount() + h.numLongTermUsed > 1) {
            w.write1Bit(0);
        }
        copyBits(rbsp, h.modificationEnd, h.headerEnd, w);
        w.write1Bit(1);
        while (w.curBit() != 0) {
            w.write1Bit(0);
        }
        for (int i = h.dataStart; i < rbsp.length; i++) {
            w.writeNBit(rbsp[i] & 0xFF, 8);
        }
        w.flush();
        java.nio.ByteBuffer out = w.getBuffer();
        out.flip();
        byte[] result = new byte[out.remaining()];
        out.get(result);
        return result;
    }

    private static void copyBits(byte[] data, int from, int to, BitWriter w) {
        for (int bit = from; bit < to; bit++) {
            w.write1Bit((data[bit >> 3] >> (7 - (bit & 7))) & 1);
        }
    }
}
