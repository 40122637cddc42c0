/*
 * Wraps one H.264 or H.265 video decoder, chosen by codecType, and feeds it NAL units. It also
 * replaces the decoder or gives up on it when it fails. decode and decodeSafely route each NAL
 * unit to feedH264 or feedH265. Those methods queue the key frame's configuration data and then
 * every frame, and they throw DecoderResetException when the current decoder holds a pending
 * error. The catch passes that error to replaceH264Decoder or replaceH265Decoder, which put a
 * fresh decoder into frameCallback, or give up through the handle*Crash methods after three
 * failures in a row or when the surface is unusable. resetDecoder clears the shared crashed,
 * released and failure-count state to revive the wrapper; release sets released before freeing the
 * codec, and the feed and replace paths check that flag before starting one.
 */
package unnamed;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.Surface;

import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jcodec.codecs.h264.H264Utils;
import org.jcodec.codecs.h264.io.model.SeqParameterSet;
import org.jcodec.codecs.h264.io.model.VUIParameters;
import org.tinylog.Logger;

/**
 * Holds the current decoder in frameCallback and swaps it for a new instance built from the old
 * one when decoding has to restart.
 */
public final class VideoDecoderWrapper {
    /**
     * Set by the handle*Crash methods; while true, both feed methods drop every NAL unit. Only the
     * revive branch of resetDecoder clears it.
     */
    public boolean crashed;
    public final int codecType;
    /**
     * Atomic because release can be called while a replacement is being built; it is checked again
     * just before a replacement codec is started.
     */
    public final AtomicBoolean released;
    /**
     * Its count is the number of decoders replaced in a row; reaching 3 ends decoding through a
     * handle*Crash call.
     */
    public final FailureCounter failureCounter;
    /**
     * Counts non-key frames that arrive before the first key frame has been queued; it is zeroed
     * whenever a reinit or flush is requested.
     */
    public int framesSkipped;
    /**
     * Half the height, truncated: a height of 1080 gives 540 frames and a height of 721 gives 360.
     */
    public final int skipThreshold;
    /**
     * Typed as Choreographer.FrameCallback so that both decoder classes can be stored here, and
     * volatile because replacements write it. Each path casts it by codecType.
     */
    public volatile Choreographer.FrameCallback frameCallback;

    /**
     * A codecType of 1 builds a HevcVideoDecoder and any other value builds a VideoDecoder. Both
     * branches set the same counters, so only the decoder class differs.
     */
    public VideoDecoderWrapper(Surface surface, Display display, DecoderConfig config,
                               FramePacing framePacing, int width, int height, PerformanceProfile performanceProfile,
                               boolean useIntOutput, boolean limitSlices, boolean adaptivePlayback, int codecType) {
        this.codecType = codecType;
        switch (codecType) {
            case 1:
                this.released = new AtomicBoolean();
                this.failureCounter = new FailureCounter();
                this.framesSkipped = 0;
                this.skipThreshold = (int)(height * 0.5);
                frameCallback = new HevcVideoDecoder(surface, display, config, framePacing, width, height, performanceProfile, useIntOutput, limitSlices, adaptivePlayback);
                break;
            default:
                this.released = new AtomicBoolean();
                this.failureCounter = new FailureCounter();
                this.framesSkipped = 0;
                this.skipThreshold = (int)(height * 0.5);
                frameCallback = new VideoDecoder(surface, display, config, framePacing, width, height, performanceProfile, useIntOutput, limitSlices, adaptivePlayback);
        }
    }

    /**
     * Stops decoding for good until resetDecoder revives it. crashed is set first so that feedH264
     * drops input at once, and then the codec is released.
     */
    public void handleH264Crash(VideoDecoder videoDecoder, DecoderResetException decoderResetException) {
        this.crashed = true;
        videoDecoder.releaseCodec();
        Exception reported = decoderResetException;
        Throwable cause;
        // Reports the wrapped cause when it is an Exception; a DecoderResetException wrapping an
        // IllegalStateException reports the IllegalStateException. With no cause, or an Error as
        // cause, the reset exception itself is reported.
        if ((cause = reported.getCause()) instanceof Exception) {
            reported = (Exception)cause;
        }

        var lister = videoDecoder.listener;
        // Without a listener nothing is logged or posted, but the wrapper still stays crashed.
        if (lister != null) {
            Logger.error(reported, "A video decoder crash occurred");
            videoDecoder.mainHandler.post(new CrashTask(videoDecoder, reported, 1));
        }
    }
    /**
     * Same steps as handleH264Crash for the H.265 decoder, posting an ExceptionReportTask to its
     * main handler instead.
     */
    public void handleH265Crash(HevcVideoDecoder videoDecoder, DecoderResetException decoderResetException) {
        this.crashed = true;
        videoDecoder.release();
        Exception reported = decoderResetException;
        Throwable cause;
        if ((cause = reported.getCause()) instanceof Exception) {
            reported = (Exception)cause;
        }

        var lister = videoDecoder.decoderListener;
        if (lister != null) {
            Logger.error(reported, "A video decoder crash occurred");
            videoDecoder.mainHandler.post(new ExceptionReportTask(videoDecoder, reported, 1));
        }
    }

    /**
     * Takes one of three paths. A decoder holding a stop reason makes it throw. After the first
     * key frame has been queued (statsStartNanos set), every NAL unit is queued directly. Before
     * that, a key frame sends the configuration data and then the frame, while a non-key frame
     * only advances the skip counter.
     */
    public void feedH264(ByteBuffer nalu, boolean isIFrame) throws DecoderResetException {
        // Throw away frames if we're in a failed state
        if (crashed) {
            return;
        }

        var videoDecoder = (VideoDecoder) this.frameCallback;


        // The error is raised only while the decoder runs and is not released, so a stop reason
        // left on a released decoder does not trigger another replacement.
        Exception reason = videoDecoder.stopReason.get();
        if (reason != null && videoDecoder.running && !videoDecoder.released) {
            throw new DecoderResetException(reason);
        } else if (videoDecoder.statsStartNanos != 0L) {
            if (videoDecoder.running && videoDecoder.fillInputBuffer()) {
                // decoderStalled latches, so only the first overflow of an input buffer is
                // reported.
                if (nalu.limit() > videoDecoder.inputBuffer.limit() - videoDecoder.inputBuffer.position()) {
                    if (!videoDecoder.decoderStalled) {
                        videoDecoder.decoderStalled = true;
                        videoDecoder.reportCrash(new IllegalArgumentException("Input buffer too small for h264 nalu."));
                    }
                }

                // The timestamp is taken before the copy, so each queued buffer gets its own value
                // from nextPresentationMicros.
                var presentationTimeUs = videoDecoder.nextPresentationMicros();
                videoDecoder.inputBuffer.put(nalu);
                // When the queue result is not 2 (transient) and no frame dropping is active, the code
                // checks how long the decoder has gone without a picture.
                if (!BitFlags.hasFlag(2, videoDecoder.queueInput(isIFrame ? 1 : 0, presentationTimeUs))) {
                    // With statsStartNanos at t=0, a call at t=1.2s asks for a reinit and stamps
                    // statsEndNanos. Later calls ask again only once another second has passed
                    // since that stamp, so the next request comes at t=2.2s or later. Only the
                    // first request is logged.
                    if (!videoDecoder.frameDropping) {
                        var blackscreenNanos = videoDecoder.statsStartNanos;
                        if (blackscreenNanos != 0L) {
                            var now = System.nanoTime();
                            blackscreenNanos = now - blackscreenNanos;
                            if (blackscreenNanos >= 1000000000L) {
                                var lastHintNanos = videoDecoder.statsEndNanos;
                                if (lastHintNanos == 0L || now - lastHintNanos >= 1000000000L) {
                                    if (lastHintNanos == 0L) {
                                        Logger.info("{} showed no picture {} ms after its first key frame, asking for another", videoDecoder.codecName, blackscreenNanos / 1000000L);
                                    }

                                    videoDecoder.statsEndNanos = now;
                                    videoDecoder.requestReinit();
                                }
                            }
                        }
                    }

                    // Asks for the next input buffer now, so the next call can write into it at
                    // once.
                    videoDecoder.fillInputBuffer();
                }
            }
        } else if (!this.released.get()) {
            if (isIFrame) {
                // A decoder freshly built by resetDecoder is not started, so the first key frame
                // after a reset starts it here.
                if (!videoDecoder.started) {
                    videoDecoder.startCodec();
                }

                if (videoDecoder.running) {
                    var csd = videoDecoder.csd;
                    var secondNaluSepIdx = -1;
                    var naluSepCount = 0;

                    int i;
                    // Looks for the second four-byte start code, where the SPS ends and the PPS
                    // begins. The first one found is the start code at the front of the SPS.
                    for(i = 0; i + 3 < csd.length; ++i) {
                        if (csd[i] == 0 && csd[i + 1] == 0 && csd[i + 2] == 0 && csd[i + 3] == 1) {
                            ++naluSepCount;
                            if (naluSepCount == 2) {
                                secondNaluSepIdx = i;
                                break;
                            }
                        }
                    }

                    // The fallback searches the hex text for the second occurrence of the
                    // start-code pattern. If there is none, the error is reported once and the key
                    // frame is dropped.
                    if (secondNaluSepIdx < 0) {
                        // Try to do the same thing again but do it smarter
                        var csdHex = HexUtils.toHex(videoDecoder.csd);
                        i = csdHex.indexOf("00000001", csdHex.indexOf("00000001") + 1);
                        if (i < 0) {
                            // Can't parse the H.264 header, give up
                            if (!videoDecoder.decoderStalled) {
                                videoDecoder.decoderStalled = true;
                                videoDecoder.reportCrash(new IllegalArgumentException("Invalid H264 CSD header"));
                            }

                            return;
                        }

                        // Treats each byte as two hex characters, so halving the character index
                        // gives the byte offset.
                        secondNaluSepIdx = i / 2;
                    }

                    // In a 30-byte CSD whose second start code begins at byte 20, the SPS is bytes
                    // 0–19 (with its start code) and the PPS is bytes 20–29.
                    var sps = Arrays.copyOfRange(csd, 0, secondNaluSepIdx);
                    var pps = Arrays.copyOfRange(csd, secondNaluSepIdx, csd.length);

                    // Rewrite the SPS unless patching is switched off for this decoder
                    if (!videoDecoder.lowLatencyRequested) {
                        var frameRate = videoDecoder.refreshRate;
                        var realHeight = videoDecoder.height;
                        var spsBuf = ByteBuffer.wrap(sps);
                        ((Buffer) spsBuf).position(5);
                        SeqParameterSet spsStruct = H264Utils.readSPS(spsBuf);
                        var isLowLatency = videoDecoder.lowLatencyApplied;
                        if (!isLowLatency) {
                            // Cap the H264 level by resolution and frame rate
                            if (videoDecoder.width <= 720 && realHeight <= 480 && frameRate <= 60) {
                                spsStruct.levelIdc = 31;
                            } else if (videoDecoder.width <= 1280 && realHeight <= 720 && frameRate <= 60) {
                                spsStruct.levelIdc = 32;
                            } else if (videoDecoder.width <= 1920 && realHeight <= 1080 && frameRate <= 60) {
                                spsStruct.levelIdc = 42;
                            }
                        }

                        if (!isLowLatency) {
                            // With one reference frame, maxDecFrameBuffering below also becomes 1.
                            spsStruct.numRefFrames = 1;
                        }

                        var sdkInt = Build.VERSION.SDK_INT;
                        // Below API 26, the video signal, colour description and chroma location
                        // fields are dropped from the VUI.
                        if (sdkInt < 26) {
                            spsStruct.vuiParams.videoSignalTypePresentFlag = false;
                            spsStruct.vuiParams.colourDescriptionPresentFlag = false;
                            spsStruct.vuiParams.chromaLocInfoPresentFlag = false;
                        }

                        // Adds a bitstream restriction with zero reorder frames when the stream
                        // has none, and ties the decoded picture buffer size to numRefFrames.
                        // Otherwise the restriction is removed entirely.
                        if (videoDecoder.blacklistedForLatency || videoDecoder.hasKitKatFlag || sdkInt >= 26) {
                            if (spsStruct.vuiParams.bitstreamRestriction == null) {
                                spsStruct.vuiParams.bitstreamRestriction = new VUIParameters.BitstreamRestriction();
                                spsStruct.vuiParams.bitstreamRestriction.motionVectorsOverPicBoundariesFlag = true;
                                spsStruct.vuiParams.bitstreamRestriction.maxBytesPerPicDenom = 2;
                                spsStruct.vuiParams.bitstreamRestriction.maxBitsPerMbDenom = 1;
                                spsStruct.vuiParams.bitstreamRestriction.log2MaxMvLengthHorizontal = 16;
                                spsStruct.vuiParams.bitstreamRestriction.log2MaxMvLengthVertical = 16;
                                spsStruct.vuiParams.bitstreamRestriction.numReorderFrames = 0;
                            }

                            spsStruct.vuiParams.bitstreamRestriction.maxDecFrameBuffering = spsStruct.numRefFrames;
                            if (sdkInt < 26) {
                                spsStruct.vuiParams.bitstreamRestriction.maxBytesPerPicDenom = 2;
                                spsStruct.vuiParams.bitstreamRestriction.maxBitsPerMbDenom = 1;
                            }
                        } else {
                            spsStruct.vuiParams.bitstreamRestriction = null;
                        }

                        // The SPS is sent with profileIdc 66, and the parsed struct is kept so
                        // that a second SPS with profileIdc 100 can follow once this configuration
                        // is accepted.
                        if (videoDecoder.blacklistedForScaling) {
                            spsStruct.profileIdc = 66;
                            videoDecoder.sps = spsStruct;
                        }

                        if (spsStruct.profileIdc == 100 && videoDecoder.blacklistedForAdaptive) {
                            spsStruct.constraintSet4Flag = true;
                            spsStruct.constraintSet5Flag = true;
                        } else {
                            spsStruct.constraintSet4Flag = false;
                            spsStruct.constraintSet5Flag = false;
                        }

                        // writeSPS gets the old length as a size hint. The first five bytes of the
                        // original (start code and header) are copied in front of the rewritten
                        // payload, because only the payload was parsed.
                        var spsBuf2 = H264Utils.writeSPS(spsStruct, sps.length);
                        var newSps = new byte[spsBuf2.limit() + 5];
                        System.arraycopy(sps, 0, newSps, 0, 5);
                        spsBuf2.get(newSps, 5, spsBuf2.limit());
                        sps = newSps;
                    }

                    var presentationTimeUs = videoDecoder.nextPresentationMicros();
                    // After a configuration buffer has been accepted once, a decoder with
                    // adaptivePlayback gets SPS and PPS in the same buffer as the frame instead of
                    // in a separate buffer.
                    var prependSps = videoDecoder.inputStalled && videoDecoder.adaptivePlayback;
                    if (!prependSps) {
                        if (!videoDecoder.fillInputBuffer()) {
                            return;
                        }

                        // The SPS and PPS share one input buffer, which is queued with flag 2.
                        videoDecoder.inputBuffer.put(sps);
                        if (pps.length > videoDecoder.inputBuffer.limit() - videoDecoder.inputBuffer.position()) {
                            if (!videoDecoder.decoderStalled) {
                                videoDecoder.decoderStalled = true;
                                videoDecoder.reportCrash(new IllegalArgumentException("Input buffer too small for h264 nalu."));
                            }
                        }

                        videoDecoder.inputBuffer.put(pps, 0, pps.length);
                        // If the result is not 1 (queued), the method returns with
                        // lastStartNanos still zero, so the next key frame takes this path again.
                        if (!BitFlags.hasFlag(1, videoDecoder.queueInput(2, presentationTimeUs))) {
                            return;
                        }

                        // Marks the configuration as accepted, which turns on the prepend path for
                        // a later pass through this branch.
                        videoDecoder.inputStalled = true;
                        // Runs at most once per decoder: the flag is cleared and the stored SPS is
                        // nulled after the second configuration buffer is queued at time 0.
                        if (videoDecoder.blacklistedForScaling) {
                            videoDecoder.blacklistedForScaling = false;
                            if (videoDecoder.sps != null && videoDecoder.fillInputBuffer()) {
                                byte[] blankCsd = new byte[]{(byte)0, (byte)0, (byte)0, (byte)1, (byte)103};
                                videoDecoder.inputBuffer.put(blankCsd);
                                var spsStruct2 = videoDecoder.sps;
                                spsStruct2.profileIdc = 100;
                                if (videoDecoder.blacklistedForAdaptive) {
                                    spsStruct2.constraintSet4Flag = true;
                                    spsStruct2.constraintSet5Flag = true;
                                } else {
                                    spsStruct2.constraintSet4Flag = false;
                                    spsStruct2.constraintSet5Flag = false;
                                }

                                // The result of queueInput here is not checked, so the frame below
                                // is sent whether or not this extra buffer was accepted.
                                var spsBuf2 = H264Utils.writeSPS(spsStruct2, 128);
                                videoDecoder.inputBuffer.put(spsBuf2);
                                videoDecoder.sps = null;
                                videoDecoder.queueInput(2, 0L);
                            }
                        }
                    }

                    // With no free input buffer the key frame is dropped, and because
                    // statsStartNanos stays zero, the next key frame runs this setup again.
                    if (!videoDecoder.fillInputBuffer()) {
                        return;
                    }

                    if (prependSps) {
                        videoDecoder.inputBuffer.put(sps);
                        videoDecoder.inputBuffer.put(pps);
                    }

                    if (nalu.limit() > videoDecoder.inputBuffer.limit() - videoDecoder.inputBuffer.position()) {
                        if (!videoDecoder.decoderStalled) {
                            videoDecoder.decoderStalled = true;
                            videoDecoder.reportCrash(new IllegalArgumentException("Input buffer too small for h264 nalu."));
                        }
                    }

                    presentationTimeUs = videoDecoder.nextPresentationMicros();
                    videoDecoder.inputBuffer.put(nalu);
                    // statsStartNanos is set only on the first success, which switches later calls
                    // to the direct-queue path. frameDropEnabled makes sure the listener task with
                    // code 3 is posted only once.
                    if (BitFlags.hasFlag(1, videoDecoder.queueInput(1, presentationTimeUs))) {
                        if (videoDecoder.statsStartNanos == 0L) {
                            videoDecoder.statsStartNanos = System.nanoTime();
                        }

                        if (!videoDecoder.frameDropEnabled) {
                            videoDecoder.frameDropEnabled = true;
                            if (videoDecoder.listener != null) {
                                videoDecoder.mainHandler.post(new DecoderTask(videoDecoder, 3));
                            }
                        }

                        videoDecoder.fillInputBuffer();
                    }
                }
            } else {
                // Non-key frames cannot start decoding. Once skipThreshold of them arrive before
                // any key frame is queued, a reinit is requested; with height 720 that happens at
                // 360 frames.
                ++this.framesSkipped;
                if (this.framesSkipped >= this.skipThreshold) {
                    this.framesSkipped = 0;
                    videoDecoder.requestReinit();
                }
            }
        }
    }
    /**
     * Mirrors feedH264 for H.265 with the HevcVideoDecoder fields. The CSD holds three parameter
     * sets and the SPS is not rewritten.
     */
    public void feedH265(ByteBuffer nalu, boolean isIFrame) throws DecoderResetException {
        if (crashed) {
            return;
        }

        var videoDecoder = (HevcVideoDecoder) this.frameCallback;

        // Throws only while the decoder runs and is not released, and replace handles what is
        // thrown.
        Exception reason = videoDecoder.fatalError.get();
        if (reason != null && videoDecoder.running && !videoDecoder.released) {
            throw new DecoderResetException(reason);

        } else if (videoDecoder.lastQueueTimeNanos != 0L) {
            if (videoDecoder.running && videoDecoder.obtainInputBuffer()) {
                if (nalu.limit() > videoDecoder.inputBuffer.limit() - videoDecoder.inputBuffer.position()) {
                    if (!videoDecoder.fatalErrorReported) {
                        videoDecoder.fatalErrorReported = true;
                        videoDecoder.reportCrash(new IllegalArgumentException("Input buffer too small for h265 nalu."));
                    }
                }

                var presentationTimeUs = videoDecoder.nextPresentationTimeUs();
                videoDecoder.inputBuffer.put(nalu);
                // Uses the same one-second timing as feedH264. Here lastQueueTimeNanos is the
                // start time and lastDequeueTimeNanos holds the last request, and the checks are
                // skipped while stopped is true.
                if (!BitFlags.hasFlag(2, videoDecoder.submitInputBuffer(isIFrame ? 1 : 0, presentationTimeUs))) {
                    if (!videoDecoder.stopped) {
                        var blackscreenNanos = videoDecoder.lastQueueTimeNanos;
                        if (blackscreenNanos != 0L) {
                            var now = System.nanoTime();
                            blackscreenNanos = now - blackscreenNanos;
                            if (blackscreenNanos >= 1000000000L) {
                                var lastHintNanos = videoDecoder.lastDequeueTimeNanos;
                                if (lastHintNanos == 0L || now - lastHintNanos >= 1000000000L) {
                                    if (lastHintNanos == 0L) {
                                        Logger.info("{} showed no picture {} ms after its first key frame, asking for another", videoDecoder.decoderName, blackscreenNanos / 1000000L);
                                    }

                                    videoDecoder.lastDequeueTimeNanos = now;
                                    videoDecoder.requestFlush();
                                }
                            }
                        }
                    }

                    videoDecoder.obtainInputBuffer();
                }
            }
        } else if (!this.released.get()) {
            if (isIFrame) {
                // A decoder built by resetDecoder is started on the first key frame that arrives
                // after the reset.
                if (!videoDecoder.choreographerStarted) {
                    videoDecoder.initDecoder();
                }

                if (videoDecoder.running) {
                    var csd = videoDecoder.codecSpecificData;
                    var secondNaluSepIdx = -1;
                    var thirdNaluSepIdx = -1;
                    var naluSepCount = 0;

                    int i;
                    // Records the second and third start codes; the loop stops at the third. Start
                    // codes at bytes 0, 24 and 70 give VPS 0–23, SPS 24–69 and PPS from 70 to the
                    // end.
                    for(i = 0; i + 3 < csd.length; ++i) {
                        if (csd[i] == 0 && csd[i + 1] == 0 && csd[i + 2] == 0 && csd[i + 3] == 1) {
                            ++naluSepCount;
                            if (naluSepCount == 2) {
                                secondNaluSepIdx = i;
                            } else if (naluSepCount == 3) {
                                thirdNaluSepIdx = i;
                                break;
                            }
                        }
                    }

                    // The hex fallback has to find both a second and a third start code. If either
                    // is missing, the error is reported once and the key frame is dropped.
                    if (secondNaluSepIdx < 0 || thirdNaluSepIdx < 0) {
                        var csdHex = HexUtils.toHex(videoDecoder.codecSpecificData);
                        i = csdHex.indexOf("00000001", csdHex.indexOf("00000001") + 1);
                        // j is searched starting after the occurrence at i, so it marks the third
                        // occurrence. The division by two below turns character offsets into byte
                        // offsets.
                        var j = csdHex.indexOf("00000001", csdHex.indexOf("00000001", i) + 1);
                        if (i >= 0 && j >= 0) {
                            secondNaluSepIdx = i / 2;
                            thirdNaluSepIdx = j / 2;
                        } else {
                            if (!videoDecoder.fatalErrorReported) {
                                videoDecoder.fatalErrorReported = true;
                                videoDecoder.reportCrash(new IllegalArgumentException("Invalid HEVC CSD header"));
                            }

                            return;
                        }
                    }

                    var vps = Arrays.copyOfRange(csd, 0, secondNaluSepIdx);
                    var sps = Arrays.copyOfRange(csd, secondNaluSepIdx, thirdNaluSepIdx);
                    var pps = Arrays.copyOfRange(csd, thirdNaluSepIdx, csd.length);
                    var presentationTimeUs = videoDecoder.nextPresentationTimeUs();
                    // Once the parameter sets have been accepted and the decoder supports adaptive
                    // playback, they are prepended to the frame instead of being submitted on
                    // their own.
                    var prependCsd = videoDecoder.initialized && videoDecoder.adaptivePlaybackSupported;
                    if (!prependCsd) {
                        if (!videoDecoder.obtainInputBuffer()) {
                            return;
                        }

                        videoDecoder.inputBuffer.put(vps);
                        videoDecoder.inputBuffer.put(sps);
                        if (pps.length > videoDecoder.inputBuffer.limit() - videoDecoder.inputBuffer.position()) {
                            if (!videoDecoder.fatalErrorReported) {
                                videoDecoder.fatalErrorReported = true;
                                videoDecoder.reportCrash(new IllegalArgumentException("Input buffer too small for h265 nalu."));
                            }
                        }

                        videoDecoder.inputBuffer.put(pps, 0, pps.length);
                        if (!BitFlags.hasFlag(1, videoDecoder.submitInputBuffer(2, presentationTimeUs))) {
                            return;
                        }

                        // Set only after submission succeeds, so a failed submit makes the next
                        // key frame send the parameter sets separately again.
                        videoDecoder.initialized = true;
                    }

                    if (!videoDecoder.obtainInputBuffer()) {
                        return;
                    }

                    if (prependCsd) {
                        videoDecoder.inputBuffer.put(vps);
                        videoDecoder.inputBuffer.put(sps);
                        videoDecoder.inputBuffer.put(pps);
                    }

                    if (nalu.limit() > videoDecoder.inputBuffer.limit() - videoDecoder.inputBuffer.position()) {
                        if (!videoDecoder.fatalErrorReported) {
                            videoDecoder.fatalErrorReported = true;
                            videoDecoder.reportCrash(new IllegalArgumentException("Input buffer too small for h265 nalu."));
                        }
                    }

                    presentationTimeUs = videoDecoder.nextPresentationTimeUs();
                    videoDecoder.inputBuffer.put(nalu);
                    // On the first success the direct-submit path is enabled. frameDropping
                    // latches, so the task with code 5 is posted at most once per decoder.
                    if (BitFlags.hasFlag(1, videoDecoder.submitInputBuffer(1, presentationTimeUs))) {
                        if (videoDecoder.lastQueueTimeNanos == 0L) {
                            videoDecoder.lastQueueTimeNanos = System.nanoTime();
                        }

                        if (!videoDecoder.frameDropping) {
                            videoDecoder.frameDropping = true;
                            if (videoDecoder.decoderListener != null) {
                                videoDecoder.mainHandler.post(new DecoderTask2(videoDecoder, 5));
                            }
                        }

                        videoDecoder.obtainInputBuffer();
                    }
                }
            } else {
                // Non-key frames before the first key frame count toward skipThreshold; when it is
                // reached, a flush is requested and the count restarts.
                ++this.framesSkipped;
                if (this.framesSkipped >= this.skipThreshold) {
                    this.framesSkipped = 0;
                    videoDecoder.requestFlush();
                }
            }
        }
    }

    /**
     * codecType 0 goes to the H.264 path and any other value to the H.265 path. Only
     * DecoderResetException is caught; anything else reaches the caller.
     */
    public final void decode(ByteBuffer nalu, boolean isIFrame, Runnable onRestartDecoder) {
        switch (codecType) {
            case 0:
                try {
                    feedH264(nalu, isIFrame);
                } catch (DecoderResetException e) {
                    replaceH264Decoder(e, onRestartDecoder);
                }

                return;
            default:
                try {
                    feedH265(nalu, isIFrame);
                } catch (DecoderResetException e) {
                    replaceH265Decoder(e, onRestartDecoder);
                }

                return;
        }
    }
    /**
     * Same routing as decode, but any other exception from the feed methods is swallowed, which
     * drops that NAL unit.
     */
    public final void decodeSafely(ByteBuffer nalu, boolean isIFrame, Runnable onRestartDecoder) {
        switch (codecType) {
            case 0:
                try {
                    feedH264(nalu, isIFrame);
                } catch (DecoderResetException e) {
                    replaceH264Decoder(e, onRestartDecoder);
                } catch (Exception e) {
                }
                return;
            default:
                try {
                    feedH265(nalu, isIFrame);
                } catch (DecoderResetException e) {
                    replaceH265Decoder(e, onRestartDecoder);
                } catch (Exception e) {
                }
            return;
        }
    }
    /**
     * Does nothing after release. If the decoder's surface is gone it gives up at once; otherwise
     * it counts the failure and swaps in a replacement.
     */
    public void replaceH264Decoder(DecoderResetException e, Runnable onRestartDecoder) {
        if (!this.released.get()) {
            var videoDecoder = (VideoDecoder) this.frameCallback;
            if (videoDecoder.surface != null && videoDecoder.surface.isValid()) {
                FailureCounter factory = this.failureCounter;
                int newValue;

                // A decoder with frameDropping set starts the count again at 0 before this failure
                // is counted, so only decoders without it in a row reach 3: counts 1, 2, 3 give up
                // on the third.
                if (videoDecoder.frameDropping) {
                    newValue = 0;
                } else {
                    newValue = factory.count + 1;
                }

                factory.count = newValue;
                if (factory.count >= 3) {
                    Logger.warn(e, "Giving up on decoding, {} decoders in a row failed without showing a picture", 3);
                    this.handleH264Crash(videoDecoder, e);
                } else {
                    Logger.info("Replacing the video decoder: {}", e.getMessage());
                    // The caller's restart hook runs before the old codec is released;
                    // resetDecoder passes null here.
                    if (onRestartDecoder != null) {
                        onRestartDecoder.run();
                    }

                    this.framesSkipped = 0;
                    videoDecoder.requestReinit();


                    videoDecoder.releaseCodec();

                    // The new decoder is built from the old one. It gets the old stallStartNanos
                    // if that is nonzero, and the current time otherwise.
                    var replacement = new VideoDecoder(videoDecoder, videoDecoder.stallStartNanos != 0L ? videoDecoder.stallStartNanos : System.nanoTime());
                    this.frameCallback = replacement;
                    // Checks released again, so a release that happened during the replacement
                    // leaves the new decoder unstarted.
                    if (!this.released.get()) {
                        replacement.startCodec();
                    }

                }
            } else {
                // An invalid or missing surface ends decoding without counting a failure.
                Logger.error(e, "Giving up on decoding, nothing draws to the surface of the decoder any more");
                this.handleH264Crash(videoDecoder, e);
            }
        }
    }
    /**
     * Same steps as replaceH264Decoder, with stopped in place of frameDropping and lastErrorNanos
     * as the time passed to the new decoder.
     */
    public void replaceH265Decoder(DecoderResetException e, Runnable onRestartDecoder) {
        if (!this.released.get()) {
            var videoDecoder = (HevcVideoDecoder) this.frameCallback;
            if (videoDecoder.surface != null && videoDecoder.surface.isValid()) {
                FailureCounter factory = this.failureCounter;
                int newValue;

                if (videoDecoder.stopped) {
                    newValue = 0;
                } else {
                    newValue = factory.count + 1;
                }

                factory.count = newValue;
                if (factory.count >= 3) {
                    Logger.warn(e, "Giving up on decoding, {} decoders in a row failed without showing a picture", 3);
                    this.handleH265Crash(videoDecoder, e);
                } else {
                    Logger.info("Replacing the video decoder: {}", e.getMessage());
                    if (onRestartDecoder != null) {
                        onRestartDecoder.run();
                    }

                    this.framesSkipped = 0;
                    videoDecoder.requestFlush();
                    videoDecoder.release();

                    var replacement = new HevcVideoDecoder(videoDecoder, videoDecoder.lastErrorNanos != 0L ? videoDecoder.lastErrorNanos : System.nanoTime());
                    this.frameCallback = replacement;
                    if (!this.released.get()) {
                        replacement.initDecoder();
                    }

                }
            } else {
                Logger.error(e, "Giving up on decoding, nothing draws to the surface of the decoder any more");
                this.handleH265Crash(videoDecoder, e);
            }
        }
    }
    /**
     * A decoder that is neither released nor crashed onto a valid surface stays in place: its
     * pending error is checked and its held input buffer is dropped. A released wrapper, or a
     * crashed one with a valid surface, gets a fresh, unstarted decoder and cleared crash state
     * instead.
     */
    public final void resetDecoder() {
        switch (codecType) {
            case 0:
                var videoDecoder0 = (VideoDecoder) this.frameCallback;
                // compareAndSet clears released as a side effect when it was set, so a released
                // wrapper always takes the rebuild branch and accepts input again afterwards.
                if (!this.released.compareAndSet(true, false) && (!this.crashed || videoDecoder0.surface == null || !videoDecoder0.surface.isValid())) {
                    try {

                        Exception reason;
                        // A pending stop reason goes through the normal replacement path with no
                        // restart hook.
                        if ((reason = videoDecoder0.stopReason.get()) != null && videoDecoder0.running && !videoDecoder0.released) {
                            throw new DecoderResetException(reason);
                        } else {
                            // Clearing and nulling the buffer with index -1 discards any partly
                            // written input, and fillInputBuffer then asks for a new one.
                            if (videoDecoder0.inputBuffer != null) {
                                ((Buffer) videoDecoder0.inputBuffer).clear();
                                videoDecoder0.inputBuffer = null;
                                videoDecoder0.inputBufferIndex = -1;
                                videoDecoder0.fillInputBuffer();
                            }
                        }
                    } catch (DecoderResetException exception) {
                        replaceH264Decoder(exception, null);
                    }

                } else {

                    // The rebuilt decoder gets 0L as its time, unlike the replacement path. It
                    // starts on the next key frame, and both crashed and the failure count are
                    // reset.
                    videoDecoder0.releaseCodec();
                    this.frameCallback = new VideoDecoder(videoDecoder0, 0L);
                    this.crashed = false;
                    this.failureCounter.count = 0;

                }
                return;
            default:
                var videoDecoder1 = (HevcVideoDecoder) this.frameCallback;
                // Same decision for the H.265 decoder: it is either rebuilt or keeps its codec
                // with the input buffer dropped.
                if (!this.released.compareAndSet(true, false) && (!this.crashed || videoDecoder1.surface == null || !videoDecoder1.surface.isValid())) {
                    try {

                        Exception reason;
                        if ((reason = videoDecoder1.fatalError.get()) != null && videoDecoder1.running && !videoDecoder1.released) {
                            throw new DecoderResetException(reason);
                        } else {
                            if (videoDecoder1.inputBuffer != null) {
                                ((Buffer) videoDecoder1.inputBuffer).clear();
                                videoDecoder1.inputBuffer = null;
                                videoDecoder1.inputBufferIndex = -1;
                                videoDecoder1.obtainInputBuffer();
                            }
                        }
                    } catch (DecoderResetException exception) {
                        replaceH265Decoder(exception, null);
                    }

                } else {

                    // Rebuilt like the H.264 case; initDecoder runs on the next key frame.
                    videoDecoder1.release();
                    this.frameCallback = new HevcVideoDecoder(videoDecoder1, 0L);
                    this.crashed = false;
                    this.failureCounter.count = 0;

                }
        }
    }

    /**
     * codecType 0 releases through releaseCodec and any other value through release.
     */
    public final void release() {
        switch (codecType) {
            case 0:
                // The flag is set before the codec is freed, so the feed and replace paths stop
                // starting codecs first.
                this.released.set(true);
                ((VideoDecoder) this.frameCallback).releaseCodec();
                break;
            default:
                this.released.set(true);
                ((HevcVideoDecoder)this.frameCallback).release();
        }
    }

}
