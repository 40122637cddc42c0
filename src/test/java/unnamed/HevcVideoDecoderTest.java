package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Display;
import android.view.Surface;


import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class HevcVideoDecoderTest {

    @Test
    public void aVideoUnitReachesTheHardwareDecoderAndItsSurface() throws Exception {
        MediaFormat hevc = MediaFormat.createVideoFormat("video/hevc", 1920, 1080);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.hevc.decoder")
                .setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(hevc).setIsEncoder(false)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        BlockingQueue<byte[]> decoded = new LinkedBlockingQueue<>();
        AtomicReference<Surface> configuredSurface = new AtomicReference<>();
        ShadowMediaCodec.addDecoder("c2.test.hevc.decoder", new ShadowMediaCodec.CodecConfig(65536, 65536,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
                        byte[] unit = new byte[in.remaining()];
                        in.get(unit);
                        decoded.add(unit);
                        out.put(unit);
                    }

                    @Override
                    public void onConfigured(MediaFormat format, Surface surface, android.media.MediaCrypto crypto, int flags) {
                        configuredSurface.set(surface);
                    }
                }));

        Surface surface = new Surface(new SurfaceTexture(1));
        Display display = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.display.DisplayManager.class).getDisplay(0);
        byte[] csd = {0, 0, 0, 1, 0x40, 1, 0, 0, 0, 1, 0x42, 1, 0, 0, 0, 1, 0x44, 1};
        HevcVideoDecoder decoder = new HevcVideoDecoder(surface, display, new DecoderConfig(1280, 720, csd),
                FramePacing.FRAME_PACING_MIN_LATENCY, 60, 60, PerformanceProfile.STANDARD, false, false, false);
        decoder.initDecoder();
        assertTrue(decoder.running);
        assertEquals("c2.test.hevc.decoder", decoder.decoderName);
        assertSame(surface, configuredSurface.get());

        byte[] unit = {0, 0, 0, 1, 0x26, 1, (byte) 0xAF, 0x12, 0x34};
        assertTrue(decoder.obtainInputBuffer());
        decoder.inputBuffer.put(unit);
        assertEquals(1, decoder.submitInputBuffer(MediaCodec.BUFFER_FLAG_KEY_FRAME, decoder.nextPresentationTimeUs()));
        assertArrayEquals(unit, decoded.poll(2, TimeUnit.SECONDS));
        // The output thread takes the picture and renders it to the surface.
        long deadline = System.currentTimeMillis() + 2000;
        while (decoder.lastSuccessNanos == 0L && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(decoder.lastSuccessNanos != 0L);
        decoder.release();
    }
}
