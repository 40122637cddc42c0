package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.RendererEngine;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.jcodec.codecs.h264.io.model.PictureParameterSet;
import org.jcodec.codecs.h264.io.model.RefPicMarkingIDR;
import org.jcodec.codecs.h264.io.model.SeqParameterSet;
import org.jcodec.codecs.h264.io.model.SliceHeader;
import org.jcodec.codecs.h264.io.model.SliceType;
import org.jcodec.codecs.h264.io.model.VUIParameters;
import org.jcodec.codecs.h264.io.write.SliceHeaderWriter;
import org.jcodec.common.io.BitWriter;
import org.jcodec.common.model.ColorSpace;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class StreamScreenDecodeTest {
    private static byte[] nal(int header, ByteBuffer rbsp) {
        rbsp.flip();
        byte[] body = new byte[rbsp.remaining()];
        rbsp.get(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0); out.write(0); out.write(0); out.write(1); out.write(header);
        int zeros = 0;
        for (byte b : body) {
            // emulation prevention: no 00 00 0x (x <= 3) inside a unit
            if (zeros == 2 && (b & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    // One slice of an H.264 frame (IDR or P from the frame before), with some slice data after its header.
    private static byte[] slice(SeqParameterSet sps, PictureParameterSet pps, boolean idr, int frameNum) {
        SliceHeader header = new SliceHeader();
        header.sps = sps;
        header.pps = pps;
        header.sliceType = idr ? SliceType.I : SliceType.P;
        header.frameNum = frameNum;
        header.refPicReordering = new int[2][][];
        header.refPicMarkingIDR = new RefPicMarkingIDR(false, false);
        BitWriter writer = new BitWriter(ByteBuffer.allocate(256));
        SliceHeaderWriter.write(header, idr, 3, writer);
        for (int i = 0; i < 40; i++) {
            writer.writeNBit(0xA5, 8);
        }
        writer.write1Bit(1);
        while (writer.curBit() != 0) {
            writer.write1Bit(0);
        }
        writer.flush();
        return nal(idr ? 0x65 : 0x41, writer.getBuffer());
    }

    @Test
    public void videoUnitsOfTheSessionReachTheDecoderAndTheStreamScreensSurface() throws Exception {
        streamThroughTheScreen(true);
    }

    // the settings' default: the decode task hands frames on without parsing their slices (ResetTask 22)
    @Test
    public void withoutBitstreamParsingTheFramesReachTheDecoderToo() throws Exception {
        streamThroughTheScreen(false);
    }

    /** A hardware H.264 decoder for Robolectric's codec list: what it is given goes to the queue, its surface to configured. */
    public static BlockingQueue<byte[]> testDecoder(AtomicReference<Surface> configured) {
        BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.decoder").setIsHardwareAccelerated(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080)).setIsEncoder(false)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        ShadowMediaCodec.addDecoder("c2.test.avc.decoder", new ShadowMediaCodec.CodecConfig(65536, 65536,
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
                        configured.set(surface);
                    }
                }));
        return received;
    }

    /** A small H.264 stream: its SPS and PPS units, then an IDR frame and two P frames. */
    public static byte[][] h264Stream() {
        SeqParameterSet sps = new SeqParameterSet();
        sps.profileIdc = 66;
        sps.levelIdc = 40;
        sps.chromaFormatIdc = ColorSpace.YUV420J;
        sps.picOrderCntType = 2;
        sps.numRefFrames = 4;
        sps.frameMbsOnlyFlag = true;
        sps.picWidthInMbsMinus1 = 79;
        sps.picHeightInMapUnitsMinus1 = 44;
        sps.vuiParams = new VUIParameters();
        PictureParameterSet pps = new PictureParameterSet();
        pps.numRefIdxActiveMinus1 = new int[] {3, 0};
        ByteBuffer spsRbsp = ByteBuffer.allocate(64);
        sps.write(spsRbsp);
        ByteBuffer ppsRbsp = ByteBuffer.allocate(64);
        pps.write(ppsRbsp);
        ByteArrayOutputStream videoHeader = new ByteArrayOutputStream();
        videoHeader.writeBytes(nal(0x67, spsRbsp));
        videoHeader.writeBytes(nal(0x68, ppsRbsp));
        return new byte[][] {videoHeader.toByteArray(), slice(sps, pps, true, 0), slice(sps, pps, false, 1), slice(sps, pps, false, 2)};
    }

    private static void streamThroughTheScreen(boolean bitstreamParsing) throws Exception {
        AtomicReference<Surface> configured = new AtomicReference<>();
        BlockingQueue<byte[]> received = testDecoder(configured);
        byte[][] stream = h264Stream();
        byte[][] frames = Arrays.copyOfRange(stream, 1, 4);

        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        // the settings are kept across screens: no renderer between the decoder and the window
        activity.preferenceManager.remotePreferenceModel.setRendererEngine(RendererEngine.DEFAULT);
        activity.preferenceManager.remotePreferenceModel.setUseSuperResolution(false);
        activity.preferenceManager.remotePreferenceModel.setUseBitstreamParsing(bitstreamParsing);
        // the window gives the stream view its surface
        Surface window = new Surface(new SurfaceTexture(1));
        activity.surfaceChanged(new WindowHolder(window), PixelFormat.RGBA_8888, 1280, 720);

        CipherBox sessionCipher = new CipherBox(TakionHandshakeTest.random(16), TakionHandshakeTest.random(16), TakionHandshakeTest.random(16));
        StreamSettings settings = new StreamSettings(1280, 720, 60, 10000, 0, false, true, false, false, false, 4, 1, false, false, false, false);
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, stream[0], TakionHandshakeTest.random(14))) {
            StreamWorker worker = new StreamWorker(console.address().getPort());
            activity.streamSettings = settings;
            activity.streamControl = worker;
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, settings, 0));
            for (int i = 0; i < frames.length; i++) {
                console.sendVideoFrame(i + 1, frames[i], 40, 1, -1);
            }
            // the first frame names the stream's resolution: the screen starts its decoder on the main thread
            for (int i = 0; i < 200 && activity.videoDecoder == null; i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            byte[] config = received.poll(3, TimeUnit.SECONDS);
            assertTrue(config != null && config[4] == 0x67);
            for (byte[] frame : frames) {
                assertArrayEquals(frame, received.poll(3, TimeUnit.SECONDS));
            }
            assertSame(window, configured.get());
            // the decoder's output thread renders pictures onto the screen's surface, and tells the screen
            VideoDecoder decoder = (VideoDecoder) activity.videoDecoder.frameCallback;
            for (int i = 0; i < 200 && !(decoder.frameDropping && activity.firstFrameQueued); i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(decoder.frameDropping && activity.firstFrameQueued);
            worker.close();
        } finally {
            screen.destroy();
            DecoderPipeline.getInstance().closeDecoder();
            window.release();
        }
    }

    // The window's side of the stream view: Robolectric's surface holder has no surface.
    public static final class WindowHolder implements SurfaceHolder {
        private final Surface surface;

        public WindowHolder(Surface surface) {
            this.surface = surface;
        }

        @Override public Surface getSurface() { return surface; }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Canvas lockCanvas() { return null; }
        @Override public Canvas lockCanvas(Rect dirty) { return null; }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 1280, 720); }
    }
}
