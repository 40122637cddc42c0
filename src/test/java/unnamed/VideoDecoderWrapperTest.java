package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Display;
import android.view.Surface;

import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.jcodec.codecs.h264.H264Utils;
import org.jcodec.codecs.h264.io.model.SeqParameterSet;
import org.jcodec.codecs.h264.io.model.VUIParameters;
import org.jcodec.common.model.ColorSpace;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class VideoDecoderWrapperTest {
    private static final byte[] VPS = {0, 0, 0, 1, 0x40, 1, 0x0C};
    private static final byte[] SPS = {0, 0, 0, 1, 0x42, 1, 0x01};
    private static final byte[] PPS = {0, 0, 0, 1, 0x44, 1, (byte) 0xC1};

    private static byte[] concat(byte[]... parts) {
        ByteBuffer out = ByteBuffer.allocate(64);
        for (byte[] part : parts) {
            out.put(part);
        }
        byte[] result = new byte[out.position()];
        out.flip();
        out.get(result);
        return result;
    }


    private static void addDecoder(String name, String mime, BlockingQueue<byte[]> received, AtomicReference<Surface> configuredSurface) {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name)
                .setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(mime, 1920, 1080)).setIsEncoder(false)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(65536, 65536,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(ByteBuffer in, ByteBuffer out) {
                        byte[] unit = new byte[in.remaining()];
                        in.get(unit);
                        received.add(unit);
                        out.put(unit);
                    }

                    @Override
                    public void onConfigured(MediaFormat format, Surface surface, android.media.MediaCrypto crypto, int flags) {
                        configuredSurface.set(surface);
                    }
                }));
    }

    private static Display display() {
        return RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).getDisplay(0);
    }

    @Test
    public void videoUnitsReachTheHardwareDecoderAndItsSurface() throws Exception {
        BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
        AtomicReference<Surface> configuredSurface = new AtomicReference<>();
        addDecoder("c2.test.hevc.decoder", "video/hevc", received, configuredSurface);
        Surface surface = new Surface(new SurfaceTexture(1));
        DecoderConfig config = new DecoderConfig(1280, 720, concat(VPS, SPS, PPS));
        VideoDecoderWrapper wrapper = new VideoDecoderWrapper(surface, display(), config,
                FramePacing.FRAME_PACING_MIN_LATENCY, 60, 60, PerformanceProfile.STANDARD, false, false, false, 1);

        byte[] pFrame = {0, 0, 0, 1, 0x02, 1, (byte) 0xD0, 0x44};
        byte[] keyFrame = {0, 0, 0, 1, 0x26, 1, (byte) 0xAF, 0x12, 0x34};
        // A unit before the first key frame is not fed; the decoder is not even started.
        wrapper.decode(ByteBuffer.wrap(pFrame), false, null);
        HevcVideoDecoder decoder = (HevcVideoDecoder) wrapper.frameCallback;
        assertNull(decoder.codec);

        wrapper.decode(ByteBuffer.wrap(keyFrame), true, null);
        wrapper.decode(ByteBuffer.wrap(pFrame), false, null);
        assertEquals("c2.test.hevc.decoder", decoder.decoderName);
        assertSame(surface, configuredSurface.get());
        // The parameter sets go in first as a config buffer, then the frames in order.
        assertArrayEquals(concat(VPS, SPS, PPS), received.poll(2, TimeUnit.SECONDS));
        assertArrayEquals(keyFrame, received.poll(2, TimeUnit.SECONDS));
        assertArrayEquals(pFrame, received.poll(2, TimeUnit.SECONDS));
        // The output thread renders the pictures onto the surface.
        long deadline = System.currentTimeMillis() + 2000;
        while (!decoder.stopped && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(decoder.stopped);
        wrapper.release();
        surface.release();
    }

    @Test
    public void theH264ParameterSetsArePatchedForLowLatencyBeforeTheFirstKeyFrame() throws Exception {
        BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
        addDecoder("c2.test.avc.decoder", "video/avc", received, new AtomicReference<>());
        SeqParameterSet sps = new SeqParameterSet();
        sps.profileIdc = 100;
        sps.levelIdc = 51;
        sps.chromaFormatIdc = ColorSpace.YUV420J;
        sps.picOrderCntType = 2;
        sps.numRefFrames = 4;
        sps.frameMbsOnlyFlag = true;
        sps.picWidthInMbsMinus1 = 79;
        sps.picHeightInMapUnitsMinus1 = 44;
        sps.vuiParams = new VUIParameters();
        ByteBuffer spsRbsp = ByteBuffer.allocate(64);
        sps.write(spsRbsp);
        spsRbsp.flip();
        byte[] spsBytes = new byte[spsRbsp.remaining()];
        spsRbsp.get(spsBytes);
        byte[] pps = {0, 0, 0, 1, 0x68, (byte) 0xEE, 0x3C, (byte) 0x80};
        byte[] csd = concat(new byte[] {0, 0, 0, 1, 0x67}, spsBytes, pps);
        Surface surface = new Surface(new SurfaceTexture(1));
        VideoDecoderWrapper wrapper = new VideoDecoderWrapper(surface, display(),
                new DecoderConfig(1280, 720, csd), FramePacing.FRAME_PACING_MIN_LATENCY, 60, 60,
                PerformanceProfile.STANDARD, false, false, false, 0);
        byte[] keyFrame = {0, 0, 0, 1, 0x65, (byte) 0x88, (byte) 0x84, 0x21};
        wrapper.decode(ByteBuffer.wrap(keyFrame), true, null);

        byte[] config = received.poll(2, TimeUnit.SECONDS);
        ByteBuffer patched = ByteBuffer.wrap(config);
        patched.position(5);
        SeqParameterSet sent = H264Utils.readSPS(patched);
        // 1280x720 at up to 60 Hz is capped to level 3.2, with one reference frame the decoder outputs at once.
        assertEquals(32, sent.levelIdc);
        assertEquals(1, sent.numRefFrames);
        assertEquals(1, sent.vuiParams.bitstreamRestriction.maxDecFrameBuffering);
        assertEquals(0, sent.vuiParams.bitstreamRestriction.numReorderFrames);
        // The PPS follows the SPS in the same config buffer, then the key frame comes on its own.
        assertArrayEquals(pps, java.util.Arrays.copyOfRange(config, config.length - pps.length, config.length));
        assertArrayEquals(keyFrame, received.poll(2, TimeUnit.SECONDS));
        wrapper.release();
        surface.release();
    }
}
