/*
 * Decodes an H.264 stream through Android MediaCodec and paces when decoded frames are shown.
 * startCodec selects a decoder and configures and starts it, retrying with other low-latency
 * settings. It then starts a DecodeThread and, for balanced pacing, a Choreographer thread whose
 * doFrame renders output buffer indices taken from outputQueue. Input goes through fillInputBuffer
 * and then queueInput, which share inputBuffer and inputBufferIndex. Codec errors go to
 * handleCodecError, which either tracks a tolerated error or records a fatal one in stopReason.
 * Listener notices are posted to the main looper.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Display;
import android.view.Surface;

import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.tinylog.Logger;

import org.jcodec.codecs.h264.io.model.SeqParameterSet;

public final class VideoDecoder implements Choreographer.FrameCallback {

    public final int height;
    public final int width;
    public final byte[] csd;
    public FramePacing framePacing;
    public final Surface surface;
    public final int refreshRate;
    public final long frameIntervalNanos;
    public final boolean lowLatencyRequested;
    public final Display display;
    public final PerformanceProfile profile;
    public final boolean softwareDecoder;
    public final int frameRate;
    /**
     * Vsync time of the last frame that doFrame rendered. It is compared with frameIntervalNanos
     * to space out releases.
     */
    public long lastReleaseNanos;
    public HandlerThread choreoThread;
    public Handler choreoHandler;
    public DecodeThread decodeThread;
    /**
     * Cleared by releaseCodec and by a failed start. Once it is false, doFrame, fillInputBuffer
     * and handleCodecError stop working.
     */
    public volatile boolean running = true;
    public MediaCodec codec;
    public boolean started = false;
    public boolean lowLatencyApplied;
    public boolean inputStalled;
    public boolean adaptivePlayback;
    public boolean lowLatencyMode;
    /**
     * released and startPending are changed under the instance lock by startCodec and
     * releaseCodec. A release that arrives during a start therefore leaves the codec to
     * startCodec.
     */
    public volatile boolean released = false;
    public boolean startPending = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean blacklistedForLatency;
    public boolean blacklistedForScaling;
    public boolean blacklistedForAdaptive;
    public long lastPtsMicros;
    public volatile boolean crashReported = false;
    public SeqParameterSet sps;
    public boolean initFailureReported = false;
    public int failureCount = 0;

    public final LinkedBlockingQueue<Integer> outputQueue = new LinkedBlockingQueue<>();

    /**
     * Set when a tolerated error persists for 3 s or when input buffers stop arriving for 2 s.
     * While it is set, neither path reports again.
     */
    public volatile boolean decoderStalled;
    /**
     * Holds the first tolerated error of the current window. It is dropped once lastOutputNanos
     * moves past lastExceptionNanos.
     */
    public volatile Exception lastException;
    public long lastExceptionNanos;
    public volatile long lastOutputNanos;
    public volatile boolean frameDropping;
    public volatile long stallStartNanos;
    public long statsStartNanos;
    public long statsEndNanos;

    public volatile boolean frameDropEnabled = false;
    public DecoderListener listener;

    /**
     * Holds the first fatal error. Once it is set, doFrame stops re-posting itself and
     * handleCodecError ignores further errors.
     */
    public final AtomicReference<Exception> stopReason = new AtomicReference<>();
    public final Object errorLock = new Object();
    /**
     * The codec input slot held between fillInputBuffer and queueInput. Index -1 with a null
     * buffer means no slot is held.
     */
    public ByteBuffer inputBuffer;
    public int inputBufferIndex = -1;
    public volatile String codecName = "";
    public boolean hasKitKatFlag;

    public final JitterTracker jitterTracker;

    public final long baseTimeNanos;

    public VideoDecoder(Surface surface, Display display, DecoderConfig config, FramePacing frameLimit,
                        int refreshRate, int frameRate, PerformanceProfile performanceProfile,
                        boolean softwareDecoder, boolean lowLatencyRequested, boolean diagnosticOverlay) {

        this.surface = surface;
        width = config.width;
        height = config.height;
        csd = config.codecSpecificData;
        framePacing = frameLimit;
        this.refreshRate = refreshRate;
        this.display = display;
        this.frameRate = frameRate;
        // The spacing is 80% of a frame period: at 60 fps, 800,000,000 / 60 = 13,333,333 ns. A
        // frameRate of 0 throws ArithmeticException.
        frameIntervalNanos = 800000000L / frameRate;
        profile = performanceProfile;
        this.softwareDecoder = softwareDecoder;
        this.lowLatencyRequested = lowLatencyRequested;
        this.jitterTracker = new JitterTracker(diagnosticOverlay);
        baseTimeNanos = 0L;
    }

    /**
     * Copies configuration, listener, frame-drop flag, crash flag and codec name, but starts with
     * no codec, threads or queued buffers. The JitterTracker is new but keeps the same enabled
     * setting. Because crashReported is copied, a crash already reported by the original is not
     * reported again.
     */
    public VideoDecoder(VideoDecoder original, long baseTimeNanos){
        this.surface = original.surface;
        this.width = original.width;
        this.height = original.height;
        this.csd = original.csd;
        this.framePacing = original.framePacing;
        this.refreshRate = original.refreshRate;
        this.display = original.display;
        this.frameRate = original.frameRate;
        this.frameIntervalNanos = original.frameIntervalNanos;
        this.profile = original.profile;
        this.softwareDecoder = original.softwareDecoder;
        this.lowLatencyRequested = original.lowLatencyRequested;
        this.listener = original.listener;
        this.frameDropEnabled = original.frameDropEnabled;
        this.crashReported = original.crashReported;

        this.jitterTracker = new JitterTracker(original.jitterTracker.enabled);
        this.codecName = original.codecName;
        this.baseTimeNanos = baseTimeNanos;
    }

    /**
     * Stops both threads and then releases the codec at most once. If a start is still in
     * progress, this only marks released, and startCodec releases the codec when it finishes.
     */
    public final void releaseCodec() {
        if (decodeThread != null) {
            running = false;
            decodeThread.interrupt();
        }
        if (choreoHandler != null) {
            choreoHandler.post(new DecoderTask(this, 0));
            try {
                // Blocks with no timeout until the choreographer thread terminates.
                choreoThread.join();
            } catch (InterruptedException ignored) {
            }
        }
        MediaCodec codecToRelease;
        synchronized (this) {
            if (released) return;
            released = true;
            running = false;
            started = false;
            // startCodec still owns the codec at this point. It will see released and release
            // whatever it started.
            if (startPending) return;
            codecToRelease = codec;
        }
        // Release the codec off the main thread so a stuck release cannot block it.
        if (codecToRelease != null) {
            boolean onMain = Looper.myLooper() == Looper.getMainLooper();
            if (onMain) {
                // Spawn a daemon and wait up to 1.5 s for the release to finish.
                final MediaCodec toClose = codecToRelease;
                CountDownLatch latch = new CountDownLatch(1);
                Thread worker = new Thread(new CodecReleaseTask(toClose, latch, 0),
                                           "MediaCodecRelease-H264");
                worker.setDaemon(true);
                worker.start();
                // If the latch is not counted down within 1.5 s, this returns anyway and the
                // daemon thread carries on alone.
                try { latch.await(1500, TimeUnit.MILLISECONDS); }
                catch (InterruptedException ignored) {}
            } else {
                try {
                    codecToRelease.release();
                } catch (Exception ignored) {}
            }
        }
    }

    public final void startChoreographer() {
        // Only balanced pacing renders on vsync. Other pacing modes create no thread.
        if (!framePacing.equals(FramePacing.FRAME_PACING_BALANCED)) {
            return;
        }

        choreoThread = new HandlerThread("Stream - Choreographer", Process.THREAD_PRIORITY_MORE_FAVORABLE);
        choreoThread.start();

        choreoHandler = new Handler(choreoThread.getLooper());
        // The Choreographer needs a Looper thread, so the frame callback is set up there.
        choreoHandler.post(new DecoderTask(this, 4));
    }

    // Returns 1 when queued, 2 on a transient failure (buffer kept for a retry), 3 on any other failure.
    public final int queueInput(int flag, long presentationTimeUs) {
        try {

            // The buffer's position is used as the data size from offset 0, so the writer must
            // leave the position at the end of the data.
            codec.queueInputBuffer(inputBufferIndex, 0, inputBuffer.position(), presentationTimeUs, flag);
            inputBufferIndex = -1;
            inputBuffer = null;
        }catch (Exception error){
            handleCodecError(error);

            // For a transient error, the slot index is kept and the buffer is cleared, so the
            // caller can rewrite and requeue the same slot.
            if(error instanceof MediaCodec.CodecException && ((MediaCodec.CodecException) error).isTransient()){
                ((Buffer) inputBuffer).clear();
                return 2;
            }
            inputBufferIndex = -1;
            inputBuffer = null;
            return 3;
        }

        // Jitter diagnostic feed; codec config buffers carry no frame timing and are skipped.
        JitterTracker jt = jitterTracker;
        // A timestamp of 0 is also skipped.
        if (jt.enabled && presentationTimeUs != 0L && (flag & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
            jt.record(presentationTimeUs);
        }
        return 1;
    }

    /**
     * Calls 1 to 10 raise failureCount to 10, and the 11th call posts the notice, but only if a
     * listener is set at that moment. Without a listener, the count passes 10 and the notice is
     * never posted.
     */
    public final void countInitFailure() {
        if(listener != null && !initFailureReported && failureCount == 10){
            initFailureReported = true;

            DecoderTask task = new DecoderTask(this, 6);
            mainHandler.post(task);
            return;
        }

        if(!initFailureReported) failureCount++;
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void requestReinit() {
        if(listener != null){
            DecoderTask requestDecoderReinit = new DecoderTask(this, 1);
            mainHandler.post(requestDecoderReinit);
        }
    }

    @Override
    public final void doFrame(long frameTimeNanos){
        // Returning here without re-posting ends the per-vsync cycle.
        if (!running || stopReason.get() != null) return;

        long offset = display.getAppVsyncOffsetNanos();
        // Removing the app vsync offset gives the render timestamp passed to releaseOutputBuffer.
        long vsyncTime = frameTimeNanos - offset;

        // Releases at most one frame per vsync, and only once the frame interval has passed.
        if (vsyncTime - lastReleaseNanos >= frameIntervalNanos) {
            Integer out = outputQueue.poll();
            if (out != null) {
                try {
                    codec.releaseOutputBuffer(out, vsyncTime);
                    lastReleaseNanos = vsyncTime;
                } catch (IllegalStateException ex){
                    try {
                        // If the timed render is refused, the buffer is still handed back
                        // unrendered. lastReleaseNanos is left unchanged, so the next vsync can
                        // render again.
                        codec.releaseOutputBuffer(out, false);
                    }catch (IllegalStateException e2){
                        handleCodecError(e2);
                    }
                }
            }
        }

        Choreographer.getInstance().postFrameCallback(this);
    }

    /**
     * Reports once. startCodec's software-decoder notices also set crashReported, which silences
     * this method afterwards.
     */
    public final void reportCrash(Exception e) {
        if(listener != null && !crashReported){
            crashReported = true;

            Logger.error(e, "A video decoder crash occurred");

            CrashTask crashTask = new CrashTask(this, e, 0);
            mainHandler.post(crashTask);
        }
    }

    public final void handleCodecError(Exception trigger){
        if(!running || released || stopReason.get() != null) return;

        LinkedList codecErrorList = CodecSupport.knownDecoders;

        // Errors other than CodecException 1101 and IllegalStateException are tolerated for a while;
        // a crash is reported only if they persist for 3 s without any decoded output in between.
        if(trigger instanceof MediaCodec.CodecException
                ? ((MediaCodec.CodecException) trigger).getErrorCode() != 1101
                : !(trigger instanceof IllegalStateException)){
            synchronized (errorLock) {
                long now = System.nanoTime();
                // Output after the stored error means the decoder recovered, so this error starts
                // a new 3 s window. Example: errors at 0 s and 1 s with no output keep the 0 s
                // error, and a third error at 3.2 s reports it.
                if (lastException != null && lastOutputNanos - lastExceptionNanos > 0L) {
                    lastException = null;
                }
                if (lastException == null) {
                    lastException = trigger;
                    lastExceptionNanos = now;
                } else if (now - lastExceptionNanos >= 3000000000L && !decoderStalled) {
                    decoderStalled = true;
                    reportCrash(lastException);
                }
            }
            return;
        }

        // The fatal path stores only the first error. A caller that loses the compareAndSet race
        // sees a non-null value, and the loop ends.
        if(stopReason.get() != null) return;
        stallStartNanos = System.nanoTime();

        AtomicReference<Exception> currentReason;

        do {
            currentReason = stopReason;
            if(currentReason.compareAndSet(null, trigger)){
                Logger.error(trigger, "{} stopped working", codecName);
                return;
            }
        }while(currentReason.get() == null);
    }

    /**
     * Returns true once inputBuffer holds a codec buffer, returning at once if one is already
     * held. Dequeue waits are 10 ms each. The loop gives up after 2 s without a buffer unless an
     * error is pending, in which case it keeps trying until running is cleared.
     */
    public final boolean fillInputBuffer() throws DecoderResetException {

        if (inputBuffer != null) return true;

        long waitStarted = SystemClock.uptimeMillis();

        try {
            while (true) {
                if (inputBufferIndex >= 0 || !running) {
                    if (inputBufferIndex >= 0) {
                        inputBuffer = codec.getInputBuffer(inputBufferIndex);
                        // A null buffer gives up the slot and returns false.
                        if(inputBuffer == null) {
                            inputBufferIndex = -1;
                            return false;
                        }
                    }
                    return inputBuffer != null;
                }

                inputBufferIndex = codec.dequeueInputBuffer(10_000);

                // Keep waiting while a buffer arrived, less than 2 s have passed or an error is pending.
                if (inputBufferIndex >= 0 || (int) (SystemClock.uptimeMillis() - waitStarted) < 2000 || lastException != null) {
                    continue;
                }
                break;
            }

            // Only the first stall throws. While decoderStalled stays set, later timeouts return
            // false.
            if(!decoderStalled){
                decoderStalled = true;
                stallStartNanos = System.nanoTime();
                throw new DecoderResetException();
            }
            return false;

        } catch (DecoderResetException resetException){
            Logger.error(resetException, "The decoder must be re-initialized");
            throw resetException;
        }catch (Exception error){
            handleCodecError(error);
            return false;
        }
    }

    /**
     * Produces strictly increasing microsecond stamps. If last is 1000 and the clock still reads
     * 1000, the result is 1001.
     */
    public final long nextPresentationMicros() {
        long last = lastPtsMicros;
        long pts = System.nanoTime() / 1000L;
        if (pts <= last) pts = last + 1L;
        lastPtsMicros = pts;
        return pts;
    }

    /**
     * Runs in three phases. It chooses a codec, creates and configures it until it starts or the
     * retries stop, and then, under the lock, either starts the threads or releases the new codec
     * if releaseCodec ran in the meantime. On failure, running ends false.
     */
    public final void startCodec() {
        synchronized (this) {
            if (released || surface == null || !surface.isValid()) {
                running = false;
                return;
            }

            startPending = true;
        }

        MediaCodecInfo decoderInfo = null;
        // A throw from the first two selectors goes straight to the default selector. With
        // softwareDecoder set, decoderInfo stays null and the name becomes the OMX.google software
        // decoder below.
        if(!softwareDecoder){
            try {
                decoderInfo = CodecSupport.selectDecoder(8, "video/avc");
                if(decoderInfo == null) decoderInfo = CodecSupport.selectDecoderFallback(8, "video/avc");
            } catch (Exception e) {
                decoderInfo = CodecSupport.selectDefaultDecoder("video/avc");
            }
            if(decoderInfo == null) decoderInfo = CodecSupport.selectDefaultDecoder("video/avc");
        }

        int retryCount = 0;
        boolean started1 = false;
        boolean configReady;
        String codecNameFinal = null;
        boolean softwareCodec = false;
        String device = null;
        try {
            boolean lowLatHw;

            if(decoderInfo != null) {
                // A codec on quirkDecoders gets no adaptive playback. For any other codec, a
                // capability lookup that throws counts as unsupported.
                boolean adaptivePlaybackSupported = !CodecSupport.isListed(decoderInfo.getName(), CodecSupport.quirkDecoders);

                if (adaptivePlaybackSupported) {
                    try {
                        MediaCodecInfo.CodecCapabilities decoderCapabilities = decoderInfo.getCapabilitiesForType("video/avc");
                        adaptivePlaybackSupported = decoderCapabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
                    } catch (Exception _ex){
                        adaptivePlaybackSupported = false;
                    }
                }

                adaptivePlayback = adaptivePlaybackSupported;
                // Determine Low Latency Capability
                lowLatHw = CodecSupport.supportsLowLatency(decoderInfo, "video/avc");
                String infoName = decoderInfo.getName();

                // The ternary applies to the whole OR chain. Low latency is off for frames taller
                // than 720 when restrictLargeFrames is set, or on the two named devices; otherwise
                // it follows lowLatencyDecoders.
                boolean lowLatencyEnabled = (height > 720 && CodecSupport.restrictLargeFrames) || Build.DEVICE.equals("b3") || Build.DEVICE.equals("b5") ? false : CodecSupport.isListed(infoName, CodecSupport.lowLatencyDecoders);

                lowLatencyMode = lowLatencyEnabled;

                // Capping switches to balanced pacing in two cases: fps is at least Hz + 3, or fps
                // ≥ Hz on a display of 49 Hz or less. So 63 fps at 60 Hz or 50 fps at 48 Hz
                // switch, while 60 fps at 60 Hz keeps capping.
                if(framePacing.equals(FramePacing.FRAME_PACING_CAP_FPS)) {
                    if (frameRate >= refreshRate) {

                        if (frameRate >= refreshRate + 3) {
                            framePacing = FramePacing.FRAME_PACING_BALANCED;
                            Logger.warn("WARNING will use FRAME_PACING_BALANCED because FPS > Hz {}", refreshRate);
                        } else if (refreshRate <= 49) {
                            framePacing = FramePacing.FRAME_PACING_BALANCED;
                            Logger.warn("WARNING will use FRAME_PACING_BALANCED because display refresh rate is {}", refreshRate);
                        }
                    }
                }
            } else {
                lowLatHw = false;
            }

            codecNameFinal = decoderInfo != null ? decoderInfo.getName() : "OMX.google.h264.decoder";
            // If software decoder
            if(softwareDecoder){
                if(listener != null && !crashReported){
                    crashReported = true;

                    mainHandler.post(new DecoderTask(this, 5));
                }
                softwareCodec = true;
            }else {
                if(codecNameFinal.equals("OMX.google.h264.decoder")) {
                    if (listener != null && !crashReported) {
                        crashReported = true;
                        mainHandler.post(new DecoderTask(this, 2));
                    }
                    softwareCodec = true;
                }
            }

            device = Build.DEVICE;
            if(device == null) device = "Unknown";

            // Log decoder details
            Logger.debug("Initialized decoder: {}, Performance mode: {}, Software decoder enabled: {}, Adaptive playback: {}, Low latency {}, frame pacing: {}, Device name: {}", codecNameFinal, profile, softwareDecoder, adaptivePlayback, lowLatHw, framePacing, device);

            // Look up the codec's quirks once instead of per frame.
            blacklistedForLatency = CodecSupport.isListed(codecNameFinal, CodecSupport.latencyBlacklist);
            blacklistedForScaling = CodecSupport.isListed(codecNameFinal, CodecSupport.scalingBlacklist);
            blacklistedForAdaptive = CodecSupport.isListed(codecNameFinal, CodecSupport.adaptiveBlacklist);

            hasKitKatFlag = CodecSupport.checkKitKatFlag();

            lowLatencyApplied = lowLatencyMode;

            retryCount = 0;
            configReady = true;
        } catch (Exception e) {
            countInitFailure();
            configReady = false;
        }

        if (configReady) {
            // The loop exits only on a successful start, or on a failure where the low-latency
            // format was not applied or the codec is software. Otherwise retryCount grows and is
            // passed to applyLowLatencyFormat on the next attempt.
            while (true) {
                Logger.debug("Decoder configuration try: {}", retryCount);
                PerformanceProfile profileCopy = profile;
                MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);

                format.setInteger("frame-rate", frameRate);

                if (adaptivePlayback) {
                    format.setInteger("max-width", Math.min(width, 1920));
                    format.setInteger("max-height", Math.min(height, 1080));
                }

                if(profileCopy == PerformanceProfile.LOW_LATENCY || profileCopy == PerformanceProfile.ULTRA_LOW_LATENCY){
                    // A KEY_PRIORITY of 0 requests realtime priority.
                    format.setInteger(MediaFormat.KEY_PRIORITY, 0);
                }

                Logger.debug("Video decoder format: {}", format);

                boolean lowLatencyFormatApplied;

                if (!softwareCodec) {
                    lowLatencyFormatApplied = CodecSupport.applyLowLatencyFormat(device, format, decoderInfo, retryCount, profile);
                    if(!lowLatencyFormatApplied) Logger.info("New low latency format for decoder could not be set");
                } else {
                    lowLatencyFormatApplied = true;
                }

                try {
                    codec = MediaCodec.createByCodecName(codecNameFinal);

                    codec.configure(format, surface, null, 0);
                    try {
                        MediaFormat inputMediaFormat = codec.getInputFormat();
                        Logger.debug("Video decoder input format: {}", inputMediaFormat);
                    }catch (Exception _e){}

                    codec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);

                    codec.start();
                    if(Objects.equals(PerformanceProfile.STANDARD, profile) || Objects.equals(PerformanceProfile.LOW_LATENCY, profile) || Objects.equals(PerformanceProfile.ULTRA_LOW_LATENCY, profile)){
                        CodecSupport.applyPerformanceSettings(codec);
                    }
                    // codecName is set only after a successful start. handleCodecError includes it
                    // in its log.
                    this.codecName = codecNameFinal;
                    started1 = true;
                    break;
                } catch (Exception initException){
                    if(codec != null){
                        try {
                            // The failed instance is released so that the next attempt creates a
                            // new one.
                            codec.release();
                            codec = null;
                        }catch (Exception _e){}
                    }

                    if (!lowLatencyFormatApplied || softwareCodec) {
                        countInitFailure();
                        break;
                    }

                    retryCount++;
                }
            }
        }

        MediaCodec codecToRelease = null;
        synchronized (this) {
            // If releaseCodec ran during this start, it returned early because startPending was
            // set. This method must then release the codec it started.
            startPending = false;
            if (released) {
                running = false;
                if (started1) codecToRelease = codec;
            } else {
                running = started1;
                if (started1) {
                    decodeThread = new DecodeThread(this, 1);
                    decodeThread.setDaemon(true);
                    decodeThread.start();
                    startChoreographer();
                    started = true;
                }
            }
        }
        // The release happens outside the lock so that a slow release does not hold it.
        if (codecToRelease != null) {
            try {
                codecToRelease.release();
            } catch (Exception ignored) {}
        }
    }

}
