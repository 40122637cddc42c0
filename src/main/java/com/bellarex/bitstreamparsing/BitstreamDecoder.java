package com.bellarex.bitstreamparsing;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jcodec.codecs.h264.decode.SliceHeaderReader;
import org.jcodec.codecs.h264.io.model.NALUnit;
import org.jcodec.codecs.h264.io.model.NALUnitType;
import org.jcodec.codecs.h264.io.model.PictureParameterSet;
import org.jcodec.codecs.h264.io.model.SeqParameterSet;
import org.jcodec.codecs.h264.io.model.SliceHeader;
import org.jcodec.codecs.h264.io.write.SliceHeaderWriter;
import org.jcodec.common.io.BitReader;
import org.jcodec.common.io.BitWriter;

/**
 * Reads the stream's parameter sets and each frame's slice headers, and points the P slices of a frame at another
 * reference frame when the one they name was lost. H.264 is read and written with jcodec's parameter-set and
 * slice-header code, HEVC with HevcParser. A frame is handed over as an address: addressOf registers a direct
 * buffer under a handle.
 */
public final class BitstreamDecoder {
    private static final Map<Long, ByteBuffer> BUFFERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ADDRESS = new AtomicLong();

    private final boolean h264;
    private final List<Long> addresses = new ArrayList<>();
    private SeqParameterSet sps;
    private PictureParameterSet pps;
    private HevcParser hevc;

    public BitstreamDecoder(boolean h264) {
        this.h264 = h264;
    }

    public static long addressOf(ByteBuffer buffer) {
        long address = NEXT_ADDRESS.incrementAndGet();
        BUFFERS.put(address, buffer);
        return address;
    }

    /** Reads the SPS and PPS from an Annex B header; false when either is missing or unreadable. */
    public boolean parseHeader(byte[] header) {
        sps = null;
        pps = null;
        hevc = null;
        ByteBuffer data = ByteBuffer.wrap(header);
        if (!h264) {
            HevcParser parser = new HevcParser();
            try {
                for (int[] nal : nalUnits(data, header.length)) {
                    int type = (header[nal[0]] >> 1) & 0x3F;
                    if (type == 33) {
                        parser.readSps(unescape(data, nal[0] + 2, nal[1]));
                    } else if (type == 34) {
                        parser.readPps(unescape(data, nal[0] + 2, nal[1]));
                    }
                }
            } catch (RuntimeException e) {
                return false;
            }
            for (HevcParser.Pps p : parser.ppsById.values()) {
                if (parser.spsById.containsKey(p.spsId)) {
                    hevc = parser;
                    return true;
                }
            }
            return false;
        }
        try {
            for (int[] nal : nalUnits(data, header.length)) {
                int type = header[nal[0]] & 0x1F;
                ByteBuffer rbsp = ByteBuffer.wrap(unescape(data, nal[0] + 1, nal[1]));
                if (type == 7) {
                    sps = SeqParameterSet.read(rbsp);
                } else if (type == 8) {
                    pps = PictureParameterSet.read(rbsp);
                }
            }
        } catch (RuntimeException e) {
            sps = null;
            pps = null;
        }
        return sps != null && pps != null;
    }

    /**
     * Reads the first slice header of the frame at address (limit bytes); fills slice (and sliceData: type ordinal and
     * reference as two ints). False when the frame has no slice or its header cannot be read.
     */
    public boolean parseSlice(long address, int limit, ByteBuffer sliceData, BitstreamSlice slice) {
        ByteBuffer frame = frame(address);
        if (hevc != null) {
            for (int[] nal : nalUnits(frame, limit)) {
                int type = (frame.get(nal[0]) >> 1) & 0x3F;
                if (!isHevcSlice(type)) {
                    continue;
                }
                HevcParser.SliceHeader header;
                try {
                    header = hevc.readSlice(unescape(frame, nal[0] + 2, nal[1]), type);
                } catch (RuntimeException e) {
                    return false;
                }
                if (header == null) {
                    continue;
                }
                // slice_type 0 is B, 1 P, 2 I.
                slice.sliceType = header.sliceType == 0 ? BitstreamSlice.SliceType.B
                        : header.sliceType == 1 ? BitstreamSlice.SliceType.P : BitstreamSlice.SliceType.I;
                slice.referenceFrame = HevcParser.referenceOf(header);
                sliceData.putInt(0, slice.sliceType.ordinal());
                sliceData.putInt(4, slice.referenceFrame);
                return true;
            }
            return false;
        }
        if (sps == null || pps == null) {
            return false;
        }
        for (int[] nal : nalUnits(frame, limit)) {
            int type = frame.get(nal[0]) & 0x1F;
            if (type != 1 && type != 5) {
                continue;
            }
            SliceHeader header;
            try {
                header = readHeader(frame, nal, new int[1]);
            } catch (RuntimeException e) {
                return false;
            }
            slice.sliceType = BitstreamSlice.SliceType.valueOf(header.sliceType.name());
            slice.referenceFrame = referenceOf(header);
            sliceData.putInt(0, slice.sliceType.ordinal());
            sliceData.putInt(4, slice.referenceFrame);
            return true;
        }
        return false;
    }

    /**
     * Rewrites every P slice of the frame at address to predict from the frame framesBack + 1 before it (H.264: an
     * explicit reference list reordering; HEVC: its reference picture set). The frame's bytes and limit change; false
     * when no slice could be rewritten.
     */
    public boolean setReferenceFrame(long address, int limit, int framesBack) {
        ByteBuffer frame = frame(address);
        if (hevc == null && (sps == null || pps == null)) {
            return false;
        }
        int headerLength = hevc != null ? 2 : 1;
        List<int[]> nals = nalUnits(frame, limit);
        boolean rewritten = false;
        int end = limit;
        // Back to front, so the offsets of the slices still to do stay valid.
        for (int n = nals.size() - 1; n >= 0; n--) {
            int[] nal = nals.get(n);
            byte[] escaped;
            try {
                if (hevc != null) {
                    int type = (frame.get(nal[0]) >> 1) & 0x3F;
                    byte[] rbsp = isHevcSlice(type)
                            ? hevc.rewriteReference(unescape(frame, nal[0] + 2, nal[1]), type, framesBack) : null;
                    escaped = rbsp == null ? null : escape(rbsp);
                } else {
                    escaped = (frame.get(nal[0]) & 0x1F) == 1 ? rewriteSlice(frame, nal, framesBack) : null;
                }
            } catch (RuntimeException e) {
                return false;
            }
            if (escaped == null) {
                continue;
            }
            int oldLength = nal[1] - nal[0] - headerLength;
            int shift = escaped.length - oldLength;
            if (end + shift > frame.capacity()) {
                return false;
            }
            byte[] tail = new byte[end - nal[1]];
            ((Buffer) frame).limit(Math.max(frame.limit(), end));
            frame.position(nal[1]);
            frame.get(tail);
            ((Buffer) frame).limit(frame.capacity());
            frame.position(nal[0] + headerLength);
            frame.put(escaped);
            frame.put(tail);
            end += shift;
            rewritten = true;
        }
        ((Buffer) frame).position(0);
        ((Buffer) frame).limit(end);
        return rewritten;
    }

    public void destroy() {
        for (Long address : addresses) {
            BUFFERS.remove(address);
        }
        addresses.clear();
        sps = null;
        pps = null;
        hevc = null;
    }

    // VCL NAL unit types: TRAIL_N .. RASL_R and BLA_W_LP .. CRA_NUT.
    private static boolean isHevcSlice(int type) {
        return type <= 9 || (type >= 16 && type <= 21);
    }

    private ByteBuffer frame(long address) {
        ByteBuffer frame = BUFFERS.get(address);
        if (frame == null) {
            throw new IllegalArgumentException("No buffer at address " + address);
        }
        if (!addresses.contains(address)) {
            addresses.add(address);
        }
        return frame;
    }

    private SliceHeader readHeader(ByteBuffer frame, int[] nal, int[] headerBits) {
        byte nalHeader = frame.get(nal[0]);
        BitReader reader = BitReader.createBitReader(ByteBuffer.wrap(unescape(frame, nal[0] + 1, nal[1])));
        SliceHeader header = SliceHeaderReader.readPart1(reader);
        NALUnit unit = new NALUnit(NALUnitType.fromValue(nalHeader & 0x1F), (nalHeader >> 5) & 3);
        SliceHeaderReader.readPart2(header, unit, sps, pps, reader);
        headerBits[0] = reader.position();
        return header;
    }

    // abs_diff_pic_num_minus1 of a first "subtract" reordering names frames back minus one; no reordering means
    // the newest reference (0); any other reordering, or an intra slice, names none.
    private static int referenceOf(SliceHeader header) {
        if (header.sliceType.isIntra()) {
            return 255;
        }
        int[][] reordering = header.refPicReordering == null ? null : header.refPicReordering[0];
        if (reordering == null || reordering[0].length == 0) {
            return 0;
        }
        return reordering[0][0] == 0 ? reordering[1][0] : 255;
    }

    private byte[] rewriteSlice(ByteBuffer frame, int[] nal, int framesBack) {
        int[] headerBits = new int[1];
        SliceHeader header = readHeader(frame, nal, headerBits);
        if (header.sliceType != org.jcodec.codecs.h264.io.model.SliceType.P) {
            return null;
        }
        byte[] rbsp = unescape(frame, nal[0] + 1, nal[1]);
        int[][][] reordering = header.refPicReordering == null ? new int[2][][] : header.refPicReordering;
        reordering[0] = new int[][]{{0}, {framesBack}};
        header.refPicReordering = reordering;
        byte nalHeader = frame.get(nal[0]);
        BitWriter writer = new BitWriter(ByteBuffer.allocate(rbsp.length + 64));
        SliceHeaderWriter.write(header, false, (nalHeader >> 5) & 3, writer);
        int bit = headerBits[0];
        if (pps.entropyCodingModeFlag) {
            // CABAC slice data starts byte-aligned behind cabac_alignment_one_bits: realign, then copy the bytes.
            while (writer.curBit() != 0) {
                writer.write1Bit(1);
            }
            for (int i = (bit + 7) >> 3; i < rbsp.length; i++) {
                writer.writeNBit(rbsp[i] & 0xFF, 8);
            }
        } else {
            // CAVLC: copy the slice data up to its stop bit, then pad to a byte.
            int stop = rbsp.length * 8 - 1;
            while (stop >= bit && ((rbsp[stop >> 3] >> (7 - (stop & 7))) & 1) == 0) {
                stop--;
            }
            for (; bit <= stop; bit++) {
                writer.write1Bit((rbsp[bit >> 3] >> (7 - (bit & 7))) & 1);
            }
            while (writer.curBit() != 0) {
                writer.write1Bit(0);
            }
        }
        writer.flush();
        ByteBuffer written = writer.getBuffer();
        ((Buffer) written).flip();
        byte[] out = new byte[written.remaining()];
        written.get(out);
        return escape(out);
    }

    /** [start, end) of each NAL unit (behind its start code) in the first limit bytes. */
    static List<int[]> nalUnits(ByteBuffer data, int limit) {
        List<int[]> units = new ArrayList<>();
        int start = -1;
        int i = 0;
        while (i + 2 < limit) {
            if (data.get(i) == 0 && data.get(i + 1) == 0 && data.get(i + 2) == 1) {
                if (start >= 0) {
                    int end = i;
                    // A four-byte start code's leading zero belongs to it, not to the unit before.
                    if (end > start && data.get(end - 1) == 0) {
                        end--;
                    }
                    units.add(new int[]{start, end});
                }
                i += 3;
                start = i;
            } else {
                i++;
            }
        }
        if (start >= 0 && start < limit) {
            units.add(new int[]{start, limit});
        }
        return units;
    }

    // Drops the emulation prevention byte of each 00 00 03.
    static byte[] unescape(ByteBuffer data, int start, int end) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(end - start);
        int zeros = 0;
        for (int i = start; i < end; i++) {
            int b = data.get(i) & 0xFF;
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            zeros = b == 0 ? zeros + 1 : 0;
            out.write(b);
        }
        return out.toByteArray();
    }

    // Puts an emulation prevention byte in front of each byte <= 3 that follows two zeros.
    static byte[] escape(byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(rbsp.length + 16);
        int zeros = 0;
        for (byte value : rbsp) {
            int b = value & 0xFF;
            if (zeros >= 2 && b <= 3) {
                out.write(3);
                zeros = 0;
            }
            zeros = b == 0 ? zeros + 1 : 0;
            out.write(b);
        }
        return out.toByteArray();
    }
}
