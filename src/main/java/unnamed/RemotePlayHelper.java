/*
 * Keeps one target object whose type depends on the constructor: a SharedPreferences (kind 16), a
 * blocking DatagramChannel (kind 1), or whatever the generic constructor receives, such as a
 * TvButtonMappingActivity. Each method casts target to the type it needs, so calling a method on a
 * helper built for another type throws ClassCastException. performHandshake drives a UDP exchange
 * of three request/reply steps plus an acknowledgement, and uses sendAndReceive for each
 * resend-and-wait round. requestRemoteControl, performRegistRequest and performSessionRequest each
 * build a request from a RemotePlaySession and pass it through performHandshake to the session's
 * address and port. They then read the status line and headers of the returned body. The mapping
 * callbacks forward recorder events to the activity's UI thread.
 */
package unnamed;

import android.content.Context;
import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.arch.core.util.Function;

import com.bellarex.psplay.TvButtonMappingActivity;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

import org.tinylog.Logger;

public class RemotePlayHelper implements MappingListener {

    /**
     * Records which constructor built the helper: 16 for the Context one, 1 for the channel one,
     * and the caller's value for the generic one. No method here reads it, so the caller has to
     * know which methods match target.
     */
    public final int kind;

    /**
     * The object every method casts: the preferences for clearChannelPreferences, the channel for
     * the network methods, and the activity for the mapping callbacks. It is public and mutable,
     * so replacing it redirects all later calls.
     */
    public Object target;

    public RemotePlayHelper(Context context) {
        this.kind = 16;
        // Throws NullPointerException for a null context before any preference lookup happens.
        context.getClass();
        // Going through the application context keeps the helper from holding the passed context
        // itself; mode 0 is Context.MODE_PRIVATE.
        this.target = context
                .getApplicationContext()
                .getSharedPreferences("pxplay_tv_home_channel", 0);
    }

    /**
     * Stores obj and i without checks; nothing here verifies that obj fits the methods later
     * called on this helper.
     */
    public RemotePlayHelper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public RemotePlayHelper(DatagramChannel channel) throws IOException {
        this.kind = 1;
        if (channel == null) {
            // Binding to port 0 lets the system choose a free local port.
            DatagramChannel opened = DatagramChannel.open();
            this.target = opened;
            opened.socket().bind(new InetSocketAddress(0));
            opened.socket().setReuseAddress(true);
        }
        else {
            // A supplied channel is used as given and receives the same blocking mode, 65535-byte
            // receive buffer and 100 ms receive timeout set below. That timeout bounds each read
            // in sendAndReceive, so five silent reads take about 0.5 s per send.
            this.target = channel;
        }
        ((DatagramChannel) this.target).configureBlocking(true);
        ((DatagramChannel) this.target).socket().setReceiveBufferSize(65535);
        ((DatagramChannel) this.target).socket().setSoTimeout(100);
    }

    /**
     * Sends data, then makes up to five reads and keeps the first datagram of at least 8 bytes
     * that packetFilter accepts. With 10 sends of 5 reads at 100 ms each, a silent peer costs
     * about 5 s before the method gives up. It never returns null: with no accepted packet the
     * result is an empty RudpPayload built with length 0, which callers reject by its empty data.
     */
    public RudpPayload sendAndReceive(byte[] data, InetAddress address, int port, Function packetFilter) throws IOException {
        DatagramChannel datagramChannel = (DatagramChannel) this.target;
        int sendCounter = 0;
        while (true) {
            // Every round resends the full data to the same destination. Nothing here connects the
            // channel, so replies are told apart only by packetFilter.
            datagramChannel.send(ByteBuffer.wrap(data), new InetSocketAddress(address, port));
            RudpPayload response = null;
            int receiveCounter = 0;
            while (receiveCounter < 5) {
                try {
                    // A new buffer is used for each read; DatagramPacket truncates anything longer
                    // than 32767 bytes to that size.
                    byte[] receiveBuffer = new byte[32767];
                    DatagramPacket datagramPacket = new DatagramPacket(receiveBuffer, 0, 32767);
                    datagramChannel.socket().receive(datagramPacket);
                    int length = datagramPacket.getLength();
                    byte[] finalbuffer = new byte[length];
                    System.arraycopy(receiveBuffer, 0, finalbuffer, 0, length);
                    // The filter sees the full 32767-byte buffer, not the trimmed copy, and bytes
                    // past the datagram's length are zero. Datagrams shorter than 8 bytes skip the
                    // filter, and rejected ones still use up one of the five reads.
                    if (length >= 8 && ((Boolean) packetFilter.apply(receiveBuffer)).booleanValue()) {
                        response = new RudpPayload(finalbuffer, length);
                        break;
                    }
                    receiveCounter++;
                }
                catch (SocketTimeoutException e) {
                    // A timeout counts as a read, so the inner loop ends after five timeouts or
                    // rejected packets combined.
                    receiveCounter++;
                }
                catch (IOException e2) {
                    // Any other I/O failure ends this round as if nothing arrived; the outer loop
                    // may still resend.
                    Logger.error(e2, "An IOException occurred in RudpSocket during receive");
                    response = null;
                    break;
                }
            }
            if (response == null) {
                response = new RudpPayload(new byte[0], 0);
            }
            sendCounter++;
            // An empty answer is retried by sending the data again, up to ten times.
            if (response.number == 0 && sendCounter < 10) {
                continue;
            }
            return response;
        }
    }

    /**
     * Builds a cipher from keyHex and the base64 seed and sends a RemoteControlRequest through
     * performHandshake without waiting on the final acknowledgement. It returns a status-only
     * RemoteControlResult for a non-OK reply, a full one for OK, or null when no reply body
     * arrives.
     */
    public RemoteControlResult requestRemoteControl(RemotePlaySession remotePlaySession, String url, String keyHex, String encodedSeed) throws IOException {
        HolePunchResult holePunchResult = remotePlaySession.streamSocket;
        byte[] key = HexUtils.fromHex(keyHex);
        // Flag 2 is Base64.NO_WRAP. The seed must decode to at least 8 bytes, since seed[7] is
        // read next.
        byte[] seed = Base64.decode(encodedSeed, 2);
        // Each offset is the top five bits of a seed byte times 112: seed[0] = 0xA5 (165) gives
        // 165 >> 3 = 20, so i = 2240. Both offsets lie between 0 and 31 × 112 = 3472.
        int i = ((seed[0] & 0xFF) >> 3) * 112;
        int i2 = ((seed[7] & 0xFF) >> 3) * 112;
        PSRegistrationModel pSRegistrationModel = remotePlaySession.registrationModel;
        // Both factories take the same key, offsets and seed; isPS5() alone picks which one is
        // used.
        CipherBox cipherBox = pSRegistrationModel.isPS5() ? CryptoUtil.createPs5Cipher(key, i, i2, seed) : CryptoUtil.createPs4Cipher(key, i, i2, seed);
        StreamSettings streamSettings = remotePlaySession.keyStore;
        boolean ps5 = pSRegistrationModel.isPS5();
        InetAddress inetAddress = holePunchResult.address;
        RemoteControlRequest controlRequest = new RemoteControlRequest();
        controlRequest.cipher = cipherBox;
        controlRequest.streamSettings = streamSettings;
        controlRequest.url = url;
        controlRequest.ps5 = ps5;
        controlRequest.address = inetAddress;
        RudpPayload request = new RudpPayload(controlRequest);
        // With keepAlive false, performHandshake sends its closing acknowledgement once without
        // waiting for a reply.
        RudpPayload responseHttp = performHandshake(request, holePunchResult.address, holePunchResult.port, false);
        if (responseHttp != null) {
            byte[] responseData = responseHttp.data;
            if (responseData != null) {
                String responseString = new String(responseData, StandardCharsets.UTF_8);
                // The status is parsed from the whole body as UTF-8 text, and the headers are
                // parsed from the same bytes next.
                ResponseStatus statusCode = HttpClientHolder.parseStatus(responseString);
                if (!ResponseStatus.OK.equals(statusCode)) {
                    Logger.warn("Remote ctrl status code was not OK. Status code: {}", statusCode);
                    int statusCode2 = statusCode.code();
                    return new RemoteControlResult(statusCode2);
                }
                HashMap headers = ByteUtils.parseHeaders(responseData);
                String typeHeader = (String) headers.get("RP-Server-Type");
                int serverTypeFlag;
                // A present RP-Server-Type header sets the flag to 1 whatever it decrypts to. When
                // isPS5() is false, the first two decrypted bytes are read little-endian. Bytes 01
                // 00 give 1 and change nothing, while 02 00 give 2 and make clampToSupported
                // adjust keyStore, the same StreamSettings object that was placed on the request.
                // Fewer than two decrypted bytes throw BufferUnderflowException.
                if (typeHeader != null) {
                    byte[] decodedType = cipherBox.decrypt(0, Base64.decode(typeHeader, 2));
                    if (!pSRegistrationModel.isPS5()) {
                        ByteBuffer typeBuffer = ByteBuffer.wrap(decodedType);
                        typeBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        short typeShort = typeBuffer.getShort();
                        if (typeShort != 1) {
                            remotePlaySession.keyStore.clampToSupported();
                        }
                    }
                    serverTypeFlag = 1;
                }
                else {
                    serverTypeFlag = 0;
                }
                String prohibit = (String) headers.get("RP-Prohibit");
                boolean pro = false;
                // The header is trimmed and compared with "0": an absent header or " 0 " leaves
                // pro false, while "1" or any other text sets it.
                if (prohibit != null && !prohibit.trim().equals("0")) {
                    pro = true;
                }
                int responseLength = responseHttp.number;
                int requestLength = request.number;
                return new RemoteControlResult(cipherBox, requestLength, serverTypeFlag, responseLength, pro);
            }
        }
        // Reached when the handshake returned null or its data was null.
        Logger.warn("Remote ctrl was not successful");
        return null;
    }

    /**
     * Derives a one-off cipher from a key table and the session secret, and sends a RegistRequest
     * through performHandshake with a waited acknowledgement. It then decrypts the part of the
     * reply after the header block and reads the keys, nickname and MAC from it. A non-OK status
     * gives a status-only RegistResult; a failed exchange or a missing required header gives null.
     */
    public RegistResult performRegistRequest(RemotePlaySession remotePlaySession) throws IOException {
        HolePunchResult holePunchResult = remotePlaySession.streamSocket;
        byte[] randomPayload = new byte[480];
        // The same 480 random bytes go into the request and, through byte 397, also choose the key
        // table column.
        new SecureRandom().nextBytes(randomPayload);
        PSRegistrationModel pSRegistrationModel = remotePlaySession.registrationModel;
        boolean ps5 = pSRegistrationModel.isPS5();
        // The low five bits choose a column from 0 to 31. For example, 0x6B (107) & 31 = 11, so
        // key byte n is table entry n × 32 + 11, that is 11, 43, … 491. Each table therefore needs
        // at least 15 × 32 + 31 + 1 = 512 entries.
        int i = randomPayload[397] & 31;
        // The secret must hold at least 16 bytes, one per key byte.
        byte[] keyMask = remotePlaySession.secretBuffer;
        PlatformType f = PlatformType.PS5;
        // f is fixed, so f.equals(g) is true exactly when isPS5() is true.
        PlatformType g = ps5 ? f : PlatformType.PS4;
        CipherBox cipherBox;
        if (f.equals(g)) {
            byte[] key = new byte[16];
            for (int i2 = 0; i2 < 16; i2++) {
                key[i2] = CryptoUtil.ps5KeyTable[(i2 * 32) + i];
            }
            for (int i3 = 0; i3 < 16; i3++) {
                SecureRandom random = CryptoUtil.random;
                // Each selected table byte is XORed with the matching secret byte to give the
                // final key.
                key[i3] = (byte) (key[i3] ^ keyMask[i3]);
            }
            byte[] iv = new byte[16];
            // A fresh random IV is drawn for every request.
            CryptoUtil.random.nextBytes(iv);
            cipherBox = new CipherBox(key, iv, CryptoUtil.ps5CipherSpec);
        }
        else {
            // Same derivation as above, with the other key table and cipher spec.
            byte[] key = new byte[16];
            for (int i4 = 0; i4 < 16; i4++) {
                key[i4] = CryptoUtil.ps4KeyTable[(i4 * 32) + i];
            }
            for (int i5 = 0; i5 < 16; i5++) {
                SecureRandom random = CryptoUtil.random;
                key[i5] = (byte) (key[i5] ^ keyMask[i5]);
            }
            byte[] iv = new byte[16];
            CryptoUtil.random.nextBytes(iv);
            cipherBox = new CipherBox(key, iv, CryptoUtil.ps4CipherSpec);
        }

        RegistRequest registRequest = new RegistRequest(cipherBox, randomPayload, ps5, pSRegistrationModel.getAccountId(), remotePlaySession.pairingSecret);
        // With keepAlive true, the closing acknowledgement goes through sendAndReceive. It is
        // resent until a packet matching step 3 arrives or ten sends pass.
        RudpPayload responseRegister = performHandshake(new EncodedRequest(registRequest), holePunchResult.address, holePunchResult.port, true);
        if (responseRegister != null) {
            byte[] responseBody = responseRegister.data;
            if (responseBody != null) {
                ResponseStatus statusCode = HttpClientHolder.parseStatus(new String(responseBody, StandardCharsets.UTF_8));
                if (!ResponseStatus.OK.equals(statusCode)) {
                    Logger.warn("Remote regist status code was not OK. Status code: {}", statusCode);
                    return new RegistResult(statusCode.code());
                }
                // Bytes 13 10 13 10 are CR LF CR LF, the blank line after the plain headers; only
                // the bytes after it are decrypted.
                byte[] fragmentDelimiter = {13, 10, 13, 10};
                byte[] headerBytes = new byte[0];
                // A linear scan compares up to four bytes at each start index. With the separator
                // at index 10, startOfPayload is 14 and length − 14 bytes are copied. Without a
                // separator, headerBytes stays empty and an empty array is decrypted.
                for (int i6 = 0; i6 < responseBody.length; i6++) {
                    int j = 0;
                    while (j < 4) {
                        int k = i6 + j;
                        if (k >= responseBody.length || responseBody[k] != fragmentDelimiter[j]) {
                            break;
                        }
                        j++;
                    }
                    if (j == 4) {
                        int startOfPayload = i6 + 4;
                        headerBytes = new byte[responseBody.length - startOfPayload];
                        System.arraycopy(responseBody, startOfPayload, headerBytes, 0, headerBytes.length);
                        break;
                    }
                }
                byte[] decryptedHeaders = cipherBox.decrypt(0, headerBytes);
                HashMap headers = ByteUtils.parseHeaders(decryptedHeaders);
                String nickname = ps5 ? (String) headers.get("PS5-Nickname") : (String) headers.get("PS4-Nickname");
                String registKey = ps5 ? (String) headers.get("PS5-RegistKey") : (String) headers.get("PS4-RegistKey");
                // A missing key returns null rather than a status result, so callers can tell it
                // from a failed exchange only through the log.
                if (registKey == null) {
                    Logger.warn("Regist key not found in remote regist http headers. Headers: {}", headers);
                    return null;
                }
                String rpKey = (String) headers.get("RP-Key");
                if (rpKey == null) {
                    Logger.warn("RP-Key not found in remote regist http headers. Headers: {}", headers);
                    return null;
                }
                String macAddress = (String) headers.get("PS5-Mac");
                // Both MAC headers are tried in this order regardless of isPS5(); if neither is
                // present the MAC becomes an empty string instead of failing.
                if (macAddress == null && (macAddress = (String) headers.get("PS4-Mac")) == null) {
                    Logger.warn("PS Mac not found in remote regist http headers. Headers: {}", headers);
                    macAddress = "";
                }
                // A missing nickname is reported as "unknown".
                return new RegistResult(registKey, rpKey, nickname == null ? "unknown" : nickname, macAddress);
            }
        }
        Logger.warn("Remote regist was not successful");
        return null;
    }

    /**
     * Runs three request/reply steps and an acknowledgement: an InitRequest, then a CookieRequest
     * echoing the init reply's session bytes, then a SessionMessage carrying
     * bytePackaging.toBytes(). PacketMatcher 0, 1 and 2 pick each reply. Any empty,
     * length-mismatched or too-short reply logs and returns null. The result is the final reply's
     * data minus its two leading id bytes, tagged with msgID1 + 2.
     */
    public RudpPayload performHandshake(ByteArraySource bytePackaging, InetAddress address, int port, boolean keepAlive) throws IOException {
        // msgID1 lies in [511, 24575), so even msgID1 + 2 is at most 24576 and fits a 16-bit
        // field. msgID2 lies in [32768, Integer.MAX_VALUE) and becomes the tag.
        int msgID1 = ThreadLocalRandom.current().nextInt(511, 24575);
        int msgID2 = ThreadLocalRandom.current().nextInt(32768, Integer.MAX_VALUE);
        String msgIdHex = HexUtils.toHex(ByteUtils.shortToBytes(msgID1));
        long tag = msgID2;

        // The payload is built as hex text and then decoded: msgID1's two bytes, fixed bytes, the
        // tag's bytes, then two more fixed bytes. The cookie step repeats this prefix exactly, so
        // both must change together.
        byte[] payload = HexUtils.fromHex(msgIdHex + "0b0101000100" + HexUtils.toHex(ByteUtils.longToBytes(tag)) + "0582");
        RudpPayload clientHelloSession = sendAndReceive(BoxWriter.encode(new ParsedPacket(MessageType.InitRequest, payload, null)), address, port, new PacketMatcher(0));
        byte[] responseBytes = clientHelloSession.data;
        // A reply is accepted only if data is non-empty and number equals data.length; the empty
        // result of a failed sendAndReceive fails the first test.
        if (responseBytes.length <= 0 || clientHelloSession.number != responseBytes.length) {
            Logger.warn("Expected remote init response not received or valid. Response length: {}", responseBytes.length);
            return null;
        }
        PacketWriter reader = new PacketWriter(responseBytes, responseBytes.length);
        // The low 12 bits of the first short give the message size. For example, 0x1024 gives 36,
        // so 36 − 8 = 28 data bytes are read, or fewer if the buffer holds less.
        int messageSize = reader.nextShort() & 0xfff;
        reader.skipField();
        // Called to advance the reader past the type field.
        MessageType.fromCode(reader.nextShort());
        int extraNetworkData = ((ByteBuffer) reader.buffer).remaining();
        byte[] extraData = (messageSize > 8) ? reader.readBytes(Math.min(messageSize - 8, extraNetworkData)) : null;
        if (((ByteBuffer) reader.buffer).remaining() >= 8) {
            new ParsedPacket().readFrom(reader);
        }

        // The init data must exceed 8 bytes, and everything after index 8 is echoed back; 20 data
        // bytes give a 12-byte sessionId.
        if (extraData == null || extraData.length <= 8) {
            Logger.warn("Expected remote init response message data size in buffer was too small {}", extraData == null ? 0 : extraData.length);
            return null;
        }
        byte[] sessionId = Arrays.copyOfRange(extraData, 8, extraData.length);
        byte[] clientMessageData = HexUtils.fromHex(HexUtils.toHex(ByteUtils.shortToBytes(msgID1)) + "0b0101000100" + HexUtils.toHex(ByteUtils.longToBytes(tag)) + "0582" + HexUtils.toHex(sessionId));
        RudpPayload cookiesession = sendAndReceive(BoxWriter.encode(new ParsedPacket(MessageType.CookieRequest, clientMessageData, null)), address, port, new PacketMatcher(1));
        responseBytes = cookiesession.data;
        if (responseBytes.length <= 0 || cookiesession.number != responseBytes.length) {
            Logger.warn("Expected remote cookie response not received or valid");
            return null;
        }
        reader = new PacketWriter(responseBytes, responseBytes.length);
        messageSize = reader.nextShort() & 0xfff;
        reader.skipField();
        MessageType.fromCode(reader.nextShort());
        extraNetworkData = ((ByteBuffer) reader.buffer).remaining();
        extraData = (messageSize > 8) ? reader.readBytes(Math.min(messageSize - 8, extraNetworkData)) : null;
        if (((ByteBuffer) reader.buffer).remaining() >= 8) {
            new ParsedPacket().readFrom(reader);
        }

        // Only the first two bytes of the cookie data are used, so two are enough.
        if (extraData == null || extraData.length < 2) {
            Logger.warn("Expected remote cookie response message data size in buffer was too small {}", extraData == null ? 0 : extraData.length);
            return null;
        }

        byte[][] headerParts = new byte[2][];
        // The acknowledged id is the peer's id plus one: if the two bytes read as 4660, the header
        // acknowledges 4661.
        int expectedById = ByteUtils.bytesToUnsignedShort(extraData[0], extraData[1]) + 1;
        // The header holds this side's next id, msgID1 + 1, and the acknowledged id; the body
        // repeats the next id before the caller's bytes.
        byte[] nextMsgId = headerParts[0] = ByteUtils.shortToBytes(msgID1 + 1);
        headerParts[1] = ByteUtils.shortToBytes(expectedById);
        byte[] establishRequestHeader = ByteUtils.concatByteArrays(headerParts);
        byte[] establishRequestBody = ByteUtils.concatByteArrays(nextMsgId, bytePackaging.toBytes());

        ParsedPacket bodyFragment = new ParsedPacket(MessageType.Message, establishRequestBody, null);
        // The caller's request travels as a Message fragment nested inside the SessionMessage.
        RudpPayload establishmentResponse = sendAndReceive(BoxWriter.encode(new ParsedPacket(MessageType.SessionMessage, establishRequestHeader, bodyFragment)), address, port, new PacketMatcher(2));
        responseBytes = establishmentResponse.data;
        if (responseBytes.length <= 0 || establishmentResponse.number != responseBytes.length) {
            Logger.warn("Expected remote session response not received or valid: Response length: {}", responseBytes.length);
            return null;
        }

        reader = new PacketWriter(responseBytes, responseBytes.length);
        messageSize = reader.nextShort() & 0xfff;
        reader.skipField();
        MessageType.fromCode(reader.nextShort());
        extraNetworkData = ((ByteBuffer) reader.buffer).remaining();
        extraData = (messageSize > 8) ? reader.readBytes(Math.min(messageSize - 8, extraNetworkData)) : null;
        if (((ByteBuffer) reader.buffer).remaining() >= 8) {
            new ParsedPacket().readFrom(reader);
        }

        if (extraData == null || extraData.length < 2) {
            Logger.warn("Expected remote session response message data size in buffer was too small {}", extraData == null ? 0 : extraData.length);
            return null;
        }

        // Recomputed from the session reply for the acknowledgement.
        expectedById = ByteUtils.bytesToUnsignedShort(extraData[0], extraData[1]) + 1;
        // This side's id advances a second time, to msgID1 + 2, for both the acknowledgement and
        // the returned payload.
        int actualMsgId = msgID1 + 2;
        Logger.debug("Finish remote session response message logic");

        byte[] ackPacket = BoxWriter.buildAck(actualMsgId, expectedById);
        // With keepAlive, the acknowledgement waits for a packet matched by step 3. Otherwise it
        // is sent once, and a lost acknowledgement goes unnoticed here.
        if (keepAlive) {
            sendAndReceive(ackPacket, address, port, new PacketMatcher(3));
        } else {
            DatagramChannel datagramChannel = (DatagramChannel) this.target;
            datagramChannel.send(ByteBuffer.wrap(ackPacket), new InetSocketAddress(address, port));
        }

        // Drops the two id bytes; the rest is the status line and headers that callers parse.
        byte[] actualResponse = Arrays.copyOfRange(extraData, 2, extraData.length);
        return new RudpPayload(actualResponse, actualMsgId);
    }

    /**
     * Sends a SessionInitRequest for str through performHandshake with a waited acknowledgement. A
     * non-OK status yields a SessionInitResult with the code and RP-Application-Reason, which may
     * be null. An OK reply with RP-Nonce yields the nonce, and anything else returns null.
     */
    public SessionInitResult performSessionRequest(RemotePlaySession remotePlaySession, String str) throws IOException {
        HolePunchResult holePunchResult = remotePlaySession.streamSocket;
        SessionInitRequest initRequest = new SessionInitRequest(str, remotePlaySession.registrationModel.isPS5(), holePunchResult.address);
        RudpPayload response = performHandshake(new EncodedRequest(initRequest), holePunchResult.address, holePunchResult.port, true);
        if (response != null && response.data != null) {
            String responseString = new String(response.data, StandardCharsets.UTF_8);
            HashMap headers = ByteUtils.parseHeaders(response.data);
            ResponseStatus status = HttpClientHolder.parseStatus(responseString);
            if (!ResponseStatus.OK.equals(status)) {
                String reason = (String) headers.get("RP-Application-Reason");
                Logger.warn("Remote session init status code was not OK. Status code: {}", status);
                return new SessionInitResult(status.code(), reason);
            }
            String nonce = (String) headers.get("RP-Nonce");
            if (nonce != null) {
                return new SessionInitResult(nonce);
            }
            Logger.warn("Remote session init response did not contain RP-Nonce. Headers: {}", headers);
            return null;
        }
        Logger.warn("Remote session init was not successful");
        return null;
    }

    public void clearChannelPreferences() {
        // Needs the kind 16 preferences. It sets enabled to false and removes the stored channel
        // id and dismissed keys; commit() writes synchronously on the calling thread.
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("enabled", false);
        edit.remove("channel_id");
        edit.remove("dismissed_program_keys");
        edit.commit();
    }

    // The TV mapping editor's recorder listener (the target is a TvButtonMappingActivity). The first commit names these
    // dispatchMappingInput, runOnMainThread, refreshOnMainThread and showToast: the same four calls of MappingListener.
    @Override
    public void onJoystickMapped(int i, GamepadMappingInput gamepadMappingInput) {
        // With no selected device in the view model state, the mapped input is dropped. Otherwise
        // keyFilter.begin gets the index, the input and that device's profile.
        ControllerProfile parent;
        // Throws NullPointerException for a null input before any lookup.
        gamepadMappingInput.getClass();
        TvButtonMappingActivity tvButtonMappingActivity = (TvButtonMappingActivity) this.target;
        int i2 = TvButtonMappingActivity.defaultDeviceId;
        DeviceDescriptor deviceDescriptor =
                ((ContentHost) tvButtonMappingActivity.getViewModel().stateHolder.getValue()).selectedDevice;
        if (deviceDescriptor != null) {
            parent = deviceDescriptor.profile;
            tvButtonMappingActivity.keyFilter.begin(i, gamepadMappingInput, parent);
        }
    }

    @Override
    public void onMappingCancelled() {
        TvButtonMappingActivity tvButtonMappingActivity = (TvButtonMappingActivity) this.target;
        // runOnUiThread runs the action at once when called on the UI thread and queues it
        // otherwise. Cancellation passes code 1 here, and completion passes 0 below.
        tvButtonMappingActivity.runOnUiThread(new MappingActivityAction(tvButtonMappingActivity, 1));
    }

    @Override
    public void onMappingCompleted() {
        TvButtonMappingActivity tvButtonMappingActivity = (TvButtonMappingActivity) this.target;
        tvButtonMappingActivity.runOnUiThread(new MappingActivityAction(tvButtonMappingActivity, 0));
    }

    @Override
    public void onKeyComboChanged(String message) {
        Activity tvButtonMappingActivity = (TvButtonMappingActivity) this.target;
        // The message goes to a SignalingDispatchTask with code 10, run on the UI thread the same
        // way.
        tvButtonMappingActivity.runOnUiThread(new SignalingDispatchTask(10, tvButtonMappingActivity, message));
    }
}
