package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.tinylog.Logger;

/**
 * Diagnostics of the Takion stream, logged per interval and as session totals.
 */
public final class TakionDiagnostics {

	/**
	 * The index is StampedFlag.count, and recordAck treats kind 1 as an idr request, so the order
	 * matters.
	 */
	public static final String[] PENDING_KIND_NAMES = {"heartbeat", "idr", "corrupt", "controller", "disconnect", "other"};

	/**
	 * Indexed by the outcome passed to recordFrameArrival.
	 */
	public static final String[] FRAME_KIND_NAMES = {"ordinary", "ordinaryFec", "sliced", "slicedRestored", "slicedCoverage"};

	public static final String[] DROP_KIND_NAMES = {"late", "faulty"};

	/**
	 * Read and cleared by shutdown.
	 */
	public static volatile TakionDiagnostics instance;
	/** Whether the console's datagrams carry a packet counter */
	public final boolean hasPacketCounter;
	/** Session start */
	public final long startNanos = System.nanoTime();
	/** Counters of the current report interval */
	public StreamStatistics interval = new StreamStatistics();
	/** The session totals */
	public final StreamStatistics totals = new StreamStatistics();
	/** Console packet counters of all datagrams */
	public final SequenceTracker dataWindow = new SequenceTracker(8192);
	/** Console packet counters of the video datagrams */
	public final SequenceTracker videoWindow = new SequenceTracker(8192);
	/** Console packet counters of the audio datagrams */
	public final SequenceTracker audioWindow = new SequenceTracker(4096);
	/** Counters of the console's data chunks */
	public final SequenceTracker dataChunkWindow = new SequenceTracker(1024);
	/** Times and sizes of the last 128 packet counter gaps, kept as a ring */
	public final long[] gapTimes = new long[128];
	public final int[] gapSizes = new int[128];
	/**
	 * The next slot to be written.
	 */
	public int gapRingIndex;
	/** Whether baseOffset holds the first delay sample */
	public boolean baseSet;
	/** The first delay sample, the reference for the delay spread */
	public int baseOffset;
	/** Arrival of the last datagram of any type */
	public long lastArrivalNanos;
	/** End of the last silence of at least 200 ms */
	public long silenceStartNanos;
	/** Length of that silence */
	public long silenceNanos;
	/** Time of the first unanswered idr request (0 = none) */
	public long idrRequestNanos;
	/** Extended messages logged so far, at most 40 */
	public int extendedLogCount;
	/** Our DATA chunks waiting for their acknowledgement: chunk counter -> {send time, kind} */
	public final LinkedHashMap<Long, StampedFlag> pendingAcks = new LinkedHashMap<>();
	public long pendingSince;
	/** Consecutive console heartbeat intervals of 600 ms or more */
	public int heartbeatBurst;
	/** When our last heartbeat went out */
	public long lastHeartbeatNanos;
	/** When our last datagram went out */
	public long lastDatagramNanos;
	/** Multi-chunk datagrams logged so far, at most 20 */
	public int chunkLogCount;
	/** Event lines written in this interval */
	public int eventLogCount;
	/**
	 * Set by shutdown on another thread; volatile so the change is seen.
	 */
	public volatile boolean stopped;
	public final Thread worker;

	public TakionDiagnostics(boolean hasPacketCounter) {
		this.hasPacketCounter = hasPacketCounter;
		// The thread is a daemon so it never keeps the JVM alive. It is not started here.
		this.worker = new Thread(new DiagnosticsTask(this, 2), "TakionDiagnostics");
		this.worker.setDaemon(true);
	}

	public static String typeName(int type) {
		switch (type) {
			case 0:
				return "control";
			case 1:
				return "feedbackHistory";
			case 2:
				return "video";
			case 3:
				return "audio";
			case 4:
				return "lengthPrefixed";
			case 5:
				return "congestion";
			case 6:
				return "feedbackState";
			case 8:
				return "clientInfo";
			case 10:
				return "trace";
			case 12:
				return "genericData";
			case 14:
				return "extMessage";
			default:
				// Numbers with no name here, such as 7, 9 and 11, are shown as "type" plus the
				// number.
				return "type" + type;
		}
	}

	/** Hex dump of at most {@code maxLength} bytes from {@code startOffset}, stopping at the buffer's limit */
	public static String hexDump(ByteBuffer data, int startOffset, int maxLength) {
		StringBuilder text = new StringBuilder(maxLength * 2);
		for (int i = 0; i < maxLength; i++) {
			int position = startOffset + i;
			if (position >= data.limit()) {
				break;
			}
			text.append(String.format("%02x", data.get(position)));
		}
		return text.toString();
	}

	/** Formats the non-zero counters as {name=count, ...} */
	public static String formatCounts(String[] names, int[] counts) {
		StringBuilder text = new StringBuilder("{");
		for (int i = 0; i < counts.length; i++) {
			if (counts[i] != 0) {
				if (text.length() > 1) {
					text.append(", ");
				}
				text.append(names[i]).append('=').append(counts[i]);
			}
		}
		return text.append('}').toString();
	}

	/** Stops the worker and writes the last interval and the session totals */
	public static void shutdown() {
		TakionDiagnostics diag = TakionDiagnostics.instance;
		// The instance is cleared first, so a second shutdown finds null and returns.
		TakionDiagnostics.instance = null;
		if (diag == null) {
			return;
		}
		diag.stopped = true;
		diag.worker.interrupt();
		try {
			// The wait is bounded to 500 ms, so shutdown cannot hang on the worker.
			diag.worker.join(500L);
		} catch (InterruptedException e) {
			// This restores the interrupt flag that the exception cleared.
			Thread.currentThread().interrupt();
		}
		try {
			// flushInterval merges the last interval into totals, so it has to run before totals
			// are written.
			diag.flushInterval();
			StreamStatistics totals;
			synchronized (diag) {
				totals = diag.totals;
			}
			diag.writeReport("session totals", totals, (System.nanoTime() - diag.startNanos) / 1_000_000_000L);
		} catch (Exception e) {
			Logger.error(e, "[Takion diag] could not write the session totals");
		}
	}

	/**
	 * What the console's packet counter shows in the last 700 ms. Peeks only.
	 */
	public final String describeGaps(long now) {
		int gaps = 0;
		int missing = 0;
		int largest = 0;
		for (int i = 0; i < 128; i++) {
			long time = gapTimes[i];
			// Slots that were never written (time 0) and gaps older than 700 ms are left out.
			if (time == 0 || now - time > 700_000_000L) {
				continue;
			}
			gaps++;
			missing += gapSizes[i];
			largest = Math.max(largest, gapSizes[i]);
		}
		StringBuilder text = new StringBuilder();
		if (!hasPacketCounter) {
			text.append("no packet counter on this version");
		} else if (gaps == 0) {
			text.append("the console's packet counter shows no gap in the last 700 ms");
		} else {
			text.append("the console's packet counter skipped ").append(missing)
			    .append(" packet(s) in ").append(gaps).append(" gap(s) in the last 700 ms, the largest ")
			    .append(largest);
		}
		if (silenceStartNanos != 0 && now - silenceStartNanos <= 700_000_000L) {
			text.append(", and nothing arrived for ").append(silenceNanos / 1_000_000L).append(" ms");
		}
		return text.toString();
	}

	/**
	 * Logs one event line, at most 40 per interval; the count resets with
	 * each interval report.
	 */
	public final void logEvent(String text, Object... arguments) {
		// Exactly one notice is written, when the count reaches 40; after that nothing is written
		// until flushInterval resets the count.
		if (eventLogCount < 40) {
			Logger.info("[Takion diag] ".concat(text), arguments);
		} else if (eventLogCount == 40) {
			Logger.info("[Takion diag] more events in this interval are not written");
		}
		eventLogCount++;
	}

	/** Counts an audio or haptic packet and its shape */
	public final void recordFrameHeader(boolean control, int channel, int mtu, int payloadSize, boolean flagged, int packetCounter) {
		synchronized (this) {
			StreamStatistics stats = interval;
			if (flagged) {
				stats.controlPacketCount++;
			} else {
				stats.inputEventCount++;
			}
			if (control) {
				stats.pingCount++;
			}
			String shape = (flagged ? "h" : "a") + Integer.toHexString(channel) + "/" + mtu + "/"
			               + payloadSize + "/" + Integer.toHexString(packetCounter);
			// At most 24 distinct shapes are counted
			if (stats.counters.size() >= 24 && !stats.counters.containsKey(shape)) {
				return;
			}
			Integer count = stats.counters.get(shape);
			stats.counters.put(shape, count != null ? count + 1 : 1);
		}
	}

	/** Counts a congestion report */
	public final void recordAckStats(int busyMs, int budgetMs, int failures, int rttSpreadMs) {
		synchronized (this) {
			StreamStatistics stats = interval;
			// Congestion reports are kept in these fields; writeReport reads them back from the
			// same fields.
			stats.duplicateCount++;
			stats.bytesIn += busyMs;
			stats.bytesOut += budgetMs;
			stats.totalDurationUs += failures;
			stats.idleTimeUs += rttSpreadMs;
		}
	}

	/** Tracks console heartbeat intervals and logs when they speed up after a run of slow ones */
	public final synchronized void recordHeartbeat(long latenessNanos, long now) {
		StreamStatistics stats = interval;
		stats.maxDelayMs = Math.max(stats.maxDelayMs, latenessNanos);
		stats.minFrameTime = Math.min(stats.minFrameTime, latenessNanos);
		if (latenessNanos >= 600_000_000L) {
			heartbeatBurst++;
			return;
		}
		stats.droppedCount++;
		// A log line is written only when five or more slow intervals in a row end with a fast
		// one. Every fast interval resets the run.
		if (heartbeatBurst >= 5) {
			Long burstMs = latenessNanos / 1_000_000L;
			Long sinceHeartbeat = lastHeartbeatNanos == 0 ? -1 : (now - lastHeartbeatNanos) / 1_000_000L;
			Long sinceDatagram = lastDatagramNanos == 0 ? -1 : (now - lastDatagramNanos) / 1_000_000L;
			logEvent("console heartbeats speed up: {} ms after the previous one, our last heartbeat went out {} ms before, our last datagram {} ms before",
			         burstMs, sinceHeartbeat, sinceDatagram);
		}
		heartbeatBurst = 0;
	}

	/** Walks the chunks of a control datagram of {@code packetLength} bytes; chunks start at offset 13 */
	public final void recordControlDatagram(ByteBuffer buffer, int packetLength) {
		long now = System.nanoTime();
		synchronized (this) {
			StreamStatistics stats = interval;
			stats.lossCount++;
			StringBuilder shapes = new StringBuilder();
			int offset = 13;
			int chunks = 0;
			// The four header bytes must lie inside the datagram before type, flags and length are
			// read.
			while (offset + 4 <= packetLength) {
				int type = buffer.get(offset) & 0xFF;
				int flags = buffer.get(offset + 1) & 0xFF;
				int chunkLength = buffer.getShort(offset + 2) & 0xFFFF;
				// A chunk always carries at least its own 4 header bytes
				if (chunkLength < 4 || offset + chunkLength > packetLength) {
					stats.stallTimeMs++;
					logEvent("control datagram of {} bytes has a chunk of type {} claiming {} bytes at offset {}: {}",
					         packetLength, type, chunkLength, offset, hexDump(buffer, 0, Math.min(packetLength, 48)));
					break;
				}
				chunks++;
				// The shape list is capped at about 120 characters; the entry that crosses the cap
				// is still appended whole.
				if (shapes.length() < 120) {
					shapes.append(type).append('/').append(flags).append('/').append(chunkLength).append(' ');
				}
				if (type == 0) {
					recordData(buffer, offset, flags, chunkLength, stats);
				} else if (type == 3) {
					recordAck(buffer, offset, chunkLength, now, stats);
				} else {
					stats.stallCount++;
					logEvent("control chunk of type {} flags {} length {}", type, flags, chunkLength);
				}
				offset += chunkLength;
			}
			// Trailing bytes after the last whole chunk
			if (offset < packetLength && chunks > 0) {
				stats.renderedFrames += packetLength - offset;
			}
			if (chunks > 1) {
				stats.sampleCount++;
				if (chunkLogCount < 20) {
					chunkLogCount++;
					logEvent("control datagram of {} bytes carries {} chunks (type/flags/length): {}",
					         packetLength, chunks, shapes);
				}
			}
		}
	}

	/**
	 * A video frame of the given kind arrived; key frames are matched against
	 * the first unanswered idr request.
	 */
	public final void recordFrameArrival(int frameIndex, int outcome, boolean priority) {
		long now = System.nanoTime();
		synchronized (this) {
			StreamStatistics stats = interval;
			stats.resolutionCounts[outcome]++;
			if (priority) {
				stats.timeoutCount++;
				if (idrRequestNanos != 0) {
					logEvent("key frame {} arrived {} ms after the first unanswered idr request",
					         frameIndex, (now - idrRequestNanos) / 1_000_000L);
					idrRequestNanos = 0;
				} else {
					logEvent("key frame {} arrived without an idr request", frameIndex);
				}
			}
		}
	}

	public final void recordGaveUp(int firstFrame, int lastFrame, String cause) {
		long now = System.nanoTime();
		synchronized (this) {
			StreamStatistics stats = interval;
			// Frame indices are 16-bit and lastFrame is exclusive. First 65534 and last 2 give (2
			// - 65534) & 0xFFFF = 4 frames: 65534, 65535, 0 and 1.
			stats.warningCount += ((lastFrame - firstFrame) & 0xFFFF);
			stats.resetCount++;
			// The last frame shown is lastFrame - 1 in 16-bit arithmetic, so 2 is shown as 1.
			logEvent("gave up frames {} to {} ({}), {}", firstFrame, (lastFrame - 1) & 0xFFFF,
			         cause, describeGaps(now));
		}
	}

	/** Our DATA chunks the console does not confirm after one second */
	public final void reportUnacknowledged(long now) {
		// Each pending chunk is reported once
		for (Map.Entry<Long, StampedFlag> entry : pendingAcks.entrySet()) {
			StampedFlag pending = entry.getValue();
			if (!pending.dirty) {
				// The age is in nanoseconds, because now comes from System.nanoTime and
				// 1_000_000_000 is one second. The stored send time has to be on that same scale.
				long age = now - pending.timeMillis;
				if (age > 1_000_000_000L) {
					// Marking the entry ensures a later call does not report or count it again.
					// The entry stays in the map until recordAck confirms it.
					pending.dirty = true;
					interval.cpuTotals[pending.count]++;
					Logger.info("[Takion diag] our {} {} is not acknowledged after {} ms", PENDING_KIND_NAMES[pending.count], entry.getKey(), age / 1_000_000L);
				}
			}
		}
	}

	/**
	 * Accounts an arriving datagram: per-type counts, arrival gaps, the
	 * console's packet counters and the delay spread.
	 */
	public final void recordDatagram(ByteBuffer buffer, int length) {
		if (length <= 0) {
			return;
		}
		long now = System.nanoTime();
		// Absolute get calls are used, so the buffer's position is ignored and the datagram must
		// start at index 0.
		int first = buffer.get(0);
		int category = first & 0xF;
		// The packet counter kinds read the 32-bit counter at the fixed offset 5
		boolean hasPacketCounter = this.hasPacketCounter
		                           && category != 0 && category != 4 && category != 8 && length >= 9;
		long packetCounter = hasPacketCounter ? buffer.getInt(5) & 0xFFFFFFFFL : 0;
		long mapKey = hasPacketCounter ? (buffer.getInt(1) & 0xFFFFFFFFL) : 0;
		synchronized (this) {
			StreamStatistics stats = interval;
			// category is the low nibble, 0..15, and indexes the per-type buckets.
			stats.sentBytesBuckets[category]++;
			// Datagrams with the 0x10 flag set in the first byte
			if ((first & 0x10) != 0) {
				stats.recvBytesBuckets[category]++;
			}
			stats.lastTimestamp += length;
			// The first datagram has no predecessor, so no gap is measured for it.
			if (lastArrivalNanos != 0) {
				long interArrival = now - lastArrivalNanos;
				stats.peakBitrate = Math.max(stats.peakBitrate, interArrival);
				if (interArrival >= 50_000_000L) {
					stats.frameCount++;
				}
				if (interArrival >= 200_000_000L) {
					stats.slowFrameCount++;
					// These two fields are read by describeGaps for a 700 ms look-back.
					silenceStartNanos = now;
					silenceNanos = interArrival;
					logEvent("nothing arrived for {} ms", interArrival / 1_000_000L);
				}
			}
			lastArrivalNanos = now;
			if (!hasPacketCounter) {
				return;
			}
			// Console packet counter: gaps go into the ring read by describeGaps
			int missing = SequenceTracker.track(dataWindow, packetCounter, stats.latencyStats);
			if (missing > 0) {
				gapTimes[gapRingIndex] = now;
				gapSizes[gapRingIndex] = missing;
				// The ring overwrites its oldest slot: index 127 wraps to 0. A slot with time 0
				// was never written.
				gapRingIndex = (gapRingIndex + 1) % 128;
			}
			// Per-stream packet counters
			if (category == 2) {
				SequenceTracker.track(videoWindow, packetCounter, stats.jitterStats);
			} else if (category == 3) {
				SequenceTracker.track(audioWindow, packetCounter, stats.rttStats);
			}

			// Arrival time in µs since the session start minus the console's timestamp
			int spread = (int) ((now - startNanos) / 1000 - mapKey);
			if (!baseSet) {
				baseSet = true;
				baseOffset = spread;
			}
			// The receive delay relative to the first packet of the session
			spread -= baseOffset;
			stats.minRtt = Math.min(stats.minRtt, spread);
			stats.maxRtt = Math.max(stats.maxRtt, spread);
		}
	}

	/** Counts an extended message and logs its header and body */
	public final void recordExtendedMessage(ByteBuffer buffer, String payload, int count) {
		synchronized (this) {
			StreamStatistics stats = interval;
			stats.retransmitCount++;
			if (extendedLogCount < 40) {
				extendedLogCount++;
				// With a packet counter the header before the message is 9 bytes, otherwise 1.
				int skip = hasPacketCounter ? 9 : 1;
				// The 12-byte header: u32 key pos, u8 version, u8 type, u16 flags
				if (count >= skip + 12) {
					long keyPos = buffer.getInt(skip + 4) & 0xFFFFFFFFL;
					int version = buffer.get(skip + 8) & 0xFF;
					int messageType = buffer.get(skip + 9) & 0xFF;
					int flags = buffer.getShort(skip + 10) & 0xFFFF;
					logEvent("extended message of {} bytes, key position {}, version {}, outer type {}, flags {}, body {}",
					         count, keyPos, version, messageType, flags,
					         payload != null ? payload : hexDump(buffer, skip + 12, Math.min(count - skip - 12, 48)));
				} else {
					// hexDump stops at the buffer's limit, so a count larger than the data cannot
					// read past it.
					logEvent("extended message of {} bytes: {}", count, hexDump(buffer, 0, count));
				}
			}
		}
	}

	/** Handles the console's acknowledgement of our DATA chunks, with its gap blocks */
	public final void recordAck(ByteBuffer buffer, int chunkStart, int chunkLength, long now, StreamStatistics stats) {
		stats.encodeErrors++;
		if (chunkLength < 12) {
			return;
		}
		long newCounter = buffer.getInt(chunkStart + 4) & 0xFFFFFFFFL;
		int blockCount = chunkLength >= 16 ? buffer.getShort(chunkStart + 12) & 0xFFFF : 0;
		int lastFlags = chunkLength >= 16 ? buffer.getShort(chunkStart + 14) & 0xFFFF : 0;
		if (blockCount > 0) {
			stats.decodeErrors++;
		}
		if (lastFlags > 0) {
			stats.fpsSamples++;
		}
		// A pending chunk is confirmed by the cumulative acknowledgement or by a gap block
		Iterator<Map.Entry<Long, StampedFlag>> iterator = pendingAcks.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Long, StampedFlag> entry = iterator.next();
			long ourCounter = entry.getKey();
			// Counters wrap at 2^32, so "at or before newCounter" is tested by serial arithmetic:
			// the masked difference is below 2^31. With newCounter 5, counter 0xFFFFFFFE gives 7
			// and is confirmed, while counter 6 gives 0xFFFFFFFF and is not.
			boolean confirmed = ((newCounter - ourCounter) & 0xFFFFFFFFL) < 0x8000_0000L;
			boolean gapMatch = false;
			if (!confirmed) {
				for (int i = 0; i < blockCount; i++) {
					int entryOffset = chunkStart + 16 + i * 4;
					// A gap block that would be read outside the chunk
					if (entryOffset + 4 > chunkStart + chunkLength) {
						break;
					}
					// Gap block bounds are 16-bit offsets from the cumulative counter, read as u16
					// start then u16 end, four bytes per block from chunk offset 16. With
					// newCounter 100 and a block of 2..3, counters 102 and 103 are covered.
					long blockStart = (newCounter + (buffer.getShort(entryOffset) & 0xFFFF)) & 0xFFFFFFFFL;
					long blockEnd = (newCounter + (buffer.getShort(entryOffset + 2) & 0xFFFF)) & 0xFFFFFFFFL;
					// Our chunk lies inside this gap block
					if ((ourCounter - blockStart & 0xFFFFFFFFL) < 0x8000_0000L && (blockEnd - ourCounter & 0xFFFFFFFFL) < 0x8000_0000L) {
						confirmed = true;
						gapMatch = true;
						break;
					}
				}
			}
			if (!confirmed) {
				continue;
			}
			StampedFlag pending = entry.getValue();
			boolean dirty = pending.dirty;
			int kind = pending.count;
			long sentAt = pending.timeMillis;
			// Our chunk was acknowledged
			// A chunk already reported as late counts only when a gap block confirms it
			if (!dirty || gapMatch) {
				long delayUs = now - sentAt;
				stats.cpuCounts[kind]++;
				stats.totalBytesSent += delayUs;
				stats.nackCount++;
				stats.maxJitterUs = Math.max(stats.maxJitterUs, delayUs);
				if (dirty) {
					logEvent("our {} {} was acknowledged after {} ms",
					         PENDING_KIND_NAMES[kind], entry.getKey(), delayUs / 1_000_000L);
				}
			}
			if (gapMatch) {
				stats.keyframeCount++;
			}
			// Our idr request just got answered
			if (kind == 1) {
				logEvent("our idr request {} was acknowledged after {} ms{}",
				         entry.getKey(), (now - sentAt) / 1_000_000L, gapMatch ? ", by a gap block" : "");
			}
			// Removing through the iterator is what allows the map to shrink while it is walked. A
			// map call here would throw ConcurrentModificationException.
			iterator.remove();
		}
		if (blockCount > 0) {
			// The chunk after the cumulative acknowledgement is missing at the console
			long missing = (newCounter + 1) & 0xFFFFFFFFL;
			StampedFlag pending = pendingAcks.get(missing);
			logEvent("console is missing our data chunk {} ({}), cumulative acknowledgement {}, {} gap block(s)",
			         missing, pending != null ? PENDING_KIND_NAMES[pending.count] : "unknown", newCounter, blockCount);
		}
	}

	/**
	 * Handles a console data chunk: chunk counter at +4, channel at +8, the
	 * data type in the first byte after the 12-byte chunk header.
	 */
	public final void recordData(ByteBuffer buffer, int chunkStart, int chunkFlags, int chunkLength, StreamStatistics stats) {
		stats.keyframeRequests++;
		MergeableBounds retransmits = stats.bandwidthStats;

		if (chunkLength >= 12) {
			long chunkCounter = buffer.getInt(chunkStart + 4) & 0xFFFFFFFFL;
			int payloadLength = buffer.getShort(chunkStart + 8) & 0xFFFF;
			// Bit 0 of the chunk flags marks the last chunk of a message; when it is clear, the
			// message continues.
			if ((chunkFlags & 1) == 0) {
				// Flags without the end bit: a data message continues in the next chunk
				stats.droppedFrames++;
				logEvent("console data chunk {} (channel {}) has flags {}, so a message continues in the next chunk, {} bytes: {}",
				         chunkCounter, payloadLength, chunkFlags, chunkLength, hexDump(buffer, chunkStart + 12, Math.min(chunkLength - 12, 40)));
			}

			int resentBefore = retransmits.total;
			int reordered = SequenceTracker.track(dataChunkWindow, chunkCounter, retransmits);
			// A rise in x across the track call is logged as a resend of this chunk.
			if (retransmits.total > resentBefore) {
				logEvent("console sent data chunk {} again (channel {}), it did not take our acknowledgement",
				         chunkCounter, payloadLength);
			}
			if (reordered > 0) {
				// With counter 10 and 3 missing, chunks 7 to 9 are reported.
				logEvent("console data chunks {} to {} did not arrive (channel {} came next)",
				         chunkCounter - reordered, chunkCounter - 1, payloadLength);
			}

			if (chunkLength > 12) {
				// The first payload byte; types past the table go into its last entry
				int dataType = buffer.get(chunkStart + 12) & 0xFF;
				int[] typeCounts = stats.rttBuckets;
				// Types beyond the table share its last entry.
				if (dataType < typeCounts.length) {
					typeCounts[dataType]++;
				} else {
					typeCounts[typeCounts.length - 1]++;
				}

				if (dataType != 0 && dataType != 7 && dataType != 9 && dataType != 11) {
					logEvent("console data type {} (flags {}, {} bytes): {}",
					         dataType, chunkFlags, chunkLength, hexDump(buffer, chunkStart + 12, Math.min(chunkLength - 12, 40)));
				}
			}
		}
	}

	/** A sliced frame could not be completed */
	public final void recordSlicedFailure(int frameIndex, String cause) {
		synchronized (this) {
			interval.queueFullCount++;
			logEvent("sliced frame {} could not be completed: {}", frameIndex, cause);
		}
	}

	/** Ends the current interval: merges it into the totals and writes its report */
	public final void flushInterval() {
		long now = System.nanoTime();
		StreamStatistics completed;
		// Swapping in a fresh interval under the lock makes recorders that take the lock write to
		// the new one. The completed one is then reported outside the lock, so logging does not
		// hold it.
		synchronized (this) {
			// This runs while the lock is held, as pendingAcks must be; recordAck changes it under
			// the same lock.
			reportUnacknowledged(now);
			completed = interval;
			interval = new StreamStatistics();
			StreamStatistics.mergeFrom(totals, completed);
			eventLogCount = 0;
			long silence = now - lastArrivalNanos;
			if (lastArrivalNanos != 0 && silence > 200_000_000L) {
				Logger.info("[Takion diag] nothing has arrived for {} ms", silence / 1_000_000L);
			}
		}
		writeReport("last 10 s", completed, (now - startNanos) / 1_000_000_000L);
	}

	// ---- Report ------------------------------------------------------------

	/** Writes the report of one interval or of the session totals */
	public final void writeReport(String tag, StreamStatistics stats, long uptimeSeconds) {
		StringBuilder sent = new StringBuilder();
		for (int i = 0; i < stats.sentBytesBuckets.length; i++) {
			if (stats.sentBytesBuckets[i] != 0) {
				sent.append(' ').append(typeName(i)).append('=').append(stats.sentBytesBuckets[i]);
				if (stats.recvBytesBuckets[i] != 0) {
					sent.append("(+0x10:").append(stats.recvBytesBuckets[i]).append(')');
				}
			}
		}
		Logger.info("[Takion diag] {} at {} s: datagrams{}, {} KB, longest gap {} ms, gaps over 50 ms {}, over 200 ms {}, dropped here for a full queue: video {}, audio {}",
		          tag, uptimeSeconds, sent, stats.lastTimestamp / 1024, stats.peakBitrate / 1_000_000L,
		          stats.frameCount, stats.slowFrameCount, stats.videoPacketCount, stats.audioPacketCount);
		if (hasPacketCounter) {
			Integer received = stats.latencyStats.flags;
			Integer missing = stats.latencyStats.firstLimit;
			Integer late = stats.latencyStats.secondLimit;
			Integer duplicate = stats.latencyStats.total;
			Integer largestMissing = stats.latencyStats.maximum;
			Integer videoMissing = stats.jitterStats.firstLimit - stats.jitterStats.secondLimit;
			Integer audioMissing = stats.rttStats.firstLimit - stats.rttStats.secondLimit;

			// Shown as 0 when maxRtt is below minRtt.
			double delaySpreadMs = stats.maxRtt >= stats.minRtt ? (stats.maxRtt - stats.minRtt) / 1000.0 : 0;
			Logger.info("[Takion diag] {} console packet counter: received {}, missing {} (late {}, duplicate {}, largest gap {}), video missing {}, audio missing {}, delay spread {} ms",
			          tag, received, missing, late, duplicate, largestMissing, videoMissing, audioMissing, delaySpreadMs);
		}
		Logger.info("[Takion diag] {} video frames: {}, gave up {} frame(s) in {} event(s), sliced failures {}, key frames {}, units dropped {}, corrupt reports {}, packets behind the furthest key position {} (at most {} KB back)",
		          tag, formatCounts(FRAME_KIND_NAMES, stats.resolutionCounts), stats.warningCount, stats.resetCount,
		          stats.queueFullCount, stats.timeoutCount, formatCounts(DROP_KIND_NAMES, stats.codecCounts),
		          stats.lostFrameCount, stats.reorderedCount, stats.maxQueueDepth / 1024);
		Integer lossEvents = stats.lossCount;
		Integer video = stats.keyframeRequests;
		Integer trace = stats.encodeErrors;
		Integer corrections = stats.decodeErrors;
		Integer fpsSamples = stats.fpsSamples;
		Integer healthCount = stats.sampleCount;
		Integer slowCount = stats.stallCount;
		Integer slowMs = stats.stallTimeMs;
		Integer tctlCount = stats.renderedFrames;
		Integer videoKbps = stats.bandwidthStats.firstLimit - stats.bandwidthStats.secondLimit;
		Integer audioKbps = stats.bandwidthStats.total;
		Long totalDurationMs = stats.totalLatencyUs;
		Integer progressCount = stats.droppedFrames;
		StringBuilder bandwidth = new StringBuilder("{");
		for (int i = 0; i < stats.rttBuckets.length; i++) {
			if (stats.rttBuckets[i] != 0) {
				if (bandwidth.length() > 1) {
					bandwidth.append(", ");
				}
				bandwidth.append(i).append('=').append(stats.rttBuckets[i]);
			}
		}
		bandwidth.append('}');
		StringBuilder dump = new StringBuilder("{");
		for (int i = 0; i < stats.bitrateBuckets.length; i++) {
			if (stats.bitrateBuckets[i] != 0) {
				if (dump.length() > 1) {
					dump.append(", ");
				}
				TakionMessageType type = TakionMessageType.forNumber(i);
				dump.append(type != null ? type.name() : Integer.toString(i)).append('=').append(stats.bitrateBuckets[i]);
			}
		}
		dump.append('}');

		Integer received2 = stats.sessionCount;
		Integer missing2 = stats.retransmitCount;
		Long largestGapMs = stats.maxDelayMs / 1_000_000L;
		// Long.MAX_VALUE means no heartbeat interval was recorded.
		Long smallestGapMs = stats.minFrameTime == Long.MAX_VALUE ? 0 : stats.minFrameTime / 1_000_000L;
		Integer missedUnders = stats.droppedCount;
		String tail = stats.errorCount == 0 ? "-"
		                                    : (stats.minBufferTime + ".." + stats.maxBufferBytes);
		Logger.info("[Takion diag] {} control: datagrams {}, data {}, acks {} (with gaps {}, with duplicates {}), multi-chunk {}, other chunks {}, malformed {}, trailing bytes {}, console data missing {}, resent {}, given up {}, fragments {}, data types {}, protobuf {}, unparsed {}, ext messages {}, longest console heartbeat interval {} ms, shortest {} ms, under 600 ms {}, upstream bitrate the console reports {}",
		          tag, lossEvents, video, trace, corrections, fpsSamples, healthCount, slowCount, slowMs, tctlCount,
		          videoKbps, audioKbps, totalDurationMs, progressCount, bandwidth, dump, received2, missing2, largestGapMs, smallestGapMs, missedUnders, tail);
		StringBuilder upstream = new StringBuilder("{");
		for (int i = 0; i < stats.decodeTimeBuckets.length; i++) {
			if (stats.decodeTimeBuckets[i] != 0) {
				if (upstream.length() > 1) {
					upstream.append(", ");
				}
				upstream.append(typeName(i)).append('=').append(stats.decodeTimeBuckets[i])
				        .append(" (").append(stats.decodeTimeTotals[i]).append(" B)");
			}
		}
		upstream.append('}');
		Logger.info("[Takion diag] {} ours upstream: {}", tag, upstream);
		String cpu = formatCounts(PENDING_KIND_NAMES, stats.cpuBuckets);
		String cpuCounts = formatCounts(PENDING_KIND_NAMES, stats.cpuCounts);
		String cpuTotals = formatCounts(PENDING_KIND_NAMES, stats.cpuTotals);
		Integer skippedFrameCount = stats.skippedFrameCount;
		Integer keyframeCount = stats.keyframeCount;
		// The sum is in nanoseconds as added in recordAck, so dividing by 1_000_000 gives ms. The
		// zero check avoids dividing by zero when nothing was acknowledged.
		Long avgGapMs = stats.nackCount != 0 ? ((stats.totalBytesSent / stats.nackCount) / 1_000_000) : 0;
		Long maxGapMs = stats.maxJitterUs / 1_000_000;
		Integer ackResults = stats.ourAckCount;
		Integer driftCorrections = stats.recoveredCount;
		Integer repeated = stats.duplicateCount;
		Long deliveryRateBytes = stats.bytesIn;
		Long repairedCycles = stats.bytesOut;
		Long repeatedBytes = stats.totalDurationUs;
		Long stallCost = stats.idleTimeUs;
		Logger.info("[Takion diag] {} ours: sent {}, acknowledged {}, not acknowledged within 1 s {}, resent {}, acknowledged by gap block {}, ack latency avg {} ms max {} ms, our acks {}, idr unanswered {}, congestion reports {} (received {}, lost {}: video {}, audio {})",
		          tag, cpu, cpuCounts, cpuTotals, skippedFrameCount, keyframeCount, avgGapMs, maxGapMs, ackResults, driftCorrections, repeated, deliveryRateBytes, repairedCycles, repeatedBytes, stallCost);
		Logger.info("[Takion diag] {} audio: packets {}, haptic {}, flagged 0x10 {}, shapes (shape/total/bytes/tags=count) {}",
		          tag, stats.inputEventCount, stats.controlPacketCount, stats.pingCount, stats.counters);
	}
}
