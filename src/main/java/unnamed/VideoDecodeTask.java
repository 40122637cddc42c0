/*
 * Runs a video decode loop on the calling thread: a BitstreamDecoder parses the stream header,
 * then FecFrame objects are taken from the activity's frame queue, copied into one reused direct
 * buffer, checked against a 16-slot history of decoded frame ids, and passed to
 * activity.videoDecoder. The two switch branches share this flow and differ in the ResetTask code
 * for a bad header, the QueueSource argument, and mode 0's frame-id gap check. Repeated drops and
 * decoder errors request an IDR frame through streamControl, and the decoder is destroyed however
 * the loop ends.
 */
package unnamed;

import android.os.Process;

import com.bellarex.bitstreamparsing.BitstreamDecoder;
import com.bellarex.bitstreamparsing.BitstreamSlice;
import com.bellarex.bitstreamparsing.BitstreamSlice.SliceType;
import com.bellarex.jerasure.CauchyReedSolomonCodec;
import com.bellarex.psplay.RemoteActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.tinylog.Logger;

public final class VideoDecodeTask implements Runnable {
    /**
     * Selects the branch in run(): 0 adds frame-id gap detection and a QueueSource argument of 3,
     * and any other value takes the default branch.
     */
    public final int mode;

    public final RemoteActivity activity;
    public final StreamSelection request;
    /**
     * Passed to hasMarkerByte, both when deciding whether decoding may start and as the flag
     * handed to videoDecoder.decode.
     */
    public final byte layer;

    public VideoDecodeTask(RemoteActivity activity, StreamSelection request, byte layer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.request = request;
        this.layer = layer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                RemoteActivity activity = this.activity;
                StreamSelection request = this.request;
                byte layer = this.layer;
                try {
                    // Raising priority can throw SecurityException; it is swallowed so the loop
                    // still runs at the default priority.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
                } catch (SecurityException ignored) {
                }

                BitstreamDecoder decoder = activity.createBitstreamDecoder();
                // The initial header comes from request.decoderConfig; if it can't be parsed, the
                // native decoder is freed at once and ResetTask 19 runs synchronously in place of
                // the loop.
                if (!decoder.parseHeader(request.decoderConfig.codecSpecificData)) {
                    decoder.destroy();
                    Logger.warn("Bitstream parsing requested but header couldn't be parsed; falling back.");
                    (new ResetTask(activity, 19)).run();
                } else {
                    TimingRecord timingRecord = new TimingRecord();
                    // Read once per run, so a later change to isHevcEnabled is not seen by this
                    // loop.
                    boolean naluIsHevc = activity.streamSettings.isHevcEnabled;
                    // Index into request.streamConfigs that the decoder's current header matches;
                    // a frame carrying another index triggers a header switch.
                    int currentAdaptiveStreamIdx = request.streamIndex;
                    ByteBuffer sliceDataBuffer = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder());
                    BitstreamSlice refFrameInfo = new BitstreamSlice(SliceType.UNKNOWN, 0);
                    // History of decoded frame ids read by hasFrame and written by rememberFrame,
                    // with -1 as the empty value; its length of 16 also bounds the fallback
                    // reference search.
                    int[] referenceFrameSlots = new int[16];
                    Arrays.fill(referenceFrameSlots, -1);
                    ArrayBlockingQueue<FecFrame> decoderPreferredFrameQueue = activity.frameQueues.queue;
                    // Snapshot of the activity's decoder generation; when it changes elsewhere,
                    // videoDecoder is reset before the next decode.
                    int lastGeneration = activity.decoderGeneration;

                    try {
                        // One 2,000,000-byte direct buffer is reused for every frame, so the
                        // native address taken once stays valid for parseSlice and
                        // setReferenceFrame for the whole run.
                        ByteBuffer rootBufier = ByteBuffer.allocateDirect(2000000).order(ByteOrder.nativeOrder());
                        long rootBufferAddrss = BitstreamDecoder.addressOf(rootBufier);
                        QueueSource frameGenerator = new QueueSource(decoderPreferredFrameQueue, 3);
                        // Next frame id expected; gaps count only once foundIDR is true, so the
                        // starting value of 1 cannot trigger a request.
                        int previousFeqFrameId = 1;
                        boolean foundIDR = false;
                        // Unlike foundIDR, sawIDR is never cleared on a stream switch;
                        // handleMissingKeyFrame receives its inverse, and a true result ends the
                        // loop.
                        boolean sawIDR = false;
                        // Counts frames dropped as too short or with an unusable slice since the
                        // last decode attempt, successful stream switch or IDR request.
                        int totalRefFrameLookupFails = 0;

                        // The running flag is rechecked only after take() returns, so a thread
                        // blocked on an empty queue ends by interruption instead.
                        while (activity.videoProcessingRunning) {
                            ((Buffer) rootBufier).clear();
                            // Blocks until a frame arrives; an interrupt here leaves the loop
                            // through the InterruptedException handler.
                            FecFrame sourceFrame = decoderPreferredFrameQueue.take();
                            int frameId = sourceFrame.frameId;
                            if (currentAdaptiveStreamIdx != sourceFrame.adaptiveStreamIndex) {
                                // Copied so the bounds check and get() below work on the same
                                // list.
                                List<DecoderConfig> streamConfigs = new ArrayList<>(request.streamConfigs);
                                int requestedIdx = sourceFrame.adaptiveStreamIndex;
                                // An out-of-range index drops the frame without updating
                                // currentAdaptiveStreamIdx, so every following frame with that
                                // index is checked and dropped the same way.
                                if (requestedIdx < 0 || requestedIdx >= streamConfigs.size()) {
                                    Logger.warn("New adaptive stream index received but was illegale index {}, available video headers {}, drop frame",
                                            new Object[]{requestedIdx, streamConfigs.size()});
                                    continue;
                                }
                                currentAdaptiveStreamIdx = sourceFrame.adaptiveStreamIndex;
                                // The index is adopted even if parsing fails; in that case
                                // foundIDR, the reference history and the failure count are kept.
                                if (!decoder.parseHeader(streamConfigs.get(requestedIdx).codecSpecificData)) {
                                    Logger.warn("New adaptive stream index received but bitstream decoder could not parse header");
                                } else {
                                    // A successful switch clears timing, reference history and the
                                    // failure count and sets foundIDR false, so decoding waits
                                    // again for a frame that passes the start check.
                                    timingRecord.timestampNanos = 0L;
                                    timingRecord.durationNanos = 0L;
                                    timingRecord.isActive = false;
                                    timingRecord.retries = 0;
                                    Arrays.fill(referenceFrameSlots, -1);
                                    totalRefFrameLookupFails = 0;
                                    foundIDR = false;
                                }
                            }

                            // A frame that can't be written is skipped before the expected id is
                            // updated, so the next frame is seen as a gap.
                            if (!sourceFrame.writeSourceTo(rootBufier)) {
                                continue;
                            }

                            ((Buffer) rootBufier).flip();
                            // a gap in the frame ids after the first decoded frame means frames were lost
                            if (foundIDR && previousFeqFrameId != frameId) {
                                // Failures of requestIdrFrame are ignored so a control-channel
                                // error does not end the loop.
                                try {
                                    activity.streamControl.requestIdrFrame();
                                } catch (Throwable ignored) {
                                }
                            }

                            // Wraps the expected id after 65535: frame 65534 sets it to 65535,
                            // frame 65535 then matches and sets it to 0, so frame 0 is not taken
                            // as a gap.
                            if (previousFeqFrameId == '\uffff') {
                                previousFeqFrameId = 0;
                            } else {
                                previousFeqFrameId = frameId + 1;
                            }

                            // Until a frame has been decoded, only one passing
                            // hasMarkerByte(layer) or hasNalUnit may proceed; others go to
                            // handleMissingKeyFrame with the shared timing record.
                            if (!foundIDR && !sourceFrame.hasMarkerByte(layer) && !sourceFrame.hasNalUnit(naluIsHevc)) {
                                if (activity.handleMissingKeyFrame(timingRecord, sourceFrame, !sawIDR)) {
                                    break;
                                }
                                continue;
                            }

                            // After flip() the limit equals the bytes written; anything under 32
                            // bytes is dropped as a failure.
                            int limit = rootBufier.limit();
                            if (limit < 32) {
                                ++totalRefFrameLookupFails;
                                // The 61st counted failure requests an IDR frame and restarts the
                                // count.
                                if (totalRefFrameLookupFails > 60) {
                                    try {
                                        activity.streamControl.requestIdrFrame();
                                    } catch (Throwable ignored) {
                                    }
                                    totalRefFrameLookupFails = 0;
                                }
                                continue;
                            }

                            // parseSlice reads the frame through the buffer's native address and
                            // fills refFrameInfo with slice type and reference index; false drops
                            // the frame.
                            boolean sliceUsable = decoder.parseSlice(rootBufferAddrss, limit, sliceDataBuffer, refFrameInfo);
                            if (sliceUsable) {
                                int refFrameIdx = refFrameInfo.getReferenceFrame();
                                if (refFrameInfo.getSliceType() == SliceType.P && refFrameIdx != 255) {
                                    // Id of the referenced frame: frame 100 with reference index 0
                                    // looks for frame 99; a negative result skips the check.
                                    int dist = frameId - refFrameIdx - 1;
                                    if (dist >= 0 && !RemoteActivity.hasFrame(dist, referenceFrameSlots)) {
                                        // the referenced frame is missing: point the slice at the nearest older decoded frame
                                        sliceUsable = false;
                                        // Tries older frames in order: for frame 100 and index 0,
                                        // frame 98 (i=1), then 97, up to i=15; the first one
                                        // present is written into the slice, and if none is, the
                                        // frame stays unusable.
                                        for (int i = refFrameIdx + 1; i < 16; ++i) {
                                            if (RemoteActivity.hasFrame(frameId - i - 1, referenceFrameSlots)) {
                                                sliceUsable = decoder.setReferenceFrame(rootBufferAddrss, limit, i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            if (!sliceUsable) {
                                ++totalRefFrameLookupFails;
                                if (totalRefFrameLookupFails > 60) {
                                    try {
                                        activity.streamControl.requestIdrFrame();
                                    } catch (Throwable ignored) {
                                    }
                                    totalRefFrameLookupFails = 0;
                                }
                                continue;
                            }

                            // Checked only for frames about to be decoded, so a generation change
                            // resets videoDecoder just before the next decode call.
                            if (lastGeneration != activity.decoderGeneration) {
                                lastGeneration = activity.decoderGeneration;
                                activity.videoDecoder.resetDecoder();
                            }

                            try {
                                activity.videoDecoder.decode(rootBufier, sourceFrame.hasMarkerByte(layer), frameGenerator);
                            } catch (Throwable e) {
                                // A rejected frame is not remembered as a reference and leaves
                                // foundIDR unchanged.
                                Logger.warn(e, "Decoder rejected frame; requesting IDR.");
                                try {
                                    activity.streamControl.requestIdrFrame();
                                } catch (Throwable ignored) {
                                }
                                totalRefFrameLookupFails = 0;
                                continue;
                            }

                            // Only a decoded frame enters the reference history and enables gap
                            // detection and decoding of frames that fail the start check.
                            RemoteActivity.rememberFrame(frameId, referenceFrameSlots);
                            foundIDR = true;
                            sawIDR = true;
                            totalRefFrameLookupFails = 0;
                        }
                    } catch (InterruptedException ignored) {
                        // interrupted while waiting for a frame: shut down
                    } catch (Throwable e) {
                        // Any other error ends the loop, and the finally block still runs.
                        Logger.error(e, "Video codec processing thread crashed");
                    } finally {
                        Logger.info("Video processing thread is closed, finally block is called");

                        try {
                            // Each cleanup step is guarded separately so a failure in destroy()
                            // still lets the codec cache be cleared.
                            decoder.destroy();
                        } catch (Exception ignored) {
                        }

                        try {
                            CauchyReedSolomonCodec.clearCauchyReedSolomonCodecCache();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }

            // Same flow as mode 0 with three differences: ResetTask code 22 on header failure, a
            // QueueSource argument of 1, and no expected-id tracking, so gaps in frame ids never
            // request an IDR frame here.
            default: {
                RemoteActivity activity = this.activity;
                StreamSelection request = this.request;
                byte layer = this.layer;
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
                } catch (SecurityException ignored) {
                }

                BitstreamDecoder decoder = activity.createBitstreamDecoder();
                if (!decoder.parseHeader(request.decoderConfig.codecSpecificData)) {
                    decoder.destroy();
                    Logger.warn("Bitstream parsing requested but header couldn't be parsed; falling back.");
                    (new ResetTask(activity, 22)).run();
                } else {
                    TimingRecord timingRecord = new TimingRecord();
                    boolean naluIsHevc = activity.streamSettings.isHevcEnabled;
                    int currentAdaptiveStreamIdx = request.streamIndex;
                    ByteBuffer sliceDataBuffer = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder());
                    BitstreamSlice refFrameInfo = new BitstreamSlice(SliceType.UNKNOWN, 0);
                    int[] referenceFrameSlots = new int[16];
                    Arrays.fill(referenceFrameSlots, -1);
                    ArrayBlockingQueue<FecFrame> decoderPreferredFrameQueue = activity.frameQueues.queue;
                    int lastGeneration = activity.decoderGeneration;

                    try {
                        ByteBuffer rootBufier = ByteBuffer.allocateDirect(2000000).order(ByteOrder.nativeOrder());
                        long rootBufferAddrss = BitstreamDecoder.addressOf(rootBufier);
                        // QueueSource gets 1 here where mode 0 passes 3.
                        QueueSource frameGenerator = new QueueSource(decoderPreferredFrameQueue, 1);
                        boolean foundIDR = false;
                        boolean sawIDR = false;
                        int totalRefFrameLookupFails = 0;

                        while (activity.videoProcessingRunning) {
                            ((Buffer) rootBufier).clear();
                            FecFrame sourceFrame = decoderPreferredFrameQueue.take();
                            int frameId = sourceFrame.frameId;
                            // A bad index drops the frame without adopting it; a good one reparses
                            // the header and, on success, clears history, the failure count and
                            // foundIDR.
                            if (currentAdaptiveStreamIdx != sourceFrame.adaptiveStreamIndex) {
                                List<DecoderConfig> streamConfigs = new ArrayList<>(request.streamConfigs);
                                int requestedIdx = sourceFrame.adaptiveStreamIndex;
                                if (requestedIdx < 0 || requestedIdx >= streamConfigs.size()) {
                                    Logger.warn("New adaptive stream index received but was illegale index {}, available video headers {}, drop frame",
                                            new Object[]{requestedIdx, streamConfigs.size()});
                                    continue;
                                }
                                currentAdaptiveStreamIdx = sourceFrame.adaptiveStreamIndex;
                                if (!decoder.parseHeader(streamConfigs.get(requestedIdx).codecSpecificData)) {
                                    Logger.warn("New adaptive stream index received but bitstream decoder could not parse header");
                                } else {
                                    timingRecord.timestampNanos = 0L;
                                    timingRecord.durationNanos = 0L;
                                    timingRecord.isActive = false;
                                    timingRecord.retries = 0;
                                    Arrays.fill(referenceFrameSlots, -1);
                                    foundIDR = false;
                                    totalRefFrameLookupFails = 0;
                                }
                            }

                            // Skipped frames leave no trace here since no expected id is kept.
                            if (!sourceFrame.writeSourceTo(rootBufier)) {
                                continue;
                            }

                            ((Buffer) rootBufier).flip();
                            // Decoding still waits for a frame passing the marker-byte or NAL-unit
                            // check.
                            if (!foundIDR && !sourceFrame.hasMarkerByte(layer) && !sourceFrame.hasNalUnit(naluIsHevc)) {
                                if (activity.handleMissingKeyFrame(timingRecord, sourceFrame, !sawIDR)) {
                                    break;
                                }
                                continue;
                            }

                            int limit = rootBufier.limit();
                            // Frames under 32 bytes count toward the same 61-failure IDR
                            // threshold.
                            if (limit < 32) {
                                ++totalRefFrameLookupFails;
                                if (totalRefFrameLookupFails > 60) {
                                    try {
                                        activity.streamControl.requestIdrFrame();
                                    } catch (Throwable ignored) {
                                    }
                                    totalRefFrameLookupFails = 0;
                                }
                                continue;
                            }

                            boolean sliceUsable = decoder.parseSlice(rootBufferAddrss, limit, sliceDataBuffer, refFrameInfo);
                            if (sliceUsable) {
                                int refFrameIdx = refFrameInfo.getReferenceFrame();
                                if (refFrameInfo.getSliceType() == SliceType.P && refFrameIdx != 255) {
                                    int dist = frameId - refFrameIdx - 1;
                                    // Same fallback search as mode 0: the nearest older decoded
                                    // frame within 15 ids replaces a missing reference.
                                    if (dist >= 0 && !RemoteActivity.hasFrame(dist, referenceFrameSlots)) {
                                        // the referenced frame is missing: point the slice at the nearest older decoded frame
                                        sliceUsable = false;
                                        for (int i = refFrameIdx + 1; i < 16; ++i) {
                                            if (RemoteActivity.hasFrame(frameId - i - 1, referenceFrameSlots)) {
                                                sliceUsable = decoder.setReferenceFrame(rootBufferAddrss, limit, i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            if (!sliceUsable) {
                                ++totalRefFrameLookupFails;
                                if (totalRefFrameLookupFails > 60) {
                                    try {
                                        activity.streamControl.requestIdrFrame();
                                    } catch (Throwable ignored) {
                                    }
                                    totalRefFrameLookupFails = 0;
                                }
                                continue;
                            }

                            // Resets videoDecoder only when the activity's generation has moved
                            // since the last decoded frame.
                            if (lastGeneration != activity.decoderGeneration) {
                                lastGeneration = activity.decoderGeneration;
                                activity.videoDecoder.resetDecoder();
                            }

                            try {
                                activity.videoDecoder.decode(rootBufier, sourceFrame.hasMarkerByte(layer), frameGenerator);
                            } catch (Throwable e) {
                                Logger.warn(e, "Decoder rejected frame; requesting IDR.");
                                try {
                                    activity.streamControl.requestIdrFrame();
                                } catch (Throwable ignored) {
                                }
                                totalRefFrameLookupFails = 0;
                                continue;
                            }

                            // The history update, foundIDR and counter reset happen only after
                            // decode returns normally.
                            RemoteActivity.rememberFrame(frameId, referenceFrameSlots);
                            foundIDR = true;
                            sawIDR = true;
                            totalRefFrameLookupFails = 0;
                        }
                    } catch (InterruptedException ignored) {
                        // interrupted while waiting for a frame: shut down
                    } catch (Throwable e) {
                        Logger.error(e, "Video codec processing thread crashed");
                    } finally {
                        Logger.info("Video processing thread is closed, finally block is called");

                        try {
                            // Decoder destruction and cache clearing run however the loop ends,
                            // each failure ignored.
                            decoder.destroy();
                        } catch (Exception ignored) {
                        }

                        try {
                            CauchyReedSolomonCodec.clearCauchyReedSolomonCodecCache();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
        }
    }
}
