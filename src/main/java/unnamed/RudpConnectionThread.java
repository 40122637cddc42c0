/*
 * Runs the receive side of an encrypted, acknowledged UDP control channel to a console and
 * provides the calls that send on it. run() starts periodic signaling, keep-alive and diagnostics
 * tasks. It then reads datagrams, splits each into chained sub-packets with BoxWriter.parsePacket,
 * acks them and clears acknowledged entries from the outstanding table. Each control message goes
 * to dispatchMessage, which decrypts it with the inbound counter and raises results on the event
 * handlers. The on* callbacks and sendFrame build each packet from the shared 16-bit outbound
 * counter under counterLock, bump it and record the packet so resendPending can repeat it until an
 * ack arrives.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.tinylog.Logger;

public final class RudpConnectionThread extends PsConnectionThread {
	public final DatagramChannel channel;
	public final InetAddress remoteAddress;
	public final int port;
	/**
	 * Sequence number passed to CipherBox.encrypt for each outgoing encrypted body; it is read and
	 * advanced only through nextSequence and is separate from the packet counter.
	 */
	public volatile int sequence;
	/**
	 * Counter used to decrypt inbound control bodies; dispatchMessage advances it by one per
	 * message that carries a body, and may re-anchor it when decrypting at the current value gives
	 * an unexpected first byte.
	 */
	public int inboundCounter;
	public final boolean verbose;
	public final boolean streamingEnabled;
	public final ConsoleSession session;
	public final ConnectionGuard transport;
	public final ConsoleEventHandler eventSink;
	public final ConsoleEventHandler eventSinkAlt;
	public final ConsoleEventHandler eventSinkExtra;
	public final CipherBox codec;
	public final CountDownLatch readyLatch;
	public final CountDownLatch doneLatch;
	public final Object sendLock;
	/**
	 * Packets awaiting acknowledgement, keyed by the outbound counter value after the send's
	 * increment and holding the bytes plus their send time; guarded by pendingLock.
	 */
	public final SparseArray outstanding;
	public final Object pendingLock;
	/**
	 * Guards outboundCounter and the build, bump and store steps of each send, so two senders
	 * cannot build packets with the same counter.
	 */
	public final Object counterLock;
	public final Object sequenceLock;
	/**
	 * 16-bit outbound packet counter, wrapped to 0 after 65535 by incrementCounter.
	 */
	public volatile int outboundCounter;
	/**
	 * When set, the next message of type 254 first causes a one-off message with 16 random bytes
	 * to be sent, and its ack is then awaited.
	 */
	public volatile boolean pendingSessionInit;
	/**
	 * Counter key of the packet whose ack releases doneLatch; -1 when none is awaited.
	 */
	public volatile int awaitingAckCounter;
	public final ConnectionGuard running;
	public boolean streamDisplayable;
	/**
	 * Set when a type 22 status reports result 4, so that result is raised only once; a later
	 * status of 1 followed by 0xFF clears it.
	 */
	public boolean contentBlocked;
	/**
	 * Set by message type 4 and cleared by the first type 51; type 5 messages are ignored while it
	 * is false.
	 */
	public volatile boolean streamActive;
	/**
	 * Latches on the first type 51 message so later session ids are ignored.
	 */
	public volatile boolean sessionIdReceived;
	/**
	 * Limits the length-mismatch warning in run() to one per connection.
	 */
	public boolean payloadMismatchLogged;
	/**
	 * What SignalingDispatchTask 3 sends raw on the punched channel to keep the NAT mappings on the way open (written:
	 * the first commit names the field only): one 0xFF byte, the NAT keep-alive of RFC 3948, which no packet of the
	 * channel starts with (a packet's first byte is 0x1?), so the console drops it.
	 */
	public final byte[] natKeepAlivePayload = {(byte) 0xFF};




	@Override
	public final void onPadMessage(int type, byte[] body) {
		try {
			// IOExceptions from sendFrame are logged here and not rethrown, so callers get no
			// failure signal.
			this.sendFrame(type, body);
		} catch (IOException ex){
			Logger.error(ex, "[RemoteConnectionServiceHandlerThread]: An IOException exception occurred while sending ctrl message " +
					"type 0x{}", Integer.toHexString(type));
		}

	}
	@Override
	public final void onConnected() {
		try {
			byte[][] parts = new byte[2][];
			byte[] status = new byte[2];
			CipherBox cipherBox = this.codec;
			int sequenceNumber = this.nextSequence();
			// The two zero bytes are encrypted with the next cipher sequence before counterLock is
			// taken; only the packet counter is allocated under the lock.
			byte[] encrypted = cipherBox.encrypt(sequenceNumber, status);
			InetSocketAddress remote = new InetSocketAddress(this.remoteAddress, this.port);
			synchronized(this.counterLock) {
				int counter = this.currentCounter();
				parts[0] = HexConstants.TEMPLATE_G;
				parts[1] = encrypted;
				byte[] pkt = BoxWriter.buildPacket(counter, ByteUtils.concatByteArrays(parts));
				// The packet is built with counter N but stored under N+1, the value after the
				// bump; an inbound ack naming N+1 removes it, and until then resendPending repeats
				// it.
				this.incrementCounter();
				this.storePendingMessage(this.currentCounter(), pkt);
				this.sendPacket(remote, pkt);
			}
		} catch (IOException ex){
			Logger.error(ex, "[RemoteConnectionServiceHandlerThread]: An IOException exception occurred while sending microphone request");//Unable to send Mic request
		}
	}

	@Override
	public final void onPadJoinChanged(boolean statusMsg) {
		try {
			byte[] status;
			// The four-byte body differs only in byte 2: 0 when statusMsg is true, 1 when it is
			// false.
			if(statusMsg){
				status = new byte[]{(byte)0, (byte)1, (byte) 0, (byte) 89};
			}else{
				status = new byte[]{(byte)0, (byte)1, (byte) 1, (byte) 89};
			}
			byte[][] parts = new byte[2][];
			CipherBox cipherBox = this.codec;
			int sequenceNumber = this.nextSequence();
			byte[] encrypted = cipherBox.encrypt(sequenceNumber, status);
			InetSocketAddress remote = new InetSocketAddress(this.remoteAddress, this.port);
			synchronized(this.counterLock) {
				int counter = this.currentCounter();
				parts[0] = HexConstants.TEMPLATE_H;
				parts[1] = encrypted;
				byte[] pkt = BoxWriter.buildPacket(counter, ByteUtils.concatByteArrays(parts));
				this.incrementCounter();
				this.storePendingMessage(this.currentCounter(), pkt);
				this.sendPacket(remote, pkt);
			}
		} catch (IOException ex){
			Logger.error(ex, "[RemoteConnectionServiceHandlerThread]: An IOException exception occurred while sending microphone status");//Unable to send Mic status
		}
	}

	@Override
	public final void onError(String sessionMessage) {
		// The text is sent as its UTF-8 bytes, encrypted and placed after TEMPLATE_B; encryption
		// happens before counterLock is held.
		byte[] sessionBytes = sessionMessage.getBytes(StandardCharsets.UTF_8);
		byte[][] payload = new byte[][]{
				HexConstants.TEMPLATE_B,
				this.codec.encrypt(nextSequence(), sessionBytes)};
		byte[] raw = ByteUtils.concatByteArrays(payload);

		try {
			InetSocketAddress remote = new InetSocketAddress(this.remoteAddress, this.port);
			synchronized(this.counterLock) {
				int counter = this.currentCounter();
				byte[] pkt = BoxWriter.buildPacket(counter, raw);
				this.incrementCounter();
				this.storePendingMessage(this.currentCounter(), pkt);
				this.sendPacket(remote, pkt);
			}
		} catch (IOException ex){
			Logger.error(ex, "[RemoteConnectionServiceHandlerThread]: An IOException exception occurred while sending profile Pin");
		}
	}
	@Override
	public final void onDisconnected() {
		try {
			InetSocketAddress dest = new InetSocketAddress(this.remoteAddress, this.port);
			synchronized(this.counterLock) {
				int counter = this.currentCounter();
				// TEMPLATE_I is sent as the whole body without encryption, so no cipher sequence
				// is consumed.
				byte[] pkt = BoxWriter.buildPacket(counter, HexConstants.TEMPLATE_I);
				this.incrementCounter();
				this.storePendingMessage(this.currentCounter(), pkt);
				this.sendPacket(dest, pkt);
			}
		} catch (IOException ex){
			Logger.error(ex, "[RemoteConnectionServiceHandlerThread]: An IOException exception occurred while sending rest mode request");
		}
	}
	public static String generateSessionId() {
		// The result is the Unix time in whole seconds as decimal digits, followed directly by the
		// output of CryptoUtil.randomBase32(64).
		String seconds = Long.toString(System.currentTimeMillis() / 1000L);
		StringBuilder builder = new StringBuilder(seconds);
		String randomPart = CryptoUtil.randomBase32(64);
		return builder.append(randomPart).toString();
	}
	public final void storePendingMessage(int counter, byte[] message) {
		Object packetQueue = this.pendingLock;
		synchronized(packetQueue) {
			// Keep at most 100 unacknowledged packets, dropping the oldest
			if (this.outstanding.size() >= 100) {
				// Once 100 entries are held, the one with the lowest key is evicted before adding,
				// because SparseArray keeps keys sorted and keyAt(0) is the smallest, so the table
				// never exceeds 100 entries.
				SparseArray array = this.outstanding;
				int k = this.outstanding.keyAt(0);
				array.remove(k);
			}
			// The System.nanoTime stamp is what resendPending compares against to get the packet's
			// age in milliseconds.
			this.outstanding.append(counter,new PendingPacket(message,System.nanoTime()));
		}
	}
	public static boolean checkLengthField(int headerLength, byte[] data) {
		// Checks that the 4-byte big-endian length at headerLength equals the bytes after the
		// 8-byte block of length, type and two zero bytes, the layout sendFrame writes. For
		// example, 30 data bytes with headerLength 6 leave 16, so bytes 00 00 00 10 match; fewer
		// than headerLength + 8 bytes returns false before any read.
		int payloadSize = data.length - headerLength - 8;
		if (payloadSize < 0) {
			return false;
		}
		long v1 = (long) (data[headerLength] & 255);
		long v2 = (long) (data[headerLength + 1] & 255);
		long v3 = (long) (data[headerLength + 2] & 255);
		long declaredLength = (v1 << 24) | (v2 << 16) | (v3 << 8) | (data[headerLength + 3] & 255);
		return declaredLength == payloadSize;
	}
	public static int findPayloadOffset(int wordLength, byte[] data) {
		int cursor;
		// The flags are the high byte of the 16-bit word, and bits 6-7 of the flags give an
		// address width code.
		int flags = wordLength >> 8;
		int shiftedFlags = (flags & 255) >> 6;
		int addrWidth = shiftedFlags & 3;
		// Bit 0x20 marks a 2-byte ack after the 2-byte counter, making the fixed part 4 bytes
		// instead of 2; run reads that ack at bytes 2-3.
		if ((flags & 32) != 0) {
			cursor = 4;
		} else {
			cursor = 2;
		}
		// Bit 0x04 adds 2 bytes and is accepted only together with bit 0x20; otherwise the header
		// is rejected with -1.
		if ((flags & 4) != 0) {
			if ((flags & 32) == 0) {
				return -1;
			}
			cursor += 2;
		}
		// Width code 3 adds 6 bytes, code 2 adds 12, and codes 0 and 1 add nothing.
		if (addrWidth == 3) {
			cursor += 6;
		} else if (addrWidth == 2) {
			cursor += 12;
		}
		// Each chained field starts with a parameter byte; if its low 7 bits are non-zero, a
		// length byte follows and that many bytes are skipped, and bit 0x80 marks the last field.
		// For example, flags 0x30 with bytes 81 02 at offset 4 give cursor 5, then 5 + 2 + 1 = 8,
		// and 8 is returned when the data holds at least 8 bytes.
		if ((flags & 16) != 0) {
			// Skip the chained optional header fields
			while (true) {
				// Running off the end of the data at any step gives -1 rather than an index past
				// it.
				if (cursor < 0 || cursor >= data.length) {
					cursor = -1;
					break;
				}
				byte param = data[cursor];
				cursor++;
				if ((param & 127) != 0) {
					if (cursor >= data.length) {
						cursor = -1;
						break;
					}
					cursor = cursor + (data[cursor] & 255) + 1;
					if (cursor > data.length) {
						cursor = -1;
						break;
					}
				}
				if ((param & 128) != 0) {
					break;
				}
			}
		}
		// A cursor equal to data.length is allowed and means nothing follows the header; run skips
		// such sub-packets because it needs data beyond the header.
		if (cursor >= 0) {
			if (cursor <= data.length) {
				return cursor;
			}
		}
		return -1;
	}
	public final byte[] decodePayload(byte[] packet) {
		// Drops the 4-byte type-and-zero prefix of a session message and decrypts the rest with
		// inboundCounter without advancing it, since dispatchMessage does the bump; messages of 4
		// bytes or fewer give null.
		if (packet.length <= 4) {
			return null;
		}
		ByteBuffer buf = ByteBuffer.wrap(packet, 4, packet.length - 4);
		buf.order(ByteOrder.BIG_ENDIAN);
		byte[] arrayOfBytes = new byte[buf.remaining()];
		buf.get(arrayOfBytes, 0, arrayOfBytes.length);
		CipherBox cipherBox = this.codec;
		int counter = this.inboundCounter;
		return cipherBox.decrypt(counter, arrayOfBytes);
	}
	@Override
	public final void run() {
		// Declare the executor services to null so that we can close them in the finally block if an exception is thrown
		ScheduledExecutorService signalingService = null;
		ExecutorService executorService = null;
		try {
			Logger.info("*** Start RemoteConnectionServiceHandlerThread ***");
			// The buffer is reused for every receive, and DatagramPacket cuts datagrams longer
			// than 512 bytes to its size.
			byte[] recvData = new byte[512];
			try {
				// Priority 0 is Android's default thread priority.
				android.os.Process.setThreadPriority(0);
			} catch (SecurityException e) {
				//Current thread has no privileges to set its priority. Ignore error and continue
			}
			// With no datagram for 35 s, receive throws SocketTimeoutException, which ends the
			// loop and leads to the connection being closed below.
			channel.socket().setSoTimeout(35000);
			executorService = Executors.newSingleThreadExecutor();
			signalingService = Executors.newSingleThreadScheduledExecutor();
			// Start signaling on a different thread
			InetSocketAddress hostSocket = new InetSocketAddress(this.remoteAddress, this.port);
			// Both signaling tasks share one scheduler thread, so they never run at the same time,
			// and scheduleWithFixedDelay waits 500 ms after each run ends before the next.
			signalingService.scheduleWithFixedDelay(new SignalingDispatchTask(4, this, hostSocket), 0L, 500L, TimeUnit.MILLISECONDS);
			// The NAT keep-alive on the same scheduler, at its pace, until the channel ends (shutdownNow below).
			signalingService.scheduleWithFixedDelay(new SignalingDispatchTask(3, this, hostSocket), 0L, 500L, TimeUnit.MILLISECONDS);
			// DiagnosticsTask runs on its own single-thread executor, which is shut down together
			// with the scheduler when run ends.
			executorService.execute(new DiagnosticsTask(this, 0));
			if (this.streamingEnabled) {
				// With streaming enabled, result 4 is reported before any datagram is read.
				this.eventSink.accept(new StreamResultConsumer(4));
			}

			boolean finish = false;
			do {
				DatagramPacket packet = new DatagramPacket(recvData, 0, recvData.length);
				channel.socket().receive(packet);
				int readLength = packet.getLength();
				if (readLength >= 0) {
					// parsePacket returns the first of a chain of sub-packets linked by next;
					// every branch below advances parsed, so the inner loop ends at the chain's
					// end.
					ParsedPacket parsed = BoxWriter.parsePacket(readLength, recvData);
					do {
						byte[] decryptedPayload = (byte[]) parsed.data;
						int header = parsed.header;
						// The header's high byte is the flags byte; the 16-bit word is rebuilt
						// from both bytes for findPayloadOffset, which reads its flags from bits
						// 8-15.
						byte statusByte = (byte)(header >> 8 & 255);
						byte opcodeLowByte = (byte)(header & 255);
						int statusNibble = statusByte & 255;
						int statusWord = ByteUtils.bytesToUnsignedShort(statusByte, opcodeLowByte);
						if (this.verbose) {
							Logger.debug("[RemoteConnectionServiceHandlerThread] VERBOSE LOGGING: received raw message type {}, size {}", HexUtils.toHex(new byte[]{recvData[6], recvData[7]}), readLength);
						}
						// Flags 0xC0 mark a finish command: the rest of the chain is still
						// processed, and then the outer loop stops.
						if (statusNibble == 192) {
							Logger.info("[RemoteConnectionServiceHandlerThread] received finish command");
							parsed = (ParsedPacket) parsed.next;
							finish = true;
						} else if (decryptedPayload != null && decryptedPayload.length >= 2) {
							// The first two bytes are the sender's counter, and the ack sent back
							// names counter + 1; for example, a sub-packet carrying 40 is acked
							// with 41.
							int logicalCounter = ByteUtils.bytesToUnsignedShort(decryptedPayload[0], decryptedPayload[1]);
							int expectedMsgId = logicalCounter + 1;
							// With flag 0x20, bytes 2-3 acknowledge one of our packets: it is
							// removed from outstanding, and if it is the awaited session-init
							// packet, doneLatch is released.
							if ((statusNibble & 32) != 0 && decryptedPayload.length >= 4) {
								int ackCounter = ByteUtils.bytesToUnsignedShort(decryptedPayload[2], decryptedPayload[3]);
								if (ackCounter == this.awaitingAckCounter) {
									this.awaitingAckCounter = -1;
									this.doneLatch.countDown();
								}

								synchronized(this.pendingLock) {
									this.outstanding.remove(ackCounter);
								}
							}

							// A result of -1 means a malformed header; such sub-packets, and those
							// with no bytes after the header, are skipped without an ack.
							int headerLength = findPayloadOffset(statusWord, decryptedPayload);
							if (this.verbose) {
								Logger.debug("[RemoteConnectionServiceHandlerThread] VERBOSE LOGGING: header ends at {} of {} data bytes", headerLength, decryptedPayload.length);
							}

							if (headerLength >= 0 && decryptedPayload.length > headerLength) {
								// An ack is sent for every sub-packet that has data after its
								// header, even when the message is then too short to dispatch.
								this.sendPacket(hostSocket, BoxWriter.buildAck(this.currentCounter(), expectedMsgId));
								// The message starts 4 bytes after the header end, at the type
								// field, past the 4-byte length; the length check below only
								// warns, so mismatched messages are still dispatched.
								int payloadOffset = headerLength + 4;
								if (decryptedPayload.length - payloadOffset < 2) {
									parsed = (ParsedPacket) parsed.next;
								} else {
									if (!checkLengthField(headerLength, decryptedPayload) && !this.payloadMismatchLogged) {
										this.payloadMismatchLogged = true;
										Logger.warn("[RemoteConnectionServiceHandlerThread] ctrl payload length does not match the bytes present, raw type {}, header ends at {} of {} data bytes", HexUtils.toHex(new byte[]{statusByte, opcodeLowByte}), headerLength, decryptedPayload.length);
									}

									byte[] sessionMessage = Arrays.copyOfRange(decryptedPayload, payloadOffset, decryptedPayload.length);
									// Only messages with a body after the type and the two zero
									// bytes consume an inbound counter.
									boolean needsCounterBump = sessionMessage.length > 4;
									int messageType = ByteUtils.bytesToUnsignedShort(sessionMessage[0], sessionMessage[1]);
									if (this.verbose) {
										Logger.debug("[RemoteConnectionServiceHandlerThread] VERBOSE LOGGING: message type {}, sessionMessage {}, sessionMessage size is {}", messageType, HexUtils.toHex(sessionMessage), sessionMessage.length);
									}

									this.dispatchMessage(hostSocket, sessionMessage, messageType, needsCounterBump);
									parsed = (ParsedPacket) parsed.next;
								}
							} else {
								parsed = (ParsedPacket) parsed.next;
							}
						} else {
							parsed = (ParsedPacket) parsed.next;
						}
					} while (parsed != null);
				} else {
					Logger.warn("[RemoteConnectionServiceHandlerThread] read was not successful, terminating connection");
					this.transport.close();
					this.eventSink.accept(new StreamResultConsumer(5));
				}
			} while ((Boolean) this.running.isRunning() && !finish);
		} catch (SocketTimeoutException ex) {
			Logger.error(ex, "[RemoteConnectionServiceHandlerThread]: The connection to the PS timed out");
		} catch (ClosedByInterruptException ex){

		} catch (Exception ex) {
			// Exceptions are logged only while running still reports true.
			if ((Boolean) this.running.isRunning()) {
				Logger.error(ex, "[RemoteConnectionServiceHandlerThread]: An unexpected exception occurred in RemoteConnectionServiceHandlerThread");
			}

		} finally {
			// Close send and recv threads
			if (executorService != null) {
				executorService.shutdownNow();
			}

			if (signalingService != null) {
				signalingService.shutdownNow();
			}
			// doneLatch is counted down on every exit, so anything awaiting it is released even if
			// the session-init ack never arrived.
			this.doneLatch.countDown();
		}

		// Reached both after a normal exit and after any caught exception, so result 5 is reported
		// however the loop ends.
		this.transport.close();
		this.eventSink.accept(new StreamResultConsumer(5));
	}
	public final int currentCounter() {
		// counterLock is reentrant, so callers that already hold it can call this.
		synchronized(this.counterLock) {
			return this.outboundCounter;
		}
	}

	/**
	 * Handles one control message whose first two bytes are its type and whose body after 4 bytes
	 * is encrypted with the inbound counter. Early returns for too-short messages skip the counter
	 * bump at the end, while unknown types still consume a counter when they carry a body.
	 */
	public final void dispatchMessage(InetSocketAddress dest, byte[] sessionMessage, int messageType, boolean needsCounterBump) throws IOException {
		// Every packet this method encodes with BoxWriter.encode is tagged as a plain Message.
		MessageType expectedMsgType = MessageType.Message;
		if (messageType == 1) {
			// Needs at least one ciphertext byte after the 4-byte prefix.
			if (sessionMessage.length < 5) {
				return;
			}

			ByteBuffer buf = ByteBuffer.wrap(sessionMessage, 4, sessionMessage.length - 4);
			buf.order(ByteOrder.BIG_ENDIAN);
			byte[] ciphertext = new byte[buf.remaining()];
			buf.get(ciphertext, 0, ciphertext.length);
			CipherBox cipherBox = this.codec;
			int nextCounter = this.inboundCounter;
			byte[] decrypted = cipherBox.decrypt(nextCounter, ciphertext);
			// A first byte other than 0 or 1 means the counter is off, so 25 counters starting at
			// max(inboundCounter - 25, 0) are tried and the match closest to the current value is
			// kept. For example, at 40 the counters 15 to 39 are tried, and at 10 the counters 0
			// to 24.
			if (decrypted[0] != 1 && decrypted[0] != 0) {
				// Search nearby counters for the one that decrypts to a known status
				int startCounter = Math.max(this.inboundCounter - 25, 0);
				int endCounter = startCounter + 25;
				int bestCounter = -1;
				int bestDistance = Integer.MAX_VALUE;

				for (; startCounter < endCounter; ++startCounter) {
					int recentCtr = startCounter;
					byte[] candidateBody = this.codec.decrypt(recentCtr, ciphertext);
					if (candidateBody[0] == 1 || candidateBody[0] == 0) {
						int distance = Math.abs(startCounter - this.inboundCounter);
						if (distance < bestDistance) {
							bestDistance = distance;
							bestCounter = startCounter;
							decrypted = candidateBody;
						}
					}
				}

				if (bestCounter != -1) {
					this.inboundCounter = bestCounter;
				}
			}

			// Status 1 marks the stream displayable; status 0 clears that flag and reports result
			// 6 unless content is currently blocked.
			byte status = decrypted[0];
			if (status == 1) {
				this.streamDisplayable = true;
			} else if (status == 0 && !this.contentBlocked) {
				this.streamDisplayable = false;
				Logger.info("Received Ctrl message that stream can be displayed");
				this.eventSink.accept(new StreamResultConsumer(6));
			}
		} else if (messageType == 22) {
			// Needs two ciphertext bytes, because both status bytes are read.
			if (sessionMessage.length < 6) {
				return;
			}

			ByteBuffer buf = ByteBuffer.wrap(sessionMessage, 4, sessionMessage.length - 4);
			buf.order(ByteOrder.BIG_ENDIAN);
			byte[] ciphertext = new byte[buf.remaining()];
			buf.get(ciphertext, 0, ciphertext.length);
			CipherBox cipherBox = this.codec;
			int nextCounter = this.inboundCounter;
			byte[] decrypted = cipherBox.decrypt(nextCounter, ciphertext);
			if (decrypted[0] != 1 && decrypted[0] != 0) {
				int startCounter = Math.max(this.inboundCounter - 25, 0);
				int endCounter = startCounter + 25;
				int bestCounter = -1;
				int bestDistance = Integer.MAX_VALUE;

				for (; startCounter < endCounter; ++startCounter) {
					int recentCtr = startCounter;
					byte[] candidateBody = this.codec.decrypt(recentCtr, ciphertext);
					if (candidateBody[0] == 1 || candidateBody[0] == 0) {
						int distance = Math.abs(startCounter - this.inboundCounter);
						if (distance < bestDistance) {
							bestDistance = distance;
							bestCounter = startCounter;
							decrypted = candidateBody;
						}
					}
				}

				if (bestCounter != -1) {
					this.inboundCounter = bestCounter;
				}
			}

			// While displayable, any status other than 1 followed by 0xFF reports result 4 once
			// and sets contentBlocked; a later 1/0xFF status clears it, so the next change is
			// reported again.
			if (this.streamDisplayable) {
				if (decrypted[0] != 1 || (decrypted[1] & 255) != 255) {
					if (!this.contentBlocked) {
						this.eventSink.accept(new StreamResultConsumer(4));
						Logger.info("Received Ctrl message that the stream can't be displayed because of some content that can't be streamed");
						this.contentBlocked = true;
					}
				}
			}

			if (this.contentBlocked && decrypted[0] == 1 && (decrypted[1] & 255) == 255) {
				this.contentBlocked = false;
			}
		} else if (messageType == 51) {
			// Give precedence to the first session ID we receive
			if (!this.sessionIdReceived) {
				this.streamActive = false;
				this.sessionIdReceived = true;
				ByteBuffer buf = ByteBuffer.wrap(sessionMessage, 4, sessionMessage.length - 4);
				buf.order(ByteOrder.BIG_ENDIAN);
				byte[] ciphertext = new byte[buf.remaining()];
				buf.get(ciphertext, 0, ciphertext.length);
				DecodeResult decoded = PsConnectionThread.decodeDeviceName(new DecryptRequest(3, this, ciphertext));
				// A non-negative decoded.counter re-anchors the inbound counter, and the bump at
				// the end then moves it one past the anchor.
				int anchorCounter = decoded.counter;
				if (anchorCounter >= 0) {
					this.inboundCounter = anchorCounter;
				}

				String sessionId;
				if (decoded.getSessionId() != null) {
					sessionId = decoded.getSessionId();
				} else {
					if (decoded.counter >= 0) {
						Logger.debug("[RemoteConnectionServiceHandlerThread]: the console answered '{}' instead of a session id, so a generated one is used; the inbound ctrl channel is anchored on counter {}", (String)decoded.consoleAnswer, anchorCounter);
					} else {
						Logger.debug("[RemoteConnectionServiceHandlerThread]: no counter produced a recognisable session id, so the inbound ctrl channel stays unanchored; the most readable candidate was counter {}: '{}'", decoded.bestCounter, PsConnectionThread.toAscii((byte[])decoded.bestCandidate));
					}

					// A missing id becomes the empty string, which selects a generated id below.
					sessionId = "";
				}

				boolean isIdInvalid = sessionId.isEmpty();
				String using = isIdInvalid ? generateSessionId() : sessionId;
				Logger.debug("[RemoteConnectionServiceHandlerThread]: Received session id, using {} one", !isIdInvalid ? "the console's" : "a generated");
				this.session.sessionId = using;
			}
		} else {
			byte[] responseHeader;
			int nextMsgId;
			byte[] bodyWithHeader;
			// Type 254 is answered with TEMPLATE_A placed after our counter. When
			// pendingSessionInit is set, a one-off message with a fixed prefix and 16 random bytes
			// as hex is sent first, and its counter becomes awaitingAckCounter, released by its
			// ack in run or by resendPending after 10 s.
			if (messageType == 254) {
				synchronized(this.counterLock) {
					if (this.pendingSessionInit) {
						this.pendingSessionInit = false;
						byte[][] parts = new byte[2][];
						nextMsgId = this.currentCounter();
						byte[] randomBytes = new byte[16];
						ThreadLocalRandom.current().nextBytes(randomBytes);
						String sessionBytesHex = HexUtils.toHex(randomBytes);
						// Each body starts with the 2-byte outbound counter it is sent under.
						parts[0] = ByteUtils.shortToBytes(nextMsgId);
						parts[1] = HexUtils.fromHex("00000010000d0000".concat(sessionBytesHex));
						bodyWithHeader = ByteUtils.concatByteArrays(parts);
						responseHeader = BoxWriter.encode(new ParsedPacket(expectedMsgType, bodyWithHeader, null));
						this.incrementCounter();
						nextMsgId = this.currentCounter();
						this.storePendingMessage(nextMsgId, responseHeader);
						this.sendPacket(dest, responseHeader);
						this.awaitingAckCounter = nextMsgId;
					}

					// The reply is built and stored under counterLock but sent after the lock is
					// released.
					byte[][] responseParts = new byte[2][];
					nextMsgId = this.currentCounter();
					responseParts[0] = ByteUtils.shortToBytes(nextMsgId);
					responseParts[1] = HexConstants.TEMPLATE_A;
					bodyWithHeader = ByteUtils.concatByteArrays(responseParts);
					responseHeader = BoxWriter.encode(new ParsedPacket(expectedMsgType, bodyWithHeader, null));
					this.incrementCounter();
					this.storePendingMessage(this.currentCounter(), responseHeader);
				}
				this.sendPacket(dest, responseHeader);
			} else if (messageType == 4) {
				// Type 4 marks the stream active and reports result 7.
				this.streamActive = true;
				this.eventSink.accept(new StreamResultConsumer(7));
			} else if (messageType == 5) {
				if (this.streamActive) {
					ByteBuffer buf = ByteBuffer.wrap(sessionMessage, 4, sessionMessage.length - 4);
					buf.order(ByteOrder.BIG_ENDIAN);
					byte[] ciphertext = new byte[buf.remaining()];
					buf.get(ciphertext, 0, ciphertext.length);
					CipherBox cipherBox = this.codec;
					int nextCounter = this.inboundCounter;
					byte[] decrypted = cipherBox.decrypt(nextCounter, ciphertext);
					// Here recovery scans counters 0 to 19 from the start and keeps the first that
					// decrypts to 0, 1 or 2; if none does, inboundCounter is unchanged and the
					// counter-19 result is used.
					if (decrypted[0] != 0 && decrypted[0] != 1 && decrypted[0] != 2) {
						for (int candidateCounter = 0; candidateCounter < 20; ++candidateCounter) {
							decrypted = this.codec.decrypt(candidateCounter, ciphertext);
							if (decrypted[0] == 0 || decrypted[0] == 1 || decrypted[0] == 2) {
								this.inboundCounter = candidateCounter;
								break;
							}
						}
					}

					// A first byte of 1 reports result 8 and 2 reports result 9; 0 reports
					// nothing.
					if (decrypted[0] == 1) {
						this.eventSink.accept(new StreamResultConsumer(8));
					} else if (decrypted[0] == 2) {
						this.eventSink.accept(new StreamResultConsumer(9));
					}
				}
			} else if (messageType == 32776) {
				// Types 32776 and 32777 (0x8008 and 0x8009) pass their decrypted body to the same
				// handler with true and false respectively; the body is null for a message of 4
				// bytes or fewer.
				byte[] decrypted = this.decodePayload(sessionMessage);
				handlePadJoinResult(true, decrypted, this.eventSink);
			} else if (messageType == 32777) {
				byte[] decrypted = this.decodePayload(sessionMessage);
				handlePadJoinResult(false, decrypted, this.eventSink);
			} else if (messageType == 10) {
				byte[] decrypted = this.decodePayload(sessionMessage);
				PsConnectionThread.dropPad(decrypted, this.eventSinkAlt, this.eventSink);
			} else if (messageType == 32872) {
				byte[] decrypted = this.decodePayload(sessionMessage);
				// This join result is handed both eventSinkExtra and eventSink.
				handlePs5JoinResult(decrypted, this.eventSinkExtra, this.eventSink);
			} else if (messageType == 100) {
				byte[] decrypted = this.decodePayload(sessionMessage);
				handlePasscodeRequest(decrypted, this.eventSink);
			} else if (messageType == 97) {
				byte[] bodyDecrypted = this.decodePayload(sessionMessage);
				// If the body at the current counter is not a valid name frame, counters from
				// max(inboundCounter - 32, 0) to inboundCounter + 32 inclusive are tried, and the
				// first valid one, which is the lowest, re-anchors the channel. For example, at 50
				// it tries 18 to 82; with no match, the original body is passed on.
				if (bodyDecrypted != null && !isValidNameFrame(bodyDecrypted)) {
					ByteBuffer buf = ByteBuffer.wrap(sessionMessage, 4, sessionMessage.length - 4);
					buf.order(ByteOrder.BIG_ENDIAN);
					byte[] ciphertext = new byte[buf.remaining()];
					buf.get(ciphertext, 0, ciphertext.length);
					int base = this.inboundCounter;
					int startCounter = Math.max(base - 32, 0);

					for (int endCounter = this.inboundCounter + 32; startCounter <= endCounter; ++startCounter) {
						byte[] candidateBody = this.codec.decrypt(startCounter, ciphertext);
						if (isValidNameFrame(candidateBody)) {
							Logger.warn("[RemoteConnectionServiceHandlerThread]: inbound ctrl counter was {} but the identity message decrypts at {}, re-anchoring the channel", this.inboundCounter, startCounter);
							this.inboundCounter = startCounter;
							bodyDecrypted = candidateBody;
							break;
						}
					}
				}

				handlePs5Identity(bodyDecrypted, this.eventSink);
			}
		}

		// Applied after any re-anchoring, so the next message is decrypted one past the anchored
		// counter.
		if (needsCounterBump) {
			++this.inboundCounter;
		}

	}


	// Resends packets unacknowledged for 500 ms and drops them after 10 s
	public final void resendPending(InetSocketAddress dest) throws IOException {

		// The pending table stays locked for the whole pass, so storing or acking entries waits
		// for it. sentNanos is not updated on resend, so a packet is resent on every call between
		// 500 ms and 10 s of age, and once more on the call that drops it.
		Object lock = this.pendingLock;
		synchronized(lock) {
			// Collect the expired keys first and remove them after the iteration
			ArrayList<Integer> removeList = new ArrayList<>();

			// Indices stay stable during the loop because removals are deferred to the list below.
			for(int i = 0; i < this.outstanding.size(); ++i) {
				int askey = this.outstanding.keyAt(i);
				PendingPacket pp = (PendingPacket)outstanding.get(askey);
				if(pp != null) {
					long ageMs = (System.nanoTime() - pp.sentNanos) / 1000000L;
					if(ageMs >= 500L){
						this.sendPacket(dest, pp.data);
					}
					// Giving up on the awaited session-init packet releases doneLatch just as its
					// ack would.
					if(ageMs >= 10000L) {
						if (askey == awaitingAckCounter) {
							awaitingAckCounter = -1;
							doneLatch.countDown();
						}
						removeList.add(Integer.valueOf(askey));
					}
				}
			}

			Iterator<Integer> iterator = removeList.iterator();
			while(iterator.hasNext()) {
				int key = iterator.next();
				synchronized(this.pendingLock) {
					this.outstanding.remove(key);
				}
			}
		}
	}
	public final int nextSequence() {
		Object lock = this.sequenceLock;
		// Post-increment under sequenceLock: each caller gets a distinct value, the first being
		// the start value set in the constructor.
		synchronized(lock) {
			return this.sequence++;
		}
	}
	public final void incrementCounter() {
		synchronized(this.counterLock) {
			// Keeps the counter within 16 bits: 65534 becomes 65535, and 65535 becomes 0.
			if (this.outboundCounter >= 65535) {
				Logger.info("Rudp local counter wrap around occurred");
				this.outboundCounter = 0;
			} else {
				this.outboundCounter++;
			}
		}
	}
	public final void sendFrame(int type, byte[] body) throws IOException {
		byte[][] parts = new byte[2][];
		int sequenceNumber = this.nextSequence();
		byte[] encrypted = this.codec.encrypt(sequenceNumber, body);
		InetSocketAddress remote = new InetSocketAddress(this.remoteAddress, this.port);
		// For example, a 20-byte ciphertext with type 0x0123 gives the header 00 00 00 14 01 23 00
		// 00. Unlike the on* senders, this method sends the datagram after counterLock is
		// released.
		int length = encrypted.length;
		byte[] responseBody = HexConstants.TEMPLATE_A;
		// Header: big-endian body length, message type, two zero bytes
		byte[] header = new byte[]{(byte)(length >>> 24), (byte)(length >>> 16), (byte)(length >>> 8), (byte)length, (byte)(type >>> 8), (byte)type, (byte)0, (byte)0};
		parts[0] = header;
		parts[1] = encrypted;
		byte[] finalPayload = ByteUtils.concatByteArrays(parts);
		byte[] pkt;
		synchronized(this.counterLock) {
			int counter = this.currentCounter();
			pkt = BoxWriter.buildPacket(counter, finalPayload);
			this.incrementCounter();
			this.storePendingMessage(this.currentCounter(), pkt);
		}
		this.sendPacket(remote, pkt);
	}
	public final void sendPacket(InetSocketAddress dest, byte[] payload) throws IOException {
		Object lock = this.sendLock;
		// Serialises channel.send across all calling threads; DatagramChannel.send sends the whole
		// buffer as one datagram.
		synchronized(lock) {
			this.channel.send(ByteBuffer.wrap(payload), dest);
		}
	}
	public RudpConnectionThread(DatagramChannel channel, InetAddress remoteAddress, int port, CountDownLatch doneLatch, CountDownLatch readyLatch, ConsoleSession session, CipherBox codec, int packetId, int ctrlCounter, int localCounter, boolean verbose, boolean zeroBasedPackets, boolean streamingEnabled, ConnectionGuard transport, ConsoleEventHandler eventSink, ConsoleEventHandler eventSinkAlt, ConsoleEventHandler eventSinkExtra, ConnectionGuard running) {
		this.channel = channel;
		this.remoteAddress = remoteAddress;
		this.port = port;
		this.doneLatch = doneLatch;
		this.readyLatch = readyLatch;
		this.session = session;
		this.codec = codec;
		// With zeroBasedPackets false, the cipher sequence starts one below packetId; for example,
		// packetId 5 gives a first sequence of 4.
		this.sequence = zeroBasedPackets ? packetId : packetId - 1;
		this.inboundCounter = ctrlCounter;
		this.outboundCounter = localCounter;
		this.verbose = verbose;
		this.streamingEnabled = streamingEnabled;
		this.transport = transport;
		this.eventSink = eventSink;
		this.eventSinkAlt = eventSinkAlt;
		this.eventSinkExtra = eventSinkExtra;
		this.running = running;
		this.sendLock = new Object();
		this.outstanding = new SparseArray<>();
		this.pendingLock = new Object();
		this.counterLock = new Object();
		this.sequenceLock = new Object();
		this.streamDisplayable = false;
		this.contentBlocked = false;
		this.payloadMismatchLogged = false;
		// -1 means no session-init ack is awaited.
		this.awaitingAckCounter = -1;
	}
}
