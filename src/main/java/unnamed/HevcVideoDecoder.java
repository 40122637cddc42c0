/*
 * Decodes an HEVC stream onto a Surface with MediaCodec and controls when decoded frames are
 * shown. initDecoder picks a hardware or software decoder and retries configuration with different
 * low-latency settings. It then starts a DecodeThread and, for balanced pacing, a dedicated looper
 * thread; doFrame, the Choreographer callback, releases queued output buffers on vsync. Callers
 * fill input through obtainInputBuffer and then submitInputBuffer, which share the held
 * inputBuffer and inputBufferIndex pair. Codec errors go to handleCodecError, which splits them
 * into fatal ones and a timed streak of recoverable ones; listener notices are posted to the main
 * thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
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

public final class HevcVideoDecoder implements Choreographer.FrameCallback {
  private static final int MAX_CONFIG_RETRIES = 10;
  /**
   * Three seconds in nanoseconds (3000 × 1,000,000): how long recoverable errors may go on without
   * a success before reportCrash fires.
   */
  private static final long DECODER_ERROR_THRESHOLD = 3000L * 1000000;
  public final Surface surface;
  public final int width;
  public final int height;
  public final byte[] codecSpecificData;
  public FramePacing framePacing;
  public final int refreshRateHz;
  public final Display display;
  public final int frameRate;
  public final long minFrameIntervalNanos;
  public final PerformanceProfile performanceProfile;
  public final JitterTracker ptsTracker;
  public final long baseTimestampUs;
  /**
   * Input buffer held between obtainInputBuffer and submitInputBuffer, with inputBufferIndex as
   * its codec index; null and -1 mean no buffer is held.
   */
  public ByteBuffer inputBuffer;
  public int inputBufferIndex = -1;
  public boolean initialized;
  /**
   * First recoverable error of the current streak, set together with firstErrorTimeNanos under
   * errorLock; while it is non-null, obtainInputBuffer keeps waiting past its two-second limit.
   */
  public volatile Exception pendingError;
  public long firstErrorTimeNanos;
  public long lastTimestampUs;
  public volatile long lastErrorNanos;
  public volatile long lastSuccessNanos;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final boolean hdrEnabled;
  /**
   * Once-only guard shared by the software-decoder notices in initDecoder and by reportCrash; the
   * copy constructor carries it over, so a replacement decoder does not notify again.
   */
  public volatile boolean crashReported = false;
  public boolean maxRetriesReached = false;
  public int configRetryCount = 0;
  public MediaCodec codec;
  public HandlerThread choreographerThread;
  public Handler choreographerHandler;
  /**
   * Indices of decoded output buffers, consumed at most one per vsync by doFrame.
   */
  public final LinkedBlockingQueue outputBufferQueue = new LinkedBlockingQueue();
  public DecodeThread frameThread;
  public boolean choreographerStarted = false;
  public volatile boolean frameDropping = false;
  public boolean adaptivePlaybackSupported;
  public volatile boolean stopped;
  /**
   * First fatal codec error; once it is set, handleCodecError ignores every later error and
   * doFrame stops reposting itself.
   */
  public final AtomicReference<Exception> fatalError = new AtomicReference<>();
  /**
   * Shared by the input-buffer timeout and the error-streak report; whichever sets it first blocks
   * the other from firing.
   */
  public volatile boolean fatalErrorReported;
  public final Object errorLock = new Object();
  public volatile boolean running = true;
  public long lastDequeueTimeNanos;
  public long lastReleaseTimeNanos;
  public long lastQueueTimeNanos;
  public DecoderListener decoderListener;
  public volatile boolean released = false;
  /**
   * True while initDecoder is between its surface check and its final locked block; during that
   * time release leaves the codec for initDecoder to release.
   */
  public boolean surfaceValidated = false;
  public volatile String decoderName = "";
  public final boolean softwareDecoder;

  public HevcVideoDecoder(Surface surface, Display display, DecoderConfig config, FramePacing framePacing, int refreshRateHz, int maxFramerate, PerformanceProfile performanceProfile, boolean softwareDecoder, boolean hdrEnabled, boolean timestampSmoothing) {
    this.surface = surface;
    this.width = config.width;
    this.height = config.height;
    this.codecSpecificData = config.codecSpecificData;
    this.framePacing = framePacing;
    this.refreshRateHz = refreshRateHz;
    this.display = display;
    this.frameRate = maxFramerate;
    // The minimum gap between released frames is 80% of one frame period: at 60 fps, 800,000,000 /
    // 60 = 13,333,333 ns. A maxFramerate of 0 throws ArithmeticException here.
    this.minFrameIntervalNanos = 800_000_000L / (long)maxFramerate;
    this.performanceProfile = performanceProfile;
    this.softwareDecoder = softwareDecoder;
    this.hdrEnabled = hdrEnabled;
    this.ptsTracker = new JitterTracker(timestampSmoothing);
    this.baseTimestampUs = 0L;
  }

  /**
   * Builds a replacement from an existing decoder. Configuration, listener, the frame-dropping and
   * crash-reported flags and the decoder name carry over; the codec, threads, retry and error
   * state and jitter history start fresh, so initDecoder must run before use.
   */
  public HevcVideoDecoder(HevcVideoDecoder source, long baseTimestampUs) {
    this.surface = source.surface;
    this.width = source.width;
    this.height = source.height;
    this.codecSpecificData = source.codecSpecificData;
    this.framePacing = source.framePacing;
    this.refreshRateHz = source.refreshRateHz;
    this.display = source.display;
    this.frameRate = source.frameRate;
    this.minFrameIntervalNanos = source.minFrameIntervalNanos;
    this.performanceProfile = source.performanceProfile;
    this.softwareDecoder = source.softwareDecoder;
    this.hdrEnabled = source.hdrEnabled;
    this.decoderListener = source.decoderListener;
    this.frameDropping = source.frameDropping;
    this.crashReported = source.crashReported;
    this.ptsTracker = new JitterTracker(source.ptsTracker.enabled);
    this.decoderName = source.decoderName;
    this.baseTimestampUs = baseTimestampUs;
  }

  public final void initDecoder() {
    boolean hevcDecoderOnly = false;
    // The surface is checked under the same lock release uses, and setting surfaceValidated tells
    // a concurrent release not to touch the codec while setup is running.
    synchronized(this) {
      if (this.released || this.surface == null || !this.surface.isValid()) {
        this.running = false;
        return;
      }

      this.surfaceValidated = true;
    }

    android.media.MediaCodecInfo selectedDecoder = null;
    // Decoder choice falls back in three steps: the preferred HEVC decoder, then a fallback pick,
    // then the platform default, which is also used when selection throws. With softwareDecoder
    // set nothing is chosen, and the name below becomes OMX.google.hevc.decoder.
    if (!this.softwareDecoder) {
      try {
        selectedDecoder = CodecSupport.selectDecoder(-1, "video/hevc");
        if (selectedDecoder == null)
          selectedDecoder = CodecSupport.selectDecoderFallback(-1, "video/hevc");
      } catch (Exception e) {
        selectedDecoder = CodecSupport.selectDefaultDecoder("video/hevc");
      }
      if (selectedDecoder == null)
        selectedDecoder = CodecSupport.selectDefaultDecoder("video/hevc");
    }

    boolean decoderFound = false;
    String selectedDecoderName = null;
    boolean isSoftwareDecoder = false;
    String deviceName = null;
    boolean setupFailed = false;
    try {
      boolean adaptivePlayback;
      if (selectedDecoder != null) {
        // Decoders on the quirkDecoders list are treated as lacking adaptive playback, and a
        // failed capability query counts the same way.
        if (!CodecSupport.isListed(selectedDecoder.getName(),
                CodecSupport.quirkDecoders)) {
          try {
            adaptivePlayback = selectedDecoder
                    .getCapabilitiesForType("video/hevc")
                    .isFeatureSupported(android.media.MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
          } catch (Exception ex) {
            adaptivePlayback = false;
          }
        } else {
          adaptivePlayback = false;
        }
        this.adaptivePlaybackSupported = adaptivePlayback;
        hevcDecoderOnly = CodecSupport.supportsLowLatency(selectedDecoder, "video/hevc");
        // Capped-FPS pacing becomes balanced pacing when the stream rate reaches the refresh rate
        // and either exceeds it by 3 or more, or the display runs at 49 Hz or less. So 120 fps on
        // 60 Hz switches, 60 fps on 60 Hz keeps capping and 48 fps on 48 Hz switches. This runs
        // only when a decoder was selected.
        if (this.framePacing.equals(FramePacing.FRAME_PACING_CAP_FPS) && this.frameRate >= this.refreshRateHz) {
          if (this.frameRate >= this.refreshRateHz + 3) {
            this.framePacing = FramePacing.FRAME_PACING_BALANCED;
            Logger.warn("WARNING will use FRAME_PACING_BALANCED because FPS > Hz {}", this.refreshRateHz);
          } else if (this.refreshRateHz <= 49) {
            this.framePacing = FramePacing.FRAME_PACING_BALANCED;
            Logger.warn("WARNING will use FRAME_PACING_BALANCED because display refresh rate is {}", this.refreshRateHz);
          }
        }
      }

      selectedDecoderName = selectedDecoder != null ? selectedDecoder.getName() : "OMX.google.hevc.decoder";

      // Both software paths set crashReported before posting, so at most one notice goes out
      // across these paths and reportCrash.
      if (this.softwareDecoder) {
        if (this.decoderListener != null && !this.crashReported) {
          this.crashReported = true;
          this.mainHandler.post(new DecoderTask2(this, 6));
        }
        isSoftwareDecoder = true;
      } else if (selectedDecoderName.equals("OMX.google.hevc.decoder")) {
        if (this.decoderListener != null && !this.crashReported) {
          this.crashReported = true;
          this.mainHandler.post(new DecoderTask2(this, 4));
        }
        isSoftwareDecoder = true;
      } else {
        isSoftwareDecoder = false;
      }

      deviceName = android.os.Build.DEVICE;
      if (deviceName == null) {
        deviceName = "Unknown";
      }
      Logger.debug("Initialized decoder: {}, Performance mode: {}, Software decoder enabled: {}, Adaptive playback: {}, Low latency {}, frame pacing: {}, Device name: {}", selectedDecoderName, this.performanceProfile, this.softwareDecoder, this.adaptivePlaybackSupported, hevcDecoderOnly, this.framePacing, deviceName);
    } catch (Exception decoderInitError) {
      // Any failure while inspecting the decoder counts as one configuration failure and skips the
      // configuration loop entirely.
      this.onRetryFailure();
      setupFailed = true;
    }

    if (!setupFailed) {
      int configAttempt = 0;
      // Each pass builds a new format, so keys that applyLowLatencyFormat added on a failed
      // attempt do not carry into the next one.
      while (true) {
        Logger.debug("Decoder configuration try: {}", configAttempt);
        boolean lowLatencyConfigured = false;
        PerformanceProfile profile = this.performanceProfile;

        MediaFormat videoFormat = MediaFormat.createVideoFormat("video/hevc", this.width, this.height);
        if (hdrEnabled) {
          videoFormat.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT2020);
          videoFormat.setInteger(MediaFormat.KEY_COLOR_TRANSFER, 6);
          videoFormat.setInteger(MediaFormat.KEY_COLOR_RANGE, android.media.MediaFormat.COLOR_RANGE_LIMITED);
        }
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
        if (this.adaptivePlaybackSupported) {
          // Adaptive playback limits are capped at 1920×1080; a 3840×2160 stream gets max-width
          // 1920 and max-height 1080.
          videoFormat.setInteger("max-width", Math.min(this.width, 1920));
          videoFormat.setInteger("max-height", Math.min(this.height, 1080));
        }
        if (Objects.equals(PerformanceProfile.LOW_LATENCY, profile)
                || Objects.equals(PerformanceProfile.ULTRA_LOW_LATENCY, profile)) {
          videoFormat.setInteger("priority", 0);
        }

        Logger.debug("Video decoder format: {}", videoFormat);

        // The low-latency keys depend on configAttempt, so each retry can try a different set; a
        // false return means none were applied.
        if (!isSoftwareDecoder) {
          lowLatencyConfigured = CodecSupport.applyLowLatencyFormat(deviceName, videoFormat,
                  selectedDecoder, configAttempt, this.performanceProfile);
          if (!lowLatencyConfigured) {
            Logger.info("New low latency format for decoder could not be set");
          }
        }

        try {
          this.codec = MediaCodec.createByCodecName(selectedDecoderName);
          // configure, setVideoScalingMode and start all sit inside this try, so a failure at any
          // of them releases the half-built codec below.
          this.codec.configure(videoFormat, this.surface, null, 0);
          try {
            Logger.debug("Video decoder input format: {}", this.codec.getInputFormat());
          } catch (Exception ignored) {
          }
          this.codec.setVideoScalingMode(android.media.MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
          this.codec.start();
          if (Objects.equals(PerformanceProfile.STANDARD, this.performanceProfile)
                  || Objects.equals(PerformanceProfile.LOW_LATENCY, this.performanceProfile)
                  || Objects.equals(PerformanceProfile.ULTRA_LOW_LATENCY, this.performanceProfile)) {
            CodecSupport.applyPerformanceSettings(this.codec);
          }
          this.decoderName = selectedDecoderName;
          decoderFound = true;
          break;
        } catch (Exception codecError) {
          if (this.codec != null) {
            try {
              this.codec.release();
              this.codec = null;
            } catch (Exception releaseErr) {
            }
          }
          // A new attempt is made only when this attempt had applied low-latency settings on a
          // hardware decoder; otherwise the failure is counted and setup ends with no codec.
          if (lowLatencyConfigured && !isSoftwareDecoder) {
            configAttempt++;
          } else {
            this.onRetryFailure();
            break;
          }
        }
      }
    }

    MediaCodec codecToRelease = null;
    // A release that ran during setup skipped the codec because surfaceValidated was set, so a
    // codec built here is released below instead. Otherwise running records whether configuration
    // succeeded, and on success the worker threads start.
    synchronized(this) {
      this.surfaceValidated = false;
      if (this.released) {
        this.running = false;
        if (decoderFound) {
          codecToRelease = this.codec;
        }
      } else {
        this.running = decoderFound;
        if (decoderFound) {
          this.frameThread = new DecodeThread(this, 2);
          this.frameThread.setDaemon(true);
          this.frameThread.start();
          this.startChoreographerThread();
          this.choreographerStarted = true;
        }
      }
    }
    if (codecToRelease != null) {
      try {
        codecToRelease.release();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Returns true when an input buffer is held, reusing one from an earlier call that was not yet
   * submitted. While running it dequeues with 10 ms waits (10,000 µs). After 2 s without a buffer
   * and no pending error, it throws DecoderResetException the first time and returns false
   * afterwards. Other codec exceptions go to handleCodecError and return false.
   */
  public final boolean obtainInputBuffer() throws DecoderResetException {
    if (this.inputBuffer != null) {
      return true;
    }

    long startTime = android.os.SystemClock.uptimeMillis();

    try {
      // An index kept from an earlier call skips the loop and is turned into a buffer below.
      while (this.inputBufferIndex < 0 && this.running) {
        this.inputBufferIndex = this.codec.dequeueInputBuffer(10000L);
        if (this.inputBufferIndex >= 0) {
          break;
        }

        int elapsed = (int) (android.os.SystemClock.uptimeMillis() - startTime);

        // Give up after 2 s without an input buffer, unless an error is still pending
        if (elapsed >= 2000 && this.pendingError == null) {
          if (!this.fatalErrorReported) {
            this.fatalErrorReported = true;
            this.lastErrorNanos = System.nanoTime();
            throw new DecoderResetException();
          }
          return false;
        }
      }

      if (this.inputBufferIndex >= 0) {
        this.inputBuffer = this.codec.getInputBuffer(this.inputBufferIndex);
        if (this.inputBuffer != null) {
          return true;
        }
        // A null buffer for a valid index drops the index, so the next call dequeues afresh.
        this.inputBufferIndex = -1;
        return false;
      }

      return false;
    } catch (DecoderResetException e) {
      Logger.error(e, "The decoder must be re-initialized");
      throw e;
    } catch (Exception e) {
      this.handleCodecError(e);
      return false;
    }
  }

  /**
   * Returns the monotonic clock in microseconds, forced to rise strictly: two calls that both read
   * 5000 µs return 5000 and 5001.
   */
  public final long nextPresentationTimeUs() {
    long currentTimeUs = System.nanoTime() / 1000L;
    if (currentTimeUs <= this.lastTimestampUs) {
      currentTimeUs = this.lastTimestampUs + 1L;
    }
    this.lastTimestampUs = currentTimeUs;
    return currentTimeUs;
  }

  /**
   * Sorts a codec error into fatal or recoverable and records it; calls are ignored once the
   * decoder is stopped or released, or already holds a fatal error.
   */
  public final void handleCodecError(Exception exception) {
    if (!this.running || this.released || this.fatalError.get() != null) {
      return;
    }

    LinkedList knownDecoders = CodecSupport.knownDecoders;
    boolean isFatalError;

    // CodecException is itself an IllegalStateException, so it is tested first and only its error
    // code 1101 is fatal. Any other IllegalStateException is fatal, and all other exceptions are
    // recoverable.
    if (exception instanceof android.media.MediaCodec.CodecException) {
      int errorCode = ((MediaCodec.CodecException)exception).getErrorCode();
      isFatalError = errorCode == 1101;
    } else {
      isFatalError = exception instanceof IllegalStateException;
    }

    if (!isFatalError) {
      synchronized(this.errorLock) {
        long now = System.nanoTime();
        // A success recorded after the streak began ends the streak, so the next error starts a
        // new three-second window; comparing by subtraction keeps this correct across nanoTime
        // wraparound.
        if (this.pendingError != null && this.lastSuccessNanos - this.firstErrorTimeNanos > 0L) {
          this.pendingError = null;
        }
        if (this.pendingError == null) {
          this.pendingError = exception;
          this.firstErrorTimeNanos = now;
        } else if (now - this.firstErrorTimeNanos >= DECODER_ERROR_THRESHOLD && !this.fatalErrorReported) {
          this.fatalErrorReported = true;
          this.reportCrash(this.pendingError);
        }
      }
      return;
    }

    // The compare-and-set loop keeps the first fatal error: it exits after storing this one or on
    // seeing one stored by another thread.
    if (this.fatalError.get() == null) {
      this.lastErrorNanos = System.nanoTime();

      while (true) {
        if (this.fatalError.compareAndSet(null, exception)) {
          Logger.error(exception, "{} stopped working", this.decoderName);
          break;
        }

        Object currentError = this.fatalError.get();
        if (currentError != null) {
          break;
        }
      }
    }
  }

  /**
   * Releases at most one queued output buffer per call, and only when at least
   * minFrameIntervalNanos have passed since the last release. The buffer is timestamped with the
   * vsync time minus the display's app vsync offset. At 60 fps on a 120 Hz display (8.33 ms
   * vsyncs, 13.33 ms minimum), releases fall at 0, 16.67 and 33.33 ms, skipping every other vsync.
   */
  @Override
  public final void doFrame(long frameTimeNanos) {
    // Returning before the repost at the end stops the callback chain once running is cleared or a
    // fatal error is stored.
    if (!this.running || this.fatalError.get() != null) {
      return;
    }

    long adjustedFrameTimeNanos = frameTimeNanos - this.display.getAppVsyncOffsetNanos();

    if (adjustedFrameTimeNanos - this.lastReleaseTimeNanos >= this.minFrameIntervalNanos) {
      Integer outputBufferIndex = (Integer) this.outputBufferQueue.poll();
      if (outputBufferIndex != null) {
        try {
          this.codec.releaseOutputBuffer(outputBufferIndex, adjustedFrameTimeNanos);
          this.lastReleaseTimeNanos = adjustedFrameTimeNanos;
        } catch (IllegalStateException releaseException) {
          // If rendering with a timestamp fails, the buffer is still handed back to the codec
          // unrendered; only a failure there reaches handleCodecError, and lastReleaseTimeNanos is
          // left unchanged.
          try {
            this.codec.releaseOutputBuffer(outputBufferIndex, false);
          } catch (IllegalStateException dropException) {
            this.handleCodecError(dropException);
          }
        }
      }
    }

    // Choreographer.getInstance() belongs to the calling thread's looper, so the callback stays on
    // the thread it already runs on.
    Choreographer.getInstance().postFrameCallback(this);
  }

  /**
   * Posts at most one crash report to the main thread, and only when a listener is set.
   */
  public final void reportCrash(Exception exception) {
    if (this.decoderListener != null && !this.crashReported) {
      this.crashReported = true;
      Logger.error(exception, "A video decoder crash occurred");
      this.mainHandler.post(new ExceptionReportTask(this, exception, 0));
    }
  }

  /**
   * Counts failures until configRetryCount reaches MAX_CONFIG_RETRIES, then posts a single
   * listener notice. With a listener set, the first 10 calls raise the count from 0 to 10, the
   * 11th posts and sets maxRetriesReached, and later calls do nothing.
   */
  public final void onRetryFailure() {
    boolean shouldReportFailure = this.decoderListener != null
            && !this.maxRetriesReached
            && this.configRetryCount == MAX_CONFIG_RETRIES;

    if (shouldReportFailure) {
      this.maxRetriesReached = true;
      DecoderTask2 task = new DecoderTask2(this, 1);
      this.mainHandler.post(task);
    } else if (!this.maxRetriesReached) {
      this.configRetryCount++;
    }
  }

  public final void requestFlush() {
    if (this.decoderListener != null) {
      DecoderTask2 task = new DecoderTask2(this, 2);
      this.mainHandler.post(task);
    }
  }

  /**
   * Must follow a true obtainInputBuffer, since it reads the held buffer and index. The buffer's
   * position is the data size, and dataSize is passed as the MediaCodec flags word. Returns 1 on
   * success. It returns 2 after a transient CodecException, keeping the buffer cleared for
   * refilling, and 3 on any other failure, dropping the buffer. Jitter is recorded only on
   * success, for non-zero timestamps with flag bit 2 (MediaCodec.BUFFER_FLAG_CODEC_CONFIG) clear.
   */
  public final int submitInputBuffer(int dataSize, long ptsUs) {
    int result;
    try {
      this.codec.queueInputBuffer(this.inputBufferIndex, 0,
              this.inputBuffer.position(), ptsUs, dataSize);
      this.inputBufferIndex = -1;
      this.inputBuffer = null;
      result = 1;
    } catch (Exception exception) {
      this.handleCodecError(exception);

      if (exception instanceof MediaCodec.CodecException
              && ((MediaCodec.CodecException)exception).isTransient()) {
        ((Buffer) this.inputBuffer).clear();
        return 2;
      }
      this.inputBufferIndex = -1;
      this.inputBuffer = null;
      return 3;
    }

    if (this.ptsTracker.enabled && ptsUs != 0L && (dataSize & 2) == 0) {
      this.ptsTracker.record(ptsUs);
    }
    return result;
  }

  /**
   * Only balanced pacing starts this looper thread, and DecoderTask2 with code 3 is the first work
   * posted to it.
   */
  public final void startChoreographerThread() {
    if (!this.framePacing.equals(FramePacing.FRAME_PACING_BALANCED)) {
      return;
    }
    this.choreographerThread = new HandlerThread("Stream - Choreographer", -1);
    this.choreographerThread.start();
    this.choreographerHandler = new Handler(this.choreographerThread.getLooper());
    this.choreographerHandler.post(new DecoderTask2(this, 3));
  }

  /**
   * Stops the worker threads, then marks the decoder released under the lock exactly once, so
   * repeat calls return at the lock. While initDecoder is mid-setup (surfaceValidated), the codec
   * is left for initDecoder to release.
   */
  public final void release() {
    if (this.frameThread != null) {
      this.running = false;
      this.frameThread.interrupt();
    }

    if (this.choreographerHandler != null) {
      // The code-0 task is posted before the join, which then blocks until the choreographer
      // thread ends.
      this.choreographerHandler.post(new DecoderTask2(this, 0));
      try {
        this.choreographerThread.join();
      } catch (InterruptedException e) {
      }
    }

    MediaCodec codecToRelease = null;
    synchronized (this) {
      if (this.released) {
        return;
      }
      this.released = true;
      this.running = false;
      this.choreographerStarted = false;

      if (this.surfaceValidated) {
        return;
      }
      codecToRelease = this.codec;
    }

    if (codecToRelease != null) {
      // On the main thread the codec is released on a daemon helper thread and the wait is capped
      // at 1.5 s, so the main thread waits no longer than that. Elsewhere the codec is released
      // inline and errors are ignored.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        final MediaCodec finalCodec = codecToRelease;
        final CountDownLatch releaseLatch = new CountDownLatch(1);
        Thread releaseThread = new Thread(new CodecReleaseTask(finalCodec, releaseLatch, 1),
                "MediaCodecRelease-H265");
        releaseThread.setDaemon(true);
        releaseThread.start();
        try {
          releaseLatch.await(1500L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
      } else {
        try {
          codecToRelease.release();
        } catch (Exception e) {
        }
      }
    }
  }

}
