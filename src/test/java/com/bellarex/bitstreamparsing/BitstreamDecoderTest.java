package com.bellarex.bitstreamparsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    @Test
    public void hevcHeadersAreRefused() {
        assertFalse(new BitstreamDecoder(false).parseHeader(header()));
    }
}
