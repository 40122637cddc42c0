/*
 * A thread that reads framed control messages from a console socket and sends replies over the
 * same socket. Each inbound frame has an 8-byte header: a 4-byte payload length, a 2-byte frame
 * type and two more bytes, followed by an encrypted payload. run loops while runningFlag reports
 * running. It decrypts payloads with cipher at receiveCounter, which advances once per frame that
 * has a payload, and turns frame types into StreamResultConsumer events on eventSink or passes
 * them to PsConnectionThread handlers. Every outgoing encrypted message takes sendCounter++ while
 * holding writeLock, so counter order matches the order of bytes on the wire. The session id from
 * the first type-51 frame goes into sessionHolder, and sessionLatch is then counted down.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import org.tinylog.Logger;

public final class LocalConnectionServiceHandlerThread extends PsConnectionThread {
    public final ConsoleSession sessionHolder;
    /**
     * When true, run emits event 4 before it reads the first frame.
     */
    public final boolean sendInitialState;
    public final CipherBox cipher;
    /**
     * Checked after each frame; run keeps reading while it reports running.
     */
    public final ConnectionGuard runningFlag;
    public final ConnectionGuard closeable;
    /**
     * Counted down once the session id is stored, and again in run's finally block so waiters are
     * released even if no id arrives.
     */
    public final CountDownLatch sessionLatch;
    public final SocketHolder socket;
    /**
     * Guards both the socket output stream and sendCounter, so encryption order and write order
     * cannot interleave between threads.
     */
    public final Object writeLock;
    public final ConsoleEventHandler audioSink;
    public final ConsoleEventHandler videoSink;
    public final ConsoleEventHandler eventSink;
    /**
     * Set when a type-22 frame reports content that can't be streamed. While set, it suppresses
     * the type-1 "can display" event until a type-22 payload starting 01 FF clears it.
     */
    public boolean streamBlocked;
    /**
     * Set by a type-1 status of 1; a type-22 frame can only block the stream while this is true.
     */
    public boolean streamingReady;
    /**
     * Volatile flag that makes only the first type-51 frame set the session id; later ones are
     * ignored.
     */
    public volatile boolean sessionResolved;
    /**
     * The two cipher counters, one per direction. Their starting values come from the constructor,
     * and each must stay in step with the console.
     */
    public int sendCounter;
    public int receiveCounter;

    public LocalConnectionServiceHandlerThread(SocketHolder socket, CountDownLatch sessionLatch, ConsoleSession sessionHolder, CipherBox cipher,
        int sendPacketCount, int receivePacketCount, boolean sendInitialState, ConnectionGuard closeable, ConsoleEventHandler eventSink,
        ConsoleEventHandler audioSink, ConsoleEventHandler videoSink, ConnectionGuard runningFlag) {
        this.writeLock = new Object();
        this.streamingReady = false;
        this.streamBlocked = false;
        this.socket = socket;
        this.sessionLatch = sessionLatch;
        this.sessionHolder = sessionHolder;
        this.cipher = cipher;
        this.sendCounter = sendPacketCount;
        this.receiveCounter = receivePacketCount;
        this.sendInitialState = sendInitialState;
        this.closeable = closeable;
        this.eventSink = eventSink;
        this.audioSink = audioSink;
        this.videoSink = videoSink;
        this.runningFlag = runningFlag;
    }

    @Override
    public final void onPadMessage(int messageType, byte[] payload) {
        try {
            sendCtrlMessage(messageType, payload);
        } catch (IOException e) {
            Logger.warn(e,
                "[LocalConnectionServiceHandlerThread]: An IOException exception occurred while sending ctrl message type 0x{}",
                Integer.toHexString(messageType));
        }
    }

    @Override
    public final void onConnected() {
        try {
            synchronized (this.writeLock) {
                // The fixed TEMPLATE_G bytes go out unencrypted, followed by two zero bytes
                // encrypted at the current sendCounter.
                byte[] msg = ByteUtils.concatByteArrays(HexConstants.TEMPLATE_G, this.cipher.encrypt(this.sendCounter++, new byte[]{0, 0}));
                writeBytes(msg);
            }
        } catch (IOException e) {
            Logger.error(e, "[LocalConnectionServiceHandlerThread]: An IOException exception occurred while sending microphone request");
        }
    }

    @Override
    public final void onPadJoinChanged(boolean joined) {
        try {
            // The third status byte is 0 when joined and 1 when not; the other three bytes are the
            // same in both cases.
            byte[] statusBytes = joined ? new byte[]{0, 1, 0, 89} : new byte[]{0, 1, 1, 89};
            synchronized (this.writeLock) {
                byte[] msg = ByteUtils.concatByteArrays(HexConstants.TEMPLATE_H, this.cipher.encrypt(this.sendCounter++, statusBytes));
                writeBytes(msg);
            }
        } catch (IOException e) {
            Logger.error(e, "[LocalConnectionServiceHandlerThread]: An IOException exception occurred while sending microphone status");
        }
    }

    @Override
    public final void onError(String profilePin) {
        // Sends TEMPLATE_B followed by the UTF-8 pin encrypted at sendCounter. The counter
        // advances before the write, so it has moved on even if the write fails.
        byte[] mainKeyBytes = HexConstants.TEMPLATE_B;
        byte[] pinBytes = profilePin.getBytes(StandardCharsets.UTF_8);
        synchronized (this.writeLock) {
            byte[] msg = ByteUtils.concatByteArrays(mainKeyBytes, this.cipher.encrypt(this.sendCounter++, pinBytes));
            try {
                writeBytes(msg);
            } catch (IOException e) {
                Logger.error(e, "[LocalConnectionServiceHandlerThread]: An IOException exception occurred while sending profile Pin");
            }
        }
    }

    @Override
    public final void onDisconnected() {
        try {
            // TEMPLATE_I is written as-is, with no encryption and no change to sendCounter.
            writeBytes(HexConstants.TEMPLATE_I);
        } catch (IOException e) {
            Logger.error(e, "[LocalConnectionServiceHandlerThread]: An IOException exception occurred while sending rest mode");
        }
    }

    /**
     * Returns null when the frame has no payload, which means frameSize is at most 8. Otherwise it
     * decrypts the bytes after the header at receiveCounter without advancing it; run advances the
     * counter after dispatch.
     */
    public final byte[] decryptFrame(int frameSize, byte[] readBuffer) {
        if (frameSize <= 8) {
            return null;
        }
        ByteBuffer localByteBuffer = ByteBuffer.wrap(readBuffer, 0, frameSize);
        localByteBuffer.order(ByteOrder.BIG_ENDIAN);
        localByteBuffer.position(localByteBuffer.position() + 8);
        byte[] frameData = new byte[localByteBuffer.remaining()];
        localByteBuffer.get(frameData, 0, frameData.length);
        int frameCounter = this.receiveCounter;
        return this.cipher.decrypt(frameCounter, frameData);
    }

    // Decrypts an identity frame; if the current counter yields garbage, searches nearby counters and re-anchors on a match.
    public final byte[] decryptWithResync(int frameSize, byte[] readBuffer) {
        byte[] decrypted = decryptFrame(frameSize, readBuffer);
        if (decrypted == null || PsConnectionThread.isValidNameFrame(decrypted)) {
            return decrypted;
        }
        ByteBuffer localByteBuffer = ByteBuffer.wrap(readBuffer, 0, frameSize);
        localByteBuffer.order(ByteOrder.BIG_ENDIAN);
        localByteBuffer.position(localByteBuffer.position() + 8);
        byte[] frameData = new byte[localByteBuffer.remaining()];
        localByteBuffer.get(frameData, 0, frameData.length);
        // Tries every counter within 32 of receiveCounter, clamped at 0. For example, a counter of
        // 10 tries 0 to 42, and a counter of 100 tries 68 to 132. If none gives a valid name
        // frame, the first decryption is returned and the counter is unchanged.
        int currentCounter = Math.max(this.receiveCounter - 32, 0);
        int endCounter = this.receiveCounter + 32;
        for (; currentCounter <= endCounter; currentCounter++) {
            byte[] candidate = this.cipher.decrypt(currentCounter, frameData);
            if (PsConnectionThread.isValidNameFrame(candidate)) {
                Logger.trace("[LocalConnectionServiceHandlerThread]: inbound ctrl counter was {} but the identity message decrypts at {}, re-anchoring the channel",
                    receiveCounter, currentCounter);
                // Re-anchoring here means run's increment after dispatch makes the next frame
                // decrypt at the matching counter plus one.
                this.receiveCounter = currentCounter;
                return candidate;
            }
        }
        return decrypted;
    }

    /**
     * Decodes the payload through decodeDeviceName starting at offset 0. A counter of 0 or more
     * re-anchors receiveCounter even when no session id is found. An empty return tells run to
     * generate an id.
     */
    public final String parseSessionId(byte[] decrypted) {
        int offset = 0;
        DecodeResult result = PsConnectionThread.decodeDeviceName(new DecryptRequest(offset, this, decrypted));
        int counter = result.counter;
        if (counter >= 0) {
            receiveCounter = counter;
        }
        if (result.getSessionId() != null) {
            return result.getSessionId();
        }
        if (counter >= 0) {
            Logger.debug(
                "[LocalConnectionServiceHandlerThread]: the console answered '{}' instead of a session id, so a generated one is used; the inbound ctrl channel is anchored on counter {}",
                (String) result.consoleAnswer, counter);
        } else {
            Logger.debug(
                "[LocalConnectionServiceHandlerThread]: no counter produced a recognisable session id, so the inbound ctrl channel stays unanchored; the most readable candidate was counter {}: '{}'",
                result.bestCounter, PsConnectionThread.toAscii((byte[]) result.bestCandidate));
        }
        return "";
    }

    /**
     * The header is the 4-byte encrypted length, then the 2-byte type, then two zero bytes. For
     * example, 20 encrypted bytes of type 0x1234 give 00 00 00 14 12 34 00 00. Header and payload
     * go out in one write under writeLock.
     */
    public final void sendCtrlMessage(int messageType, byte[] payload) throws IOException {
        synchronized (this.writeLock) {
            byte[] encrypted = this.cipher.encrypt(this.sendCounter++, payload);
            OutputStream stream = socket.getOutputStream();
            int length = encrypted.length;
            byte[] header = new byte[]{
                    (byte) (length >>> 24),
                    (byte) (length >>> 16),
                    (byte) (length >>> 8),
                    (byte) length,
                    (byte) (messageType >>> 8),
                    (byte) messageType,
                    0,
                    0
            };
            byte[] data = ByteUtils.concatByteArrays(header, encrypted);
            stream.write(data);
            stream.flush();
        }
    }

    @Override
    public final void run() {
        try {
            try {
                // Sets the default thread priority, and ignores a SecurityException if the change
                // is refused.
                android.os.Process.setThreadPriority(0);
            } catch (SecurityException e) {
            }
            Logger.info("*** Start LocalConnectionServiceHandlerThread ***");
            // A read that blocks for 35 s throws SocketTimeoutException, which ends the loop
            // through the catch below.
            socket.setSoTimeout(35000);
            InputStream stream = socket.getInputStream();
            // room for the 8-byte header plus the largest accepted payload
            byte[] readBuffer = new byte[512 + 8];
            if (sendInitialState) {
                eventSink.accept(new StreamResultConsumer(4));
            }
            boolean msgReceived = false;
            do {
                // The header may arrive in pieces, so short reads are topped up until all 8 bytes
                // are in.
                int bytesRead = stream.read(readBuffer, 0, 8);
                if (bytesRead >= 0) {
                    if (bytesRead < 8) {
                        do {
                            int n = stream.read(readBuffer, bytesRead, 8 - bytesRead);
                            if (n < 0) {
                                Logger.info("Input stream returned end of stream. Closing connection");
                                closeable.close();
                                eventSink.accept(new StreamResultConsumer(5));
                                return;
                            }
                            bytesRead += n;
                        } while (bytesRead < 8);
                    }
                    int packetSize = ByteUtils.bytesToInt(readBuffer[0], readBuffer[1], readBuffer[2], readBuffer[3]);
                    // Frames declaring more than 512 payload bytes are not dispatched: their
                    // payload is read and dropped below, and receiveCounter still advances.
                    if (packetSize <= 512) {
                        // Reads until bytesRead reaches packetSize plus 8; a 20-byte payload ends
                        // with 28 bytes in the buffer.
                        if (packetSize > 0) {
                            do {
                                int n = stream.read(readBuffer, bytesRead, packetSize + 8 - bytesRead);
                                if (n < 0) {
                                    Logger.info("Input stream returned end of stream. Closing connection");
                                    closeable.close();
                                    eventSink.accept(new StreamResultConsumer(5));
                                    return;
                                }
                                bytesRead += n;
                            } while (bytesRead < packetSize + 8);
                        }

                        // Bytes 4 and 5 of the header hold the frame type.
                        int frameType = ByteUtils.bytesToUnsignedShort(readBuffer[4], readBuffer[5]);

                        switch (frameType) {
                            case 1:
                                // continue jumps to the loop condition and skips the
                                // receiveCounter increment after the switch. In case 22 this
                                // leaves the counter unchanged for a one-byte payload.
                                if (bytesRead < 9)
                                    continue;
                                ByteBuffer dataBuffer = ByteBuffer.wrap(readBuffer, 0, bytesRead);
                                dataBuffer.order(ByteOrder.BIG_ENDIAN);
                                dataBuffer.position(dataBuffer.position() + 8);
                                byte[] payload = new byte[dataBuffer.remaining()];
                                dataBuffer.get(payload, 0, payload.length);
                                // Only the first decrypted byte is used. Status 1 marks streaming
                                // ready; status 0 clears ready and emits event 6 unless the stream
                                // is blocked.
                                byte status = cipher.decrypt(receiveCounter, payload)[0];
                                if (status == 1) {
                                    streamingReady = true;
                                } else if (status == 0) {
                                    if (!streamBlocked) {
                                        streamingReady = false;
                                        Logger.info("Received Ctrl message that stream can be displayed");
                                        eventSink.accept(new StreamResultConsumer(6));
                                    }
                                }
                                break;

                            case 10:
                                // A type-10 payload is decrypted at the current counter and passed
                                // to dropPad with audioSink.
                                byte[] decrypted = decryptFrame(bytesRead, readBuffer);
                                dropPad(decrypted, audioSink, eventSink);
                                break;

                            case 22:
                                if (bytesRead < 10)
                                    continue;
                                ByteBuffer dataBuffer22 = ByteBuffer.wrap(readBuffer, 0, bytesRead);
                                dataBuffer22.order(ByteOrder.BIG_ENDIAN);
                                dataBuffer22.position(dataBuffer22.position() + 8);
                                byte[] payload22 = new byte[dataBuffer22.remaining()];
                                dataBuffer22.get(payload22, 0, payload22.length);
                                byte[] decrypted22 = cipher.decrypt(receiveCounter, payload22);
                                // While streaming is ready, any payload other than 01 FF emits
                                // event 4 once and sets streamBlocked. For example, 01 00 blocks
                                // the stream, and a later 01 FF unblocks it without emitting an
                                // event.
                                if (streamingReady && (decrypted22[0] != 1 || (decrypted22[1] & 255) != 255)) {
                                    if (!streamBlocked) {
                                        eventSink.accept(new StreamResultConsumer(4));
                                        Logger.info(
                                            "Received Ctrl message that the stream can't be displayed because of some content that can't be streamed");
                                        streamBlocked = true;
                                    }
                                }
                                if (streamBlocked && decrypted22[0] == 1 && (decrypted22[1] & 255) == 255) {
                                    streamBlocked = false;
                                }
                                break;

                            case 97:
                                // Identity frames go through decryptWithResync, so a drifted
                                // receiveCounter can be corrected here.
                                decrypted = decryptWithResync(bytesRead, readBuffer);
                                handlePs5Identity(decrypted, eventSink);
                                break;

                            case 100:
                                decrypted = decryptFrame(bytesRead, readBuffer);
                                handlePasscodeRequest(decrypted, eventSink);
                                break;

                            // Emits event 7 and arms msgReceived, which type-5 frames need before
                            // they are acted on.
                            case 4:
                                eventSink.accept(new StreamResultConsumer(7));
                                msgReceived = true;
                                break;

                            case 5:
                                // Type 5 is ignored when it has no payload or no type-4 frame has
                                // come since the last session id. A first byte of 1 emits event 8,
                                // and a first byte of 2 emits event 9.
                                if (bytesRead <= 8 || !msgReceived)
                                    break;
                                ByteBuffer b5 = ByteBuffer.wrap(readBuffer, 0, bytesRead);
                                b5.order(ByteOrder.BIG_ENDIAN);
                                b5.position(b5.position() + 8);
                                byte[] p5 = new byte[b5.remaining()];
                                b5.get(p5, 0, p5.length);
                                byte[] d5 = cipher.decrypt(receiveCounter, p5);
                                if (d5[0] == 1) {
                                    eventSink.accept(new StreamResultConsumer(8));
                                }
                                if (d5[0] == 2) {
                                    eventSink.accept(new StreamResultConsumer(9));
                                }
                                break;

                            case 51:
                                if (!sessionResolved) {
                                    sessionResolved = true;
                                    String sid = "";
                                    boolean success;
                                    if (bytesRead > 8) {
                                        ByteBuffer bSid = ByteBuffer.wrap(readBuffer, 0, bytesRead);
                                        bSid.order(ByteOrder.BIG_ENDIAN);
                                        bSid.position(bSid.position() + 8);
                                        byte[] pSid = new byte[bSid.remaining()];
                                        bSid.get(pSid, 0, pSid.length);
                                        sid = parseSessionId(pSid);
                                        success = !sid.isEmpty();
                                    } else {
                                        Logger.debug("[LocalConnectionServiceHandlerThread]: Read for session id was too short, read {}", bytesRead);
                                        success = false;
                                    }
                                    if (!success) {
                                        // The fallback id is the current Unix time in seconds
                                        // followed by CryptoUtil.randomBase32(64).
                                        sid = Long.toString(System.currentTimeMillis() / 1000) + CryptoUtil.randomBase32(64);
                                    }
                                    sessionHolder.sessionId = sid;
                                    // sessionId is assigned before the countdown, so waiters
                                    // released by the latch find it set.
                                    sessionLatch.countDown();
                                    Logger.debug("[LocalConnectionServiceHandlerThread]: Received session id, using {} one",
                                        success ? "the console's" : "a generated");
                                    // Disarms type-5 handling until the next type-4 frame.
                                    msgReceived = false;
                                }
                                break;

                            // Types 32776 and 32777 both go to handlePadJoinResult, with true and
                            // false respectively.
                            case 32776:
                                decrypted = decryptFrame(bytesRead, readBuffer);
                                handlePadJoinResult(true, decrypted, eventSink);
                                break;

                            case 32777:
                                decrypted = decryptFrame(bytesRead, readBuffer);
                                handlePadJoinResult(false, decrypted, eventSink);
                                break;

                            case 32872:
                                handlePs5JoinResult(decryptFrame(bytesRead, readBuffer), videoSink, eventSink);
                                break;
                            case 254:
                                // Type 254 is answered with the fixed TEMPLATE_A bytes, with no
                                // encryption and no change to sendCounter.
                                writeBytes(HexConstants.TEMPLATE_A);
                                break;
                            default:
                                break;
                        }
                        // Frames without a payload do not consume a counter value; every frame
                        // with a payload does, whether or not its type is handled.
                        if (packetSize > 0) {
                            receiveCounter++;
                        }
                    } else {
                        // An oversized payload is read and discarded in chunks of at most 512
                        // bytes, stored after the header. For example, 1300 bytes need at least
                        // three reads. The frame type is never examined.
                        for (int left = packetSize; left > 0; left -= bytesRead) {
                            bytesRead = stream.read(readBuffer, 8, Math.min(left, 512));
                            if (bytesRead < 0) {
                                Logger.info("Input stream returned end of stream. Closing connection");
                                closeable.close();
                                eventSink.accept(new StreamResultConsumer(5));
                                return;
                            }
                        }
                        // The counter still advances for a discarded frame, so the next frame
                        // decrypts at the right counter.
                        receiveCounter++;
                    }
                } else {
                    // A read that returns end of stream before any header byte closes the
                    // connection and emits event 5; the loop then rechecks runningFlag.
                    Logger.info("Input stream returned end of stream. Closing connection");
                    closeable.close();
                    eventSink.accept(new StreamResultConsumer(5));
                }
            } while ((Boolean) runningFlag.isRunning());
        } catch (SocketTimeoutException e) {
            Logger.error(e, "[LocalConnectionServiceHandlerThread]: The connection to the PS timed out");
        } catch (Exception e) {
            // Exceptions are logged only while still running, so failures caused by shutting down
            // are not reported.
            if ((Boolean) runningFlag.isRunning()) {
                Logger.error(e, "[LocalConnectionServiceHandlerThread]: An unexpected exception occurred in LocalConnectionServiceHandlerThread");
            }
        } finally {
            // A countDown on a latch already at zero has no effect, so this is harmless after a
            // session id was stored.
            sessionLatch.countDown();
        }
        // Reached when the loop ends or an exception is caught; the early returns above have
        // already closed the connection and emitted event 5.
        closeable.close();
        eventSink.accept(new StreamResultConsumer(5));
    }

    /**
     * Writes raw bytes under writeLock. Java monitors are reentrant, so callers that already hold
     * the lock can call this.
     */
    public final void writeBytes(byte[] encrypted) throws IOException {
        synchronized (this.writeLock) {
            OutputStream stream = this.socket.getOutputStream();
            stream.write(encrypted, 0, encrypted.length);
            stream.flush();
        }
    }
}
