package com.bellarex.bitstreamparsing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jcodec.codecs.h264.decode.SliceHeaderReader;
import org.jcodec.codecs.h264.io.model.NALUnit;
import org.jcodec.codecs.h264.io.model.NALUnitType;
import org.jcodec.codecs.h264.io.model.PictureParameterSet;
import org.jcodec.codecs.h264.io.model.SeqParameterSet;
import org.jcodec.codecs.h264.io.model.SliceHeader;
import org.jcodec.codecs.h264.io.model.SliceType;
import org.jcodec.codecs.h264.io.write.CAVLCWriter;
import org.jcodec.codecs.h264.io.write.SliceHeaderWriter;
import org.jcodec.common.io.BitReader;
import org.jcodec.common.io.BitWriter;
import org.jcodec.common.model.ColorSpace;
import org.junit.Test;

public class BitstreamDecoderTest {
    private final SeqParameterSet sps = new SeqParameterSet();
    private final PictureParameterSet pps = new PictureParameterSet();

    public BitstreamDecoderTest() {
        sps.profileIdc = 66;
        sps.levelIdc = 40;
        sps.chromaFormatIdc = ColorSpace.YUV420J;
        sps.picOrderCntType = 2;
        sps.numRefFrames = 16;
        sps.frameMbsOnlyFlag = true;
        sps.picWidthInMbsMinus1 = 79;
        sps.picHeightInMapUnitsMinus1 = 44;
        pps.numRefIdxActiveMinus1 = new int[]{15, 0};
    }

    private static byte[] nal(int header, ByteBuffer rbsp) {
        rbsp.flip();
        byte[] body = new byte[rbsp.remaining()];
        rbsp.get(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0); out.write(0); out.write(0); out.write(1); out.write(header);
        out.writeBytes(BitstreamDecoder.escape(body));
        return out.toByteArray();
    }

    private byte[] header() {
        ByteBuffer s = ByteBuffer.allocate(256);
        sps.write(s);
        ByteBuffer p = ByteBuffer.allocate(256);
        pps.write(p);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(nal(0x67, s));
        out.writeBytes(nal(0x68, p));
        return out.toByteArray();
    }

    // A P slice without reordering, followed by slice data bits that contain zero runs needing escapes.
    private byte[] pSlice() {
        SliceHeader header = new SliceHeader();
        header.sps = sps;
        header.pps = pps;
        header.sliceType = SliceType.P;
        header.frameNum = 7;
        header.refPicReordering = new int[2][][];
        BitWriter writer = new BitWriter(ByteBuffer.allocate(256));
        SliceHeaderWriter.write(header, false, 2, writer);
        for (int i = 0; i < 40; i++) {
            writer.writeNBit(i % 3 == 0 ? 0 : 0xA5, 8);
        }
        writer.write1Bit(1);
        while (writer.curBit() != 0) {
            writer.write1Bit(0);
        }
        writer.flush();
        return nal(0x41, writer.getBuffer());
    }

    @Test
    public void readsThePSliceReferenceAndRepointsIt() {
        BitstreamDecoder decoder = new BitstreamDecoder(true);
        assertTrue(decoder.parseHeader(header()));
        byte[] frame = pSlice();
        ByteBuffer root = ByteBuffer.allocateDirect(4096).order(ByteOrder.nativeOrder());
        root.put(frame).flip();
        long address = BitstreamDecoder.addressOf(root);
        ByteBuffer sliceData = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder());
        BitstreamSlice slice = new BitstreamSlice(BitstreamSlice.SliceType.UNKNOWN, 0);

        assertTrue(decoder.parseSlice(address, root.limit(), sliceData, slice));
        assertEquals(BitstreamSlice.SliceType.P, slice.getSliceType());
        assertEquals(0, slice.getReferenceFrame());

        assertTrue(decoder.setReferenceFrame(address, root.limit(), 5));
        assertTrue(root.limit() > frame.length);
        assertTrue(decoder.parseSlice(address, root.limit(), sliceData, slice));
        assertEquals(BitstreamSlice.SliceType.P, slice.getSliceType());
        assertEquals(5, slice.getReferenceFrame());
        // The slice data behind the new header is the same bits.
        BitReader reader = BitReader.createBitReader(ByteBuffer.wrap(BitstreamDecoder.unescape(root, 5, root.limit())));
        SliceHeader header = SliceHeaderReader.readPart1(reader);
        SliceHeaderReader.readPart2(header, new NALUnit(NALUnitType.NON_IDR_SLICE, 2), sps, pps, reader);
        for (int i = 0; i < 40; i++) {
            assertEquals(i % 3 == 0 ? 0 : 0xA5, reader.readNBit(8));
        }
        decoder.destroy();
    }

    private static byte[] rbsp(BitWriter w) {
        w.write1Bit(1);
        while (w.curBit() != 0) {
            w.write1Bit(0);
        }
        w.flush();
        ByteBuffer b = w.getBuffer();
        b.flip();
        byte[] out = new byte[b.remaining()];
        b.get(out);
        return out;
    }

    private static void bits(BitWriter w, int... values) {
        for (int v : values) {
            w.write1Bit(v);
        }
    }

    private static byte[] hevcUnit(int type, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0); out.write(0); out.write(0); out.write(1); out.write(type << 1); out.write(1);
        out.writeBytes(BitstreamDecoder.escape(rbsp));
        return out.toByteArray();
    }

    @Test
    public void readsAnHevcPSliceReferenceAndRepointsIt() {
        BitWriter sps = new BitWriter(ByteBuffer.allocate(64));
        sps.writeNBit(0, 4); sps.writeNBit(0, 3); bits(sps, 1);
        sps.writeNBit(1, 8); sps.writeNBit(0x60000000, 32); bits(sps, 1, 0, 0, 1); sps.writeNBit(0, 32); sps.writeNBit(0, 12);
        sps.writeNBit(93, 8);
        CAVLCWriter.writeUE(sps, 0); CAVLCWriter.writeUE(sps, 1); CAVLCWriter.writeUE(sps, 1280); CAVLCWriter.writeUE(sps, 720);
        bits(sps, 0);
        CAVLCWriter.writeUE(sps, 0); CAVLCWriter.writeUE(sps, 0); CAVLCWriter.writeUE(sps, 4);
        bits(sps, 1); CAVLCWriter.writeUE(sps, 1); CAVLCWriter.writeUE(sps, 0); CAVLCWriter.writeUE(sps, 0);
        for (int v : new int[]{0, 3, 0, 3, 0, 0}) {
            CAVLCWriter.writeUE(sps, v);
        }
        bits(sps, 0, 0, 1, 0); // no scaling lists or AMP, SAO on, no PCM
        // One short-term set: the previous picture, used.
        CAVLCWriter.writeUE(sps, 1); CAVLCWriter.writeUE(sps, 1); CAVLCWriter.writeUE(sps, 0); CAVLCWriter.writeUE(sps, 0); bits(sps, 1);
        bits(sps, 0, 1, 1, 0, 0); // no long-term refs, temporal MVP, strong intra smoothing, no VUI or extension
        BitWriter pps = new BitWriter(ByteBuffer.allocate(32));
        CAVLCWriter.writeUE(pps, 0); CAVLCWriter.writeUE(pps, 0); bits(pps, 0, 0); pps.writeNBit(0, 3); bits(pps, 0, 1);
        CAVLCWriter.writeUE(pps, 0); CAVLCWriter.writeUE(pps, 0); CAVLCWriter.writeSE(pps, 0); bits(pps, 0, 0, 0);
        CAVLCWriter.writeSE(pps, 0); CAVLCWriter.writeSE(pps, 0); bits(pps, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1);
        CAVLCWriter.writeUE(pps, 0); bits(pps, 0, 0);
        BitWriter slice = new BitWriter(ByteBuffer.allocate(64));
        bits(slice, 1); CAVLCWriter.writeUE(slice, 0); CAVLCWriter.writeUE(slice, 1); slice.writeNBit(7, 8);
        bits(slice, 1, 1, 1, 0, 0, 0); // SPS set, temporal MVP, SAO luma only, no override, cabac_init_flag 0
        CAVLCWriter.writeUE(slice, 0); CAVLCWriter.writeSE(slice, 0); bits(slice, 1);
        bits(slice, 1);
        while (slice.curBit() != 0) {
            slice.write1Bit(0);
        }
        for (int i = 0; i < 24; i++) {
            slice.writeNBit(i % 4 == 0 ? 0 : 0x5A, 8);
        }
        slice.flush();
        ByteBuffer sb = slice.getBuffer();
        sb.flip();
        byte[] sliceRbsp = new byte[sb.remaining()];
        sb.get(sliceRbsp);

        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.writeBytes(hevcUnit(33, rbsp(sps)));
        header.writeBytes(hevcUnit(34, rbsp(pps)));
        BitstreamDecoder decoder = new BitstreamDecoder(false);
        assertTrue(decoder.parseHeader(header.toByteArray()));

        byte[] frame = hevcUnit(1, sliceRbsp);
        ByteBuffer root = ByteBuffer.allocateDirect(4096).order(ByteOrder.nativeOrder());
        root.put(frame).flip();
        long address = BitstreamDecoder.addressOf(root);
        ByteBuffer sliceData = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder());
        BitstreamSlice parsed = new BitstreamSlice(BitstreamSlice.SliceType.UNKNOWN, 0);
        assertTrue(decoder.parseSlice(address, root.limit(), sliceData, parsed));
        assertEquals(BitstreamSlice.SliceType.P, parsed.getSliceType());
        assertEquals(0, parsed.getReferenceFrame());

        assertTrue(decoder.setReferenceFrame(address, root.limit(), 3));
        assertTrue(decoder.parseSlice(address, root.limit(), sliceData, parsed));
        assertEquals(3, parsed.getReferenceFrame());
        // The CABAC slice data after the rewritten header is byte for byte the same.
        byte[] after = BitstreamDecoder.unescape(root, 6, root.limit());
        assertArrayEquals(java.util.Arrays.copyOfRange(sliceRbsp, sliceRbsp.length - 24, sliceRbsp.length),
                java.util.Arrays.copyOfRange(after, after.length - 24, after.length));
        decoder.destroy();
    }
}
