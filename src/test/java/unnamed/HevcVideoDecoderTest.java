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
import android.view.Surface;

import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class HevcVideoDecoderTest {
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

    @Test
    public void videoUnitsReachTheHardwareDecoderAndItsSurface() throws Exception {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.hevc.decoder")
                .setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/hevc", 1920, 1080)).setIsEncoder(false)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
        AtomicReference<Surface> configuredSurface = new AtomicReference<>();
        ShadowMediaCodec.addDecoder("c2.test.hevc.decoder", new ShadowMediaCodec.CodecConfig(65536, 65536,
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

        Surface surface = new Surface(new SurfaceTexture(1));
        DecoderConfig config = new DecoderConfig(1280, 720, concat(VPS, SPS, PPS));
        VideoDecoderWrapper wrapper = new VideoDecoderWrapper(surface,
                RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).getDisplay(0), config,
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
    }
}
