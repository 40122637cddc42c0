package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.ArrayBlockingQueue;

import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.GMac;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.tinylog.Logger;

/**
 * The session driver (missing from the first commit, written from its callers): startLocalStream
 * runs the Takion handshake with the console and then a receive loop on the same socket. Video
 * units are read with FrameHeader, decrypted with the console's keys and go through FrameReorderer
 * (parity repair, order) to the decoder queue; audio units go to packetQueue, which the audio task
 * (DispatchTask2 case 25, started with the receive loop) takes. While it runs, the pads' controller input (PoseMessageQueue) goes out on its socket.
 * The console's data chunks are acknowledged; a rumble event among them goes to the session's listeners.
 *
 * The callers give no stream port (startLocalStream gets only the address), so whoever builds the
 * worker passes the port the console answers on.
 */
public final class StreamWorker {
    /**
     * The data type (a data chunk's marker byte; 0 is a Takion message) of the console's rumble event: three bytes,
     * the second the left (strong, low-frequency) motor and the third the right (weak, high-frequency) one, 0 to 255.
     */
    public static final int DATA_TYPE_RUMBLE = 7;
    public final int streamPort;
    public final ArrayBlockingQueue packetQueue = new ArrayBlockingQueue(64);
    public final Mac engine = new GMac(GCMBlockCipher.newInstance(AESEngine.newInstance()));
    public volatile boolean running;
    public volatile boolean paused;
    public DatagramSocket socket;
    public StreamConfig config;
    public StreamSettings settings;
    /** The audio task's sink, once its first packet came; null before. */
    public volatile AudioSink audioSink;
    /** Hands errors the audio task meets to the session's listeners (RemotePlayRegistrar's ConsoleEventHandler kind 1); may be null. */
    public ConsoleEventHandler listener;
    public FrameReorderer reorderer;
    public Thread receiver;
    public Thread audioTask;
    /** The console's feedback (rumble) is passed on for pads below this count: pad 0 from the start, others once seated. */
    public volatile int feedbackGate = 1;
    /** Per pad, the time of its last input; -1 while the pad is not seated. */
    public final AtomicLongArray padTimestamps = new AtomicLongArray(new long[] {0L, -1L, -1L, -1L});

    /** The pads the stream carries (pads 0 to padCount - 1); a join raises it (PadConnectionHandler kind 1). */
    public volatile int padCount = 1;

    /** Marks a pad seated from now (its timestamp slot was -1). */
    public final void activatePad(int pad) {
        padTimestamps.set(pad, System.currentTimeMillis());
    }

    /**
     * Tells the console on the stream that the pad's controller is connected (the leave sends it disconnected): the
     * console's own controller, a DualSense for a PS5 and a DualShock 4 for a PS4.
     */
    public final void addPad(int pad) {
        ControllerType type = settings.isPS5 ? ControllerType.DUALSENSE : ControllerType.DUALSHOCK4;
        // a controller message may be on its way: the tag engine serves one packet at a time
        synchronized (engine) {
            TakionProtocol.sendControllerConnection(engine, socket, config, pad, true, type);
        }
    }

    /** The remote session's punched streaming channel the stream runs on; null on the local path (a socket of its own). */
    public java.nio.channels.DatagramChannel channel;

    public StreamWorker(int streamPort) {
        this.streamPort = streamPort;
    }

    public final boolean startLocalStream(String sessionId, String ipAddress, CipherBox cipherBox, StreamSettings settings, int streamFlags) {
        InetSocketAddress address = new InetSocketAddress(ipAddress, streamPort);
        try {
            socket = channel != null ? channel.socket() : new DatagramSocket();
            socket.setSoTimeout(1000);
            socket.connect(address);
            StreamConfig streamConfig = TakionProtocol.startSession(socket, address);
            if (streamConfig == null
                    || TakionProtocol.requestProtocolVersion(socket, address, streamConfig, settings.requestV20) == null
                    || TakionProtocol.performBangHandshake(socket, address, cipherBox, sessionId, streamConfig, settings) == null
                    || TakionProtocol.requestStreamInfo(socket, address, streamConfig) == null) {
                Logger.error("Takion handshake with {} failed", address);
                socket.close();
                return false;
            }
            config = streamConfig;
            this.settings = settings;
        } catch (IOException e) {
            Logger.error(e, "Could not open the stream socket");
            if (socket != null) {
                socket.close();
            }
            return false;
        }
        reorderer = new FrameReorderer(config.streamInfo.getResolutionList(), settings.videoFrameBufferSize, true, settings.useVerboseLogging);
        running = true;
        for (int pad = 0; pad < 4; pad++) {
            PoseMessageQueue.getInstance(pad).worker = this;
        }
        receiver = new Thread(this::receiveLoop, "StreamWorker");
        receiver.setDaemon(true);
        receiver.start();
        audioTask = new Thread(new DispatchTask2(25, this, config), "AudioTask");
        audioTask.setDaemon(true);
        audioTask.start();
        return true;
    }

    public final void receiveLoop() {
        byte[] buffer = new byte[65000];
        while (running) {
            DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(datagram);
            } catch (java.net.SocketTimeoutException e) {
                continue;
            } catch (IOException e) {
                // the socket was closed by close()
                break;
            }
            if (paused || datagram.getLength() == 0) {
                continue;
            }
            byte type = buffer[0];
            if (type == PacketType2.TAKION_PACKET_TYPE_VIDEO.getNumber()) {
                FrameHeader header = new FrameHeader((byte) 2, config.isExtended());
                header.readHeader(new ByteSource2(buffer, datagram.getLength()));
                CryptoUtil.applyAesCtr(CryptoUtil.aesCipher4, config.remoteKeys, header.timestamp + 16L, header.payload, new byte[16]);
                reorderer.findIndexFor(header);
            } else if (type == PacketType2.TAKION_PACKET_TYPE_AUDIO.getNumber()) {
                packetQueue.offer(Arrays.copyOf(buffer, datagram.getLength()));
            } else if (type == PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()) {
                handleControl(buffer, datagram.getLength());
            }
        }
    }

    /** Acknowledges a data chunk of the console (as the handshake does) and hands a rumble event in it to the listeners. */
    public final void handleControl(byte[] buffer, int length) {
        SerializedRecord record = new SerializedRecord();
        try {
            record.readHeader(new ByteSource2(buffer, length));
        } catch (java.nio.BufferUnderflowException e) {
            Logger.warn("Dropped a control packet of {} bytes, shorter than its chunk", length);
            return;
        }
        if (record.kind != ChunkType.TAKION_CHUNK_TYPE_DATA.getNumber()) {
            return;
        }
        SerializedRecord ack = new SerializedRecord(config.tag, (byte) 3, (byte) 0, (short) (HexConstants.TEMPLATE_C.length + 12), record.sequence, 102400L);
        ack.payload = HexConstants.TEMPLATE_C;
        synchronized (engine) {
            byte[] packet = TakionProtocol.encryptPacket(engine, ack, config, new byte[16]);
            try {
                socket.send(new DatagramPacket(packet, packet.length));
            } catch (IOException e) {
                Logger.warn(e, "Could not acknowledge the console's data");
            }
        }
        byte[] payload = record.payload;
        // the first byte names the pad; feedback for a pad the console has not seated yet is not passed on
        if (record.subKind == 1 && record.marker == DATA_TYPE_RUMBLE && payload.length >= 3 && (payload[0] & 0xFF) < feedbackGate && listener != null) {
            int left = payload[1] & 0xFF;
            int right = payload[2] & 0xFF;
            listener.accept((ResultConsumer) item -> ((ConsoleItem) item).onRumble(left, right));
        }
    }

    /** Notes that the console's feedback for a pad it has just seated now passes (feedbackGate covers it). */
    public final void raiseFeedbackGate(int pad) {
        Logger.info("Console feedback for pad {} passes now: pads 0 to {}", Integer.valueOf(pad), Integer.valueOf(feedbackGate - 1));
    }

    /** Plays one audio packet: the sink's handler is made from the stream's audio header on the first. */
    public final void handlePacket(PacketHeader header, StreamConfig streamConfig, AudioSink sink) {
        if (sink.handler == null) {
            sink.handler = new AudioFrameHandler(streamConfig.streamInfo.getAudioHeader().toByteArray(), settings.audioBufferSizeMultiplier, settings.swapStereoChannels);
            audioSink = sink;
        }
        sink.handler.handleEvent(header);
    }

    /** Hands an error of the session to the listeners. */
    public final void reportError(SessionErrorEvent event) {
        Logger.error("Stream error: {}", event);
        if (listener != null) {
            listener.accept((ResultConsumer) item -> ((ConsoleItem) item).reportError(event));
        }
    }

    /** Says goodbye to the console, stops the receive loop and the audio task (its track released) and closes the socket. */
    public final void close() throws InterruptedException {
        if (!running) {
            return;
        }
        running = false;
        for (int pad = 0; pad < 4; pad++) {
            if (PoseMessageQueue.getInstance(pad).worker == this) {
                PoseMessageQueue.getInstance(pad).worker = null;
            }
        }
        // a controller message may be on its way: the tag engine serves one packet at a time
        synchronized (engine) {
            TakionProtocol.sendDisconnect(engine, socket, config);
        }
        socket.close();
        receiver.join(2000);
        // the audio task waits on the queue: the interrupt ends it
        audioTask.interrupt();
        audioTask.join(2000);
        if (audioSink != null) {
            audioSink.handler.release();
        }
    }

    /** Asks the console for a key frame (the video decode task's and the decoder's requests). */
    public final void requestIdrFrame() {
        synchronized (engine) {
            TakionProtocol.sendIdrRequest(engine, socket, config);
        }
    }

    /** Sends one microphone packet (three Opus frames) to the console as an audio datagram. */
    public final void sendAudio(PacketHeader packet) {
        synchronized (engine) {
            TakionProtocol.sendAudioPacket(engine, socket, config, packet);
        }
    }

    /** Sends one controller message of a pad (PoseMessageQueue) to the console as one input datagram. */
    public final void sendControllerEvents(byte[] events) {
        synchronized (engine) {
            TakionProtocol.sendEncryptedInput(engine, socket, config, events, new byte[16]);
        }
    }
}
