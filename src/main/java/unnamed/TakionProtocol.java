package unnamed;

import GK.takion.proto.Takion$BigPayload;
import GK.takion.proto.Takion$ControllerConnectionPayload;
import GK.takion.proto.Takion$CorruptFramePayload;
import GK.takion.proto.Takion$DisconnectPayload;
import GK.takion.proto.Takion$TakionMessage;
import GK.takion.proto.Takion$TakionProtocolRequestAckPayload;
import GK.takion.proto.Takion$TakionProtocolRequestPayload;

import android.util.Base64;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.crypto.spec.SecretKeySpec;

import androidx.arch.core.util.Function;

import kotlin.collections.CollectionsKt;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.GMac;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.modes.GCMModeCipher;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.bouncycastle.util.BigIntegers;

import org.tinylog.Logger;

/**
 * Facade for the Takion streaming protocol.
 */
public abstract class TakionProtocol {
    public static final TakionMessageBuilder messageBuilder = Takion$TakionMessage.newBuilder();
    public static final LiteMessageBuilder10 corruptFramePayloadBuilder = Takion$CorruptFramePayload.newBuilder();
    public static final TakionMessageBuilder disconnectMessageBuilder = Takion$TakionMessage.newBuilder();
    public static final DisconnectPayloadBuilder disconnectPayloadBuilder = Takion$DisconnectPayload.newBuilder();
    public static final TakionMessageBuilder idrRequestMessageBuilder = Takion$TakionMessage.newBuilder();
    public static final TakionMessageBuilder controllerMessageBuilder = Takion$TakionMessage.newBuilder();
    public static final ControllerConnectionPayloadBuilder controllerConnectionPayloadBuilder = Takion$ControllerConnectionPayload.newBuilder();

    public static boolean isBigPayloadChunk(SerializedRecord record) {
        if (record.lowNibble != PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()
                || record.kind != ChunkType.TAKION_CHUNK_TYPE_DATA.getNumber()
                || record.subKind != 1) {
            return false;
        }

        int chunkLength = record.flags;
        return chunkLength >= 100 && chunkLength <= 400;
    }

    public static boolean isValidBang(Takion$TakionMessage message) {
        if (!message.hasBangPayload() || !TakionMessageType.BANG.equals(message.getType())) {
            return false;
        }

        if (!message.getBangPayload().hasVersionAccepted()
                || !message.getBangPayload().hasEncryptedKeyAccepted()
                || !message.getBangPayload().hasEcdhPubKey()) {
            return false;
        }

        if (message.getBangPayload().getEcdhPubKey().size() == 0) {
            return false;
        } else {
            return message.getBangPayload().hasEcdhSig() && message.getBangPayload().getEcdhSig().size() != 0;
        }
    }

    public static boolean isValidStreamInfo(Takion$TakionMessage message) {
        if (!message.hasStreamInfoPayload() || !TakionMessageType.STREAMINFO.equals(message.getType())) {
            return false;
        }

        if (message.getStreamInfoPayload().getResolutionList().isEmpty()) {
            return false;
        } else if (!message.getStreamInfoPayload().hasAudioHeader()) {
            return false;
        } else {
            return message.getStreamInfoPayload().getAudioHeader().size() == 14;
        }
    }

    public static byte[] serialize(SerializedRecord record) {
        byte[] payload = record.payload;
        int size;
        if (record.flags > 4) {
            size = payload.length + 25;
        } else {
            size = payload.length + 17;
        }

        ByteSource2 writer = new ByteSource2(size);
        record.write2(writer);

        return writer.toByteArray();
    }

    public static byte[] encryptPacket(Mac engine, SerializedRecord record, StreamConfig config, byte[] tagBuffer) {
        byte[] packet = serialize(record);
        long keyPosition = config.nextKeyPosition();
        boolean extended = record.extended;
        PacketType2 type = PacketType2.TAKION_PACKET_TYPE_CONTROL;
        CryptoUtil.processChunk(engine, config.localKeys, keyPosition, packet, getHeaderSize(type, extended), tagBuffer);

        System.arraycopy(ByteUtils.longToBytes(keyPosition), 0, packet, getNonceOffset(type, extended), 4);

        return packet;
    }

    public static int getHeaderSize(PacketType2 type, boolean extended) {
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return 10;
                } else if (ordinal == 3) {
                    return extended ? 18 : 10;
                } else if (ordinal == 5) {
                    return extended ? 15 : 7;
                } else {
                    return ordinal != 6 ? -1 : extended ? 16 : 8;
                }
            } else {
                return extended ? 16 : 8;
            }
        } else {
            return 5;
        }
    }

    public static int getNonceOffset(PacketType2 type, boolean extended) {
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return 14;
                } else if (ordinal == 3) {
                    return extended ? 22 : 14;
                } else if (ordinal == 5) {
                    return extended ? 19 : 11;
                } else {
                    return ordinal != 6 ? -1 : extended ? 12 : 4;
                }
            } else {
                return extended ? 12 : 4;
            }
        } else {
            return 9;
        }
    }

    public static Takion$TakionMessage parseMessage(byte[] data) {
        Takion$TakionMessage message = null;
        try {
            if (data.length > 0) {
                message = Takion$TakionMessage.parseFrom(data);
            }
        } catch (InvalidProtocolBufferException e) {
            // malformed messages are reported as null
        }
        return message;
    }

    public static void recordPacketEvent(int kind, long tsn) {
        TakionDiagnostics diagnostics = TakionDiagnostics.instance;
        if (diagnostics != null) {
            long now = System.nanoTime();
            synchronized (diagnostics) {
                int[] eventCounts = diagnostics.interval.cpuBuckets;
                ++eventCounts[kind];
                if (diagnostics.pendingAcks.size() >= 512) {
                    Iterator iterator = diagnostics.pendingAcks.keySet().iterator();
                    iterator.next();
                    iterator.remove();
                }

                diagnostics.pendingAcks.put(tsn & 4294967295L, new StampedFlag(kind, now));
                if (kind == 1 && diagnostics.idrRequestNanos == 0L) {
                    diagnostics.idrRequestNanos = now;
                }
                if (kind == 0) {
                    diagnostics.lastHeartbeatNanos = now;
                }
            }
        }
    }

    public static StreamConfig performBangHandshake(DatagramSocket socket, InetSocketAddress address, CipherBox cipherBox, String sessionKey, StreamConfig config, StreamSettings settings) {
        byte[] handshakeKey = new byte[16];
        new SecureRandom().nextBytes(handshakeKey);
        byte[] encodedHandshakeKey = Base64.encode(handshakeKey, 2);
        String handshakeKeyText = new String(encodedHandshakeKey);

        X9ECParameters curveSpec = CustomNamedCurves.getByName(config.protocolVersion > 12 ? "secp521r1" : "secp256k1");
        ECCurve curve = curveSpec.getCurve();
        ECDomainParameters domain = new ECDomainParameters(curve, curveSpec.getG(), curveSpec.getN(), curveSpec.getH());
        BigInteger order = domain.getN();
        SecureRandom random = CryptoUtil.secureRandom;
        if (random == null) {
            random = CryptoServicesRegistrar.getSecureRandom();
        }

        int bitLength = order.bitLength();
        int minWeight = bitLength >>> 2;
        BigInteger privateScalar;
        // pick a private scalar in [1, order) whose NAF weight is at least a quarter of the bit length
        while (true) {
            privateScalar = BigIntegers.createRandomBigInteger(bitLength, random);
            if (privateScalar.compareTo(ECConstants.ONE) < 0 || privateScalar.compareTo(order) >= 0) {
                continue;
            }
            int nafWeight = privateScalar.signum() == 0 ? 0 : privateScalar.shiftLeft(1).add(privateScalar).xor(privateScalar).bitCount();
            if (nafWeight >= minWeight) {
                break;
            }
        }

        ECPoint generatedPoint = new FixedPointCombMultiplier().multiply(domain.getG(), privateScalar);
        ECPoint publicPoint = domain.validatePublicPoint(generatedPoint);
        ECPrivateKeyParameters privateKey = new ECPrivateKeyParameters(privateScalar, domain);
        byte[] publicKey = publicPoint.getEncoded(false);

        byte[] signature = CryptoUtil.deriveKey(handshakeKey, publicKey);

        int width;

        if(settings.resolutionWidth == 640 || settings.resolutionWidth == 960 || settings.resolutionWidth == 1280 || settings.resolutionWidth == 1920)
            width = settings.resolutionWidth;
        else
            width = 960;

        int height;
        if(settings.resolutionHeight == 360 || settings.resolutionHeight == 540 || settings.resolutionHeight == 720 || settings.resolutionHeight == 1080)
            height = settings.resolutionHeight;
        else
            height = 540;

        int fps;
        if(settings.fps == 60 || settings.fps == 30)
            fps = settings.fps;
        else
            fps = 30;

        int bitrate;
        if(settings.bitrate == -1) {
            // auto, derived from the requested width
            switch (settings.resolutionWidth) {
                case 640:
                    bitrate = 2000;
                    break;
                case 960:
                    bitrate = 6000;
                    break;
                case 1280:
                    bitrate = 10000;
                    break;
                case 1920:
                    bitrate = 15000;
                    break;
                default:
                    bitrate = 2000;
                    break;
            }
        } else if (settings.bitrate == 2000 || settings.bitrate == 6000 || settings.bitrate == 10000 || settings.bitrate == 15000 || settings.bitrate >= 2000 && settings.bitrate <= 100000) {
            bitrate = settings.bitrate;
        } else {
            bitrate = 6000;
        }

        int mtu;
        if(settings.mtuIn < 576 || settings.mtuIn > 1454)
            mtu = 1454;
        else
            mtu = settings.mtuIn;

        int rtt;
        if(settings.rtt < 1 || settings.rtt > 500)
            rtt = 2;
        else
            rtt = settings.rtt;


        String launchSpec;
        if(settings.isPS5) {
            String acceptString = "{\"sessionId\":\"sessionId4321\",\"streamResolutions\":[{\"resolution\":{\"width\":" + width + ",\"height\":" + height + "},\"maxFps\":" + fps + ",\"score\":10}],\"network\":{\"bwKbpsSent\":" + bitrate + ",\"bwLoss\":0.001000,\"mtu\":" + mtu + ",\"rtt\":" + rtt + ",\"ports\":[53,2053]},\"slotId\":1,\"appSpecification\":{\"minFps\":" + fps + ",\"minBandwidth\":0,\"extTitleId\":\"ps3\",\"version\":1,\"timeLimit\":1,\"startTimeout\":100,\"afkTimeout\":100,\"afkTimeoutDisconnect\":100},\"konan\":{\"ps3AccessToken\":\"accessToken\",\"ps3RefreshToken\":\"refreshToken\"},\"requestGameSpecification\":{\"model\":\"bravia_tv\",\"platform\":\"android\",\"audioChannels\":\"5.1\",\"language\":\"sp\",\"acceptButton\":\"X\",\"connectedControllers\":[\"xinput\",\"ds3\",\"ds4\"],\"yuvCoefficient\":\"bt601\",\"videoEncoderProfile\":\"hw4.1\",\"audioEncoderProfile\":\"audio1\"},\"userProfile\":{\"onlineId\":\"psnId\",\"npId\":\"npId\",\"region\":\"US\",\"languagesUsed\":[\"en\",\"jp\"]},\"videoCodec\":\"" + (settings.isHevcEnabled ? "hevc" : "avc") + "\",\"dynamicRange\":\"" + (!settings.isHdrEnabled ? "SDR" : !settings.isForceHdrEnabled ? "HDR" : "AUTO") + "\",\"handshakeKey\":\"" +  handshakeKeyText + "\"}";
            launchSpec = acceptString + "\u0000";
        } else {
            String acceptString = "{\"sessionId\":\"sessionId4321\",\"streamResolutions\":[{\"resolution\":{\"width\":" + width + ",\"height\":" + height + "},\"maxFps\":" + fps + ",\"score\":10}],\"network\":{\"bwKbpsSent\":" + bitrate + ",\"bwLoss\":0.001000,\"mtu\":" + mtu + ",\"rtt\":" + rtt + ",\"ports\":[53,2053]},\"slotId\":1,\"appSpecification\":{\"minFps\":" + fps + ",\"minBandwidth\":0,\"extTitleId\":\"ps3\",\"version\":1,\"timeLimit\":1,\"startTimeout\":100,\"afkTimeout\":100,\"afkTimeoutDisconnect\":100},\"konan\":{\"ps3AccessToken\":\"accessToken\",\"ps3RefreshToken\":\"refreshToken\"},\"requestGameSpecification\":{\"model\":\"bravia_tv\",\"platform\":\"android\",\"audioChannels\":\"5.1\",\"language\":\"sp\",\"acceptButton\":\"X\",\"connectedControllers\":[\"xinput\",\"ds3\",\"ds4\"],\"yuvCoefficient\":\"bt601\",\"videoEncoderProfile\":\"hw4.1\",\"audioEncoderProfile\":\"audio1\"},\"userProfile\":{\"onlineId\":\"psnId\",\"npId\":\"npId\",\"region\":\"US\",\"languagesUsed\":[\"en\",\"jp\"]},\"handshakeKey\":\"" +  handshakeKeyText + "\"}";
            launchSpec = acceptString + "\u0000";
        }

        if(settings.useVerboseLogging) {
            Logger.info("Takion LaunchSpecification: {}", launchSpec.replace(handshakeKeyText, "<redacted>"));
        }

        byte[] launchSpecBytes = launchSpec.getBytes(StandardCharsets.UTF_8);


        byte[] keystream = cipherBox.encrypt(0, new byte[launchSpecBytes.length]);
        byte[] encryptedLaunchSpec = new byte[launchSpecBytes.length];

        for(int index = 0; index < launchSpecBytes.length; ++index) {
            encryptedLaunchSpec[index] = (byte)(launchSpecBytes[index] ^ keystream[index]);
        }

        byte[] encodedLaunchSpec = Base64.encode(encryptedLaunchSpec, 2);
        byte[] encryptedKey = new byte[0];
        LiteMessageBuilder3 payloadBuilder = Takion$BigPayload.newBuilder();
        int clientVersion = config.protocolVersion;
        payloadBuilder.setClientVersion(clientVersion);
        payloadBuilder.setSessionKey(sessionKey);
        ByteString launchSpecString = ByteString.copyFrom(encodedLaunchSpec, 0, encodedLaunchSpec.length);
        payloadBuilder.setLaunchSpec(launchSpecString);
        ByteString encryptedKeyString = ByteString.copyFrom(encryptedKey, 0, 0);
        payloadBuilder.setEncryptedKey(encryptedKeyString);
        ByteString publicKeyString = ByteString.copyFrom(publicKey, 0, publicKey.length);
        payloadBuilder.setEcdhPubKey(publicKeyString);
        ByteString signatureString = ByteString.copyFrom(signature, 0, 32);
        payloadBuilder.setEcdhSig(signatureString);

        TakionMessageBuilder bigMessageBuilder = Takion$TakionMessage.newBuilder();
        bigMessageBuilder.setBigPayload(payloadBuilder);
        bigMessageBuilder.setType(TakionMessageType.BIG);
        AbstractMessageLite bigMessage = (Takion$TakionMessage) bigMessageBuilder.build();

        byte[] messageData = ByteUtils.concatByteArrays((new byte[][]{new byte[1], bigMessage.toByteArray()}));

        short chunkLength = (short) (messageData.length + 12);
        long tag = config.tag;
        long currentTsn;
        synchronized (config) {
            currentTsn = config.currentTsn;
        }
        SerializedRecord record = new SerializedRecord(tag, (byte)0, (byte)1, chunkLength, currentTsn, 65536L);
        record.payload = messageData;

        byte[] serialized = serialize(record);
        int mtuOut = settings.mtuOut;
        ControlResponse response;
        if(serialized.length + 28 <= mtuOut) {
            config.nextTsn();
            response = sendAndAwait(socket, address, serialized, 1, CollectionsKt.arrayListOf(new PacketMatcher(12)));
        } else {
            // the payload is split over several chunks; only the last one waits for the response
            int fragmentSize = mtuOut - 53;
            int remaining = messageData.length;
            int chunkSize = fragmentSize;
            int offset = 0;
            boolean lastFragment = false;
            int fragmentCount = 1;
            response = null;

            do {
                byte[] fragment = new byte[chunkSize];
                System.arraycopy(messageData, offset, fragment, 0, chunkSize);
                ++fragmentCount;
                short fragmentLength = (short) (chunkSize + 12);
                long fragmentTag = config.tag;
                if (lastFragment) {
                    long fragmentTsn = config.nextTsn();
                    SerializedRecord fragmentRecord = new SerializedRecord(fragmentTag, (byte)0, (byte)1, fragmentLength, fragmentTsn, 65536L);
                    fragmentRecord.payload = fragment;
                    response = sendAndAwait(socket, address, serialize(fragmentRecord), fragmentCount, CollectionsKt.arrayListOf(new PacketMatcher(13)));
                } else {
                    long fragmentTsn = config.nextTsn();
                    SerializedRecord fragmentRecord = new SerializedRecord(fragmentTag, (byte)0, (byte)0, fragmentLength, fragmentTsn, 65536L);
                    fragmentRecord.payload = fragment;
                    sendRaw(socket, serialize(fragmentRecord));
                }

                remaining -= chunkSize;
                offset += chunkSize;
                if (remaining > fragmentSize) {
                    chunkSize = fragmentSize;
                } else {
                    chunkSize = remaining;
                    lastFragment = true;
                }
            } while(remaining > 0);
        }

        if (response == null || !ControlResponse.isSuccess(response)) {
            Logger.warn("Takion big payload control message not successful, 1");
            return null;
        }

        SerializedRecord bangRecord = null;
        ArrayList packets = response.packets;
        for (int index = 0; index < packets.size(); index++) {
            SerializedRecord candidate = (SerializedRecord) packets.get(index);
            if (candidate.kind == ChunkType.TAKION_CHUNK_TYPE_DATA.getNumber() && candidate.subKind == 1
                    && candidate.flags > 100 && candidate.flags < 400) {
                bangRecord = candidate;
                break;
            }
        }

        if (bangRecord == null) {
            Logger.warn("Takion big payload control message not successful, 2");
            return null;
        }
        if (!isBigPayloadChunk(bangRecord)) {
            Logger.warn("Takion big payload control message not successful, 3");
            return null;
        }
        Takion$TakionMessage bangMessage = parseMessage(bangRecord.payload);
        if (bangMessage == null) {
            Logger.warn("Takion big payload control message not successful, 4");
            return null;
        }
        if (!isValidBang(bangMessage)) {
            Logger.warn("Takion big payload control message not successful, 5");
            return null;
        }

        byte[] dataAck = HexConstants.TEMPLATE_C;
        SerializedRecord ackRecord = new SerializedRecord(config.tag, (byte)3, (byte)0, (short)(dataAck.length + 12), bangRecord.sequence, 102400L);
        ackRecord.payload = dataAck;

        byte[] ackData = serialize(ackRecord);

        try {
            socket.send(new DatagramPacket(ackData, 0, ackData.length, address));
        } catch (IOException e) {
        }

        byte[] remotePublicKey = bangMessage.getBangPayload().getEcdhPubKey().toByteArray();
        byte[] expectedRemoteSignature = Arrays.copyOf(CryptoUtil.deriveKey(handshakeKey, remotePublicKey), 32);
        if (!MessageDigest.isEqual(expectedRemoteSignature, bangMessage.getBangPayload().getEcdhSig().toByteArray())) {
            Logger.warn("Takion big payload control message not successful, 6");
            return null;
        }

        // ECDH agreement between the generated private key and the console's public key
        X9ECParameters remoteCurveSpec = CustomNamedCurves.getByName(config.protocolVersion > 12 ? "secp521r1" : "secp256k1");
        ECCurve remoteCurve = remoteCurveSpec.getCurve();
        ECDomainParameters remoteDomain = new ECDomainParameters(remoteCurve, remoteCurveSpec.getG(), remoteCurveSpec.getN(), remoteCurveSpec.getH());
        ECPoint remotePoint = remoteDomain.validatePublicPoint(remoteCurveSpec.getCurve().decodePoint(remotePublicKey));
        int negotiatedVersion = config.protocolVersion;
        ECDomainParameters privateDomain = privateKey.getParameters();
        if (!privateDomain.equals(remoteDomain)) {
            Errors.illegalState("ECDH public key has wrong domain parameters");
            return null;
        }

        BigInteger scalar = privateKey.getD();
        ECCurve privateCurve = privateDomain.getCurve();
        if (!privateCurve.equals(remotePoint.getCurve())) {
            Errors.illegalArgument("Point must be on the same curve");
            return null;
        }

        ECPoint cleanPoint = privateCurve.decodePoint(remotePoint.getEncoded(false));
        if (cleanPoint.isInfinity()) {
            Errors.illegalState("Infinity is not a valid public key for ECDH");
            return null;
        }

        BigInteger cofactor = privateDomain.getH();
        if (!cofactor.equals(ECConstants.ONE)) {
            BigInteger cofactorInverse = privateDomain.getHInv();
            scalar = cofactorInverse.multiply(scalar).mod(privateDomain.getN());
            cleanPoint = ECAlgorithms.referenceMultiply(cleanPoint, cofactor);
        }

        ECPoint agreement = cleanPoint.multiply(scalar).normalize();
        if (agreement.isInfinity()) {
            Errors.illegalState("Infinity is not a valid agreement value for ECDH");
            return null;
        }

        byte[] sharedSecret = agreement.getAffineXCoord().getEncoded();

        if (negotiatedVersion > 12) {
            if (sharedSecret.length == 65) {
                byte[] padded = new byte[66];
                System.arraycopy(sharedSecret, 0, padded, 1, sharedSecret.length);
                sharedSecret = padded;
            }
        } else if (sharedSecret[0] == 0 && sharedSecret.length > 32) {
            sharedSecret = Arrays.copyOfRange(sharedSecret, 1, sharedSecret.length);
        }

        KeyBundle localKeys = CryptoUtil.createKeySet((byte)2, handshakeKey, sharedSecret);
        byte[] localKey = (byte[]) localKeys.key;

        try {
            CryptoUtil.aesCipher1 = CryptoUtil.getAesCipher();
            CryptoUtil.aesCipher1.init(1, new SecretKeySpec(localKey, "AES"));
        } catch (Exception e) {
            Logger.error(e, "Could not instantiate Cipher for local gmac context");
        }

        try {
            CryptoUtil.aesCipher2 = CryptoUtil.getAesCipher();
            CryptoUtil.aesCipher2.init(1, new SecretKeySpec(localKey, "AES"));
        } catch (Exception e) {
            Logger.error(e, "Could not instantiate Cipher for local gmac context");
        }

        try {
            CryptoUtil.aesCipher3 = CryptoUtil.getAesCipher();
            CryptoUtil.aesCipher3.init(1, new SecretKeySpec(localKey, "AES"));
        } catch (Exception e) {
            Logger.error(e, "Could not instantiate Cipher for local gmac context");
        }


        config.localKeys = localKeys;
        KeyBundle remoteKeys = CryptoUtil.createKeySet((byte)3, handshakeKey, sharedSecret);
        byte[] remoteKey = (byte[]) remoteKeys.key;

        try {
            CryptoUtil.aesCipher6 = CryptoUtil.getAesCipher();
            CryptoUtil.aesCipher6.init(1, new SecretKeySpec(remoteKey, "AES"));
        } catch (Exception e) {
            Logger.error(e, "Could not instantiate Cipher for remote gmac context");
        }

        try {
            CryptoUtil.aesCipher4 = CryptoUtil.getAesCipher();
            CryptoUtil.aesCipher4.init(1, new SecretKeySpec(remoteKey, "AES"));
        } catch (Exception e) {
            Logger.error(e, "Could not instantiate Cipher for remote gmac context");
        }

        try {
            CryptoUtil.aesCipher5 = CryptoUtil.getAesCipher();
            CryptoUtil.aesCipher5.init(1, new SecretKeySpec(remoteKey, "AES"));
        } catch (Exception e) {
            Logger.error(e, "Could not instantiate Cipher for remote gmac context");
        }

        try {
            CryptoUtil.aesCipher7 = CryptoUtil.getAesCipher();
            CryptoUtil.aesCipher7.init(1, new SecretKeySpec(remoteKey, "AES"));
        } catch (Exception e) {
            Logger.error(e, "Could not instantiate Cipher for remote gmac context");
        }


        config.remoteKeys = remoteKeys;
        return config;
    }

    public static ControlResponse sendAndAwait(DatagramSocket socket, InetSocketAddress address, byte[] data, int packetCount, ArrayList<Function> filters) {
        ControlResponse response = null;
        for (int attempt = 0; attempt <= 3; ++attempt) {
            FutureTask<ControlResponse> receiver = startReceiver(packetCount, socket, filters);
            try {
                socket.send(new DatagramPacket(data, 0, data.length, address));
            } catch (IOException e) {
                break;
            }
            try {
                response = receiver.get();
            } catch (ExecutionException | InterruptedException e) {
                break;
            }
            if (ControlResponse.isSuccess(response)) {
                break;
            }
        }
        return response == null ? new ControlResponse() : response;
    }

    public static void sendAudioPacket(Mac holder, DatagramSocket socket, StreamConfig config, PacketHeader header) {
        boolean extended = header.extended;
        if (extended) {
            long counter = config.nextCounter();
            header.setIdFromLong(counter >>> 32);
            header.sequence = (int) counter;
        }

        long keyPosition = config.nextKeyPosition();
        CryptoUtil.applyAesCtr(CryptoUtil.aesCipher2, config.localKeys, keyPosition + 16L, header.payload, CryptoUtil.workBuffer2);

        byte[] tagBuffer = new byte[16];
        int size;
        if (extended) {
            size = header.payload.length + 28;
        } else {
            size = header.payload.length + 19;
            if (header.extended2) {
                size = header.payload.length + 20;
            }
        }

        ByteSource2 writer = new ByteSource2(size);
        header.write2(writer);
        byte[] packet = writer.toByteArray();
        byte[] bytes = ByteUtils.longToBytes(keyPosition);

        PacketType2 type = PacketType2.TAKION_PACKET_TYPE_AUDIO;
        System.arraycopy(bytes, 0, packet, getNonceOffset(type, extended), 4);

        int headerSize = getHeaderSize(type, extended);
        CryptoUtil.processChunk(holder, config.localKeys, keyPosition, packet, headerSize, tagBuffer);
        sendRaw(socket, packet);
    }

    public static ControlResponse sendWithRetry(Mac holder, DatagramSocket socket, InetSocketAddress address, SerializedRecord record, StreamConfig config) {
        ControlResponse response = null;
        byte[] packet = encryptPacket(holder, record, config, new byte[16]);
        int attempt = 0;

        do {
            response = sendAndAwait(socket, address, packet, 1, CollectionsKt.arrayListOf(new PacketMatcher(5)));
            if (!ControlResponse.isSuccess(response)) {
                break;
            }
            SerializedRecord first = ControlResponse.firstPacket(response);
            if (first.sequence == record.sequence) {
                break;
            }
            ++attempt;
        } while(attempt < 3);
        return response;
    }

    public static synchronized long sendControllerConnection(Mac holder, DatagramSocket socket, StreamConfig config, int controllerIndex, boolean connected, ControllerType controllerType) {
        long tsn = config.nextTsn();
        ControllerConnectionPayloadBuilder payloadBuilder = controllerConnectionPayloadBuilder;
        payloadBuilder.setControllerId(controllerIndex);
        payloadBuilder.setConnected(connected);
        payloadBuilder.setControllerType(controllerType);

        TakionMessageBuilder builder = controllerMessageBuilder;
        builder.setControllerConnectionPayload(payloadBuilder);
        builder.setType(TakionMessageType.CONTROLLERCONNECTION);
        AbstractMessageLite message = (Takion$TakionMessage) builder.build();

        byte[] messageData = ByteUtils.concatByteArrays((new byte[][]{new byte[1], message.toByteArray()}));

        SerializedRecord record = new SerializedRecord(config.tag, (byte)0, (byte)1, (short)(messageData.length + 12), tsn, 65536L);
        record.payload = messageData;

        byte[] packet = encryptPacket(holder, record, config, new byte[16]);
        SentTracker.track(tsn);
        recordSentPacket(config, tsn, packet, 3);
        sendRaw(socket, packet);

        return tsn;
    }

    public static void sendDisconnect(Mac holder, DatagramSocket socket, StreamConfig config) {
        DisconnectPayloadBuilder dropBuilder = disconnectPayloadBuilder;
        dropBuilder.setClientDisconnectReason();

        TakionMessageBuilder builder = disconnectMessageBuilder;
        builder.setDisconnectPayload(dropBuilder);
        builder.setType(TakionMessageType.DISCONNECT);
        AbstractMessageLite message = (Takion$TakionMessage) builder.build();

        byte[] messageData = ByteUtils.concatByteArrays((new byte[][]{new byte[1], message.toByteArray()}));

        short chunkLength = (short)(messageData.length + 12);
        long tsn = config.nextTsn();
        SerializedRecord record = new SerializedRecord(config.tag, (byte)0, (byte)1, chunkLength, tsn, 65536L);
        record.payload = messageData;

        byte[] packet = encryptPacket(holder, record, config, new byte[16]);
        SentTracker.track(tsn);
        recordPacketEvent(4, tsn);
        sendRaw(socket, packet);
    }

    public static void sendEncryptedInput(Mac holder, DatagramSocket socket, StreamConfig config, byte[] input, byte[] tagBuffer) {
        byte[] packet;
        int headerOffset;
        if (config.isExtended()) {
            headerOffset = 9;
        } else {
            headerOffset = 1;
        }

        int payloadOffset = headerOffset + 12;
        packet = new byte[input.length + payloadOffset];
        packet[0] = 14;
        if (config.isExtended()) {
            long counter = config.nextCounter();

            for(int index = 0; index < 8; ++index) {
                packet[index + 1] = (byte)((int)(counter >>> (56 - index * 8)));
            }
        }

        long keyPosition = config.nextKeyPosition();
        System.arraycopy(ByteUtils.longToBytes(keyPosition), 0, packet, headerOffset + 4, 4);
        packet[headerOffset + 8] = (byte)1;
        packet[headerOffset + 9] = (byte)0;
        packet[headerOffset + 11] = (byte)1;
        byte[] encrypted = (byte[]) input.clone();
        CryptoUtil.applyAesCtr(CryptoUtil.aesCipher3, config.localKeys, keyPosition + 16L, encrypted, CryptoUtil.workBuffer7);

        System.arraycopy(encrypted, 0, packet, payloadOffset, encrypted.length);
        CryptoUtil.processChunk(holder, config.localKeys, keyPosition, packet, headerOffset, tagBuffer);
        sendRaw(socket, packet);
    }

    public static long sendIdrRequest(Mac holder, DatagramSocket socket, StreamConfig config) {
        long tsn = config.nextTsn();
        TakionMessageType type = TakionMessageType.IDRREQUEST;

        TakionMessageBuilder builder = idrRequestMessageBuilder;
        builder.setType(type);
        AbstractMessageLite message = (Takion$TakionMessage) builder.build();

        byte[] messageData = ByteUtils.concatByteArrays((new byte[][]{new byte[1], message.toByteArray()}));

        SerializedRecord record = new SerializedRecord(config.tag, (byte)0, (byte)1, (short)(messageData.length + 12), tsn, 65536L);
        record.payload = messageData;

        byte[] packet = encryptPacket(holder, record, config, new byte[16]);
        SentTracker.track(tsn);
        recordSentPacket(config, tsn, packet, 1);
        sendRaw(socket, packet);
        return tsn;
    }

    public static void sendRaw(DatagramSocket socket, byte[] data) {
        try {
            socket.send(new DatagramPacket(data, 0, data.length));
        } catch (Exception e) {
        }
        TakionDiagnostics diagnostics = TakionDiagnostics.instance;
        if (diagnostics != null && data.length != 0) {
            long now = System.nanoTime();
            int packetKind = data[0] & 15;
            synchronized (diagnostics) {
                StreamStatistics stats = diagnostics.interval;
                ++stats.decodeTimeBuckets[packetKind];
                stats.decodeTimeTotals[packetKind] += (long) data.length;
                diagnostics.lastDatagramNanos = now;
            }
        }
    }

    public static StreamConfig startSession(DatagramSocket socket, InetSocketAddress address) {
        byte[] firstParameter = new byte[]{(byte)0, (byte)100};
        byte[] secondParameter = new byte[]{(byte)0, (byte)100};
        byte[] tagBytes = new byte[]{(byte)0, (byte)0, (byte)72, (byte)35};

        long localTag = ByteUtils.bytesToUnsignedLong(tagBytes);

        byte[] initPayload = ByteUtils.concatByteArrays((new byte[][]{firstParameter, secondParameter, tagBytes}));
        SerializedRecord initRecord = new SerializedRecord(0L, (byte)1, (byte)0, (short)(initPayload.length + 12), localTag, 102400L);
        initRecord.payload = initPayload;

        ControlResponse initResponse = sendAndAwait(socket, address, serialize(initRecord), 1, CollectionsKt.arrayListOf(new PacketMatcher(16)));
        if (!ControlResponse.isSuccess(initResponse)) {
            Logger.warn("Takion initControl message was not successful");
            return null;
        }

        SerializedRecord initAck = ControlResponse.firstPacket(initResponse);
        byte[] ackPayload = initAck.payload;
        ByteBuffer buffer = ByteBuffer.wrap(ackPayload, 0, ackPayload.length);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(8);

        // unsigned big-endian 32-bit value at offset 8
        long initialTsn = (((buffer.get() & 0xff) << 24) + ((buffer.get() & 0xff) << 16) + ((buffer.get() & 0xff) << 8)
                + (buffer.get() & 0xff)) & 4294967295L;
        ((Buffer) buffer).position(28);
        int remaining = buffer.remaining();
        byte[] cookie = new byte[remaining];
        buffer.get(cookie, 0, remaining);

        byte[] tagField = ByteUtils.longToBytes(initAck.sequence);
        byte[] initialTsnField = ByteUtils.longToBytes(initialTsn);
        byte[] cookiePayload = ByteUtils.concatByteArrays((new byte[][]{tagField, initialTsnField, tagField, cookie}));
        SerializedRecord cookieRecord = new SerializedRecord(initAck.sequence, (byte)10, (byte)0, (short)(cookiePayload.length + 12), initialTsn, initAck.checksum);
        cookieRecord.payload = cookiePayload;
        ControlResponse cookieResponse = sendAndAwait(socket, address, serialize(cookieRecord), 1, CollectionsKt.arrayListOf(new PacketMatcher(17)));
        if (!ControlResponse.isSuccess(cookieResponse)) {
            Logger.warn("Takion cookieControl message was not successful");
            return null;
        }

        return new StreamConfig(localTag, initAck.sequence);
    }

    public static StreamConfig requestStreamInfo(DatagramSocket socket, InetSocketAddress address, StreamConfig config) {
        PacketMatcher streamInfoFilter = new PacketMatcher(14);
        Function[] filters = new Function[1];
        filters[0] = streamInfoFilter;
        ArrayList<Function> filterList = CollectionsKt.arrayListOf(filters);

        ControlResponse response;
        try {
            response = startReceiver(1, socket, filterList).get();
        } catch (ExecutionException | InterruptedException e) {
            response = new ControlResponse();
        }

        GCMModeCipher factory = GCMBlockCipher.newInstance(AESEngine.newInstance());
        Mac holder = new GMac(factory);

        if (!ControlResponse.isSuccess(response)) {
            byte[] bangAck = HexConstants.TEMPLATE_C;
            short bangAckLength = (short)(bangAck.length + 12);
            SerializedRecord bangAckRecord = new SerializedRecord(config.tag, (byte)3, (byte)0, bangAckLength, ControlResponse.firstPacket(response).sequence, 102400L);
            bangAckRecord.payload = bangAck;
            response = sendAndAwait(socket, address, serialize(bangAckRecord), 1, CollectionsKt.arrayListOf(new PacketMatcher(15)));
            if (!ControlResponse.isSuccess(response)) {
                Logger.warn("Takion bang ack message not successful");
                return null;
            }
        }

        SerializedRecord record = ControlResponse.firstPacket(response);
        if (record.lowNibble != PacketType2.TAKION_PACKET_TYPE_CONTROL.getNumber()
                || record.kind != ChunkType.TAKION_CHUNK_TYPE_DATA.getNumber()
                || record.subKind != 1
                || record.flags < 50 || record.flags > 400) {
            Logger.warn("Takion stream info control message not successful, 1");
            return null;
        }

        Takion$TakionMessage message = parseMessage(record.payload);
        if (message == null) {
            Logger.warn("Takion stream info control message not successful, 2");
            return null;
        }

        if (!isValidStreamInfo(message)) {
            Logger.warn("Takion stream info control message not successful, 3");
            return null;
        }

        config.streamInfo = message.getStreamInfoPayload();
        SequenceTracker sequenceTracker = config.sequenceTracker;
        long tsn = record.sequence;
        sequenceTracker.lastReceivedTsn = 4294967295L & tsn;

        byte[] dataAck = HexConstants.TEMPLATE_C;
        short ackLength = (short)(dataAck.length + 12);
        SerializedRecord ackRecord = new SerializedRecord(config.tag, (byte)3, (byte)0, ackLength, tsn, 102400L);
        ackRecord.payload = dataAck;
        byte[] ackPacket = encryptPacket(holder, ackRecord, config, new byte[16]);

        try {
            socket.send(new DatagramPacket(ackPacket, 0, ackPacket.length, address));
        } catch (IOException e) {
        }

        byte[] audioInfo = HexConstants.TEMPLATE_E;
        short audioInfoLength = (short)(audioInfo.length + 12);
        long audioInfoTsn = config.nextTsn();

        SerializedRecord audioInfoRecord = new SerializedRecord(config.tag, (byte)0, (byte)1, audioInfoLength, audioInfoTsn, 589824L);
        audioInfoRecord.payload = audioInfo;

        ControlResponse audioInfoResponse = sendWithRetry(holder, socket, address, audioInfoRecord, config);

        if (!ControlResponse.isSuccess(audioInfoResponse)) {
            int attempt = 0;

            do {
                SerializedRecord retryRecord = new SerializedRecord(config.tag, (byte)0, (byte)1, audioInfoLength, audioInfoTsn, 589824L);
                retryRecord.payload = audioInfo;
                audioInfoResponse = sendWithRetry(holder, socket, address, retryRecord, config);
            } while(!ControlResponse.isSuccess(audioInfoResponse) && ++attempt < 3);
        }

        if (!ControlResponse.isSuccess(audioInfoResponse)) {
            Logger.warn("Takion stream audio info control message not successful");
            return null;
        }

        byte[] streamInfoAck = HexConstants.TEMPLATE_D;
        short streamInfoAckLength = (short)(streamInfoAck.length + 12);
        long streamInfoAckTsn = config.nextTsn();
        SerializedRecord streamInfoAckRecord = new SerializedRecord(config.tag, (byte)0, (byte)1, streamInfoAckLength, streamInfoAckTsn, 589824L);
        streamInfoAckRecord.payload = streamInfoAck;

        ControlResponse streamInfoAckResponse = sendWithRetry(holder, socket, address, streamInfoAckRecord, config);
        if (!ControlResponse.isSuccess(streamInfoAckResponse)) {
            int attempt = 0;

            do {
                SerializedRecord retryRecord = new SerializedRecord(config.tag, (byte)0, (byte)1, streamInfoAckLength, streamInfoAckTsn, 589824L);
                retryRecord.payload = streamInfoAck;
                streamInfoAckResponse = sendWithRetry(holder, socket, address, retryRecord, config);
            } while(!ControlResponse.isSuccess(streamInfoAckResponse) && ++attempt < 3);
        }

        if (!ControlResponse.isSuccess(streamInfoAckResponse)) {
            Logger.warn("Takion stream info oack control message not successful");
            return null;
        }

        return config;
    }

    public static StreamConfig requestProtocolVersion(DatagramSocket socket, InetSocketAddress address, StreamConfig config, boolean includeExtendedVersion) {
        TakionRequestBuilder requestBuilder = Takion$TakionProtocolRequestPayload.newBuilder();
        requestBuilder.setType(9);
        requestBuilder.setType(10);
        requestBuilder.setType(11);
        requestBuilder.setType(12);
        requestBuilder.setType(13);
        requestBuilder.setType(14);
        if (includeExtendedVersion) {
            requestBuilder.setType(20);
        }

        TakionMessageBuilder builder = Takion$TakionMessage.newBuilder();
        builder.setTakionProtocolRequest(requestBuilder);
        builder.setType(TakionMessageType.TAKIONPROTOCOLREQUEST);
        AbstractMessageLite requestMessage = (Takion$TakionMessage) builder.build();

        byte[] messageData = ByteUtils.concatByteArrays((new byte[][]{new byte[1], requestMessage.toByteArray()}));

        SerializedRecord record = new SerializedRecord(config.tag, (byte)0, (byte)1, (short)(messageData.length + 12), config.nextTsn(), 1376256L);
        record.payload = messageData;
        ControlResponse response = sendAndAwait(socket, address, serialize(record), 1, CollectionsKt.arrayListOf(new PacketMatcher(10)));
        if (!ControlResponse.isSuccess(response)) {
            Logger.warn("Takion protocol request result was not successful");
            return null;
        }

        SerializedRecord ackRecord = null;
        ArrayList packets = response.packets;
        for (int index = 0; index < packets.size(); index++) {
            SerializedRecord candidate = (SerializedRecord) packets.get(index);
            if (candidate.kind == ChunkType.TAKION_CHUNK_TYPE_DATA.getNumber() && candidate.subKind == 1
                    && candidate.flags > 18 && candidate.flags < 24) {
                ackRecord = candidate;
                break;
            }
        }

        if (ackRecord == null) {
            Logger.warn("Takion protocol request ack message not successful, 1");
            return null;
        }

        Takion$TakionMessage message = parseMessage(ackRecord.payload);
        if (message == null) {
            Logger.warn("Takion protocol request ack message not successful, 2");
            return null;
        }

        if (!message.hasTakionProtocolRequestAck() || !TakionMessageType.TAKIONPROTOCOLREQUESTACK.equals(message.getType())
                || !message.getTakionProtocolRequestAck().hasTakionProtocolVersion()) {
            Logger.warn("Takion protocol request ack message not successful, 3");
            return null;
        }

        Takion$TakionProtocolRequestAckPayload requestAck = message.getTakionProtocolRequestAck();
        Logger.info("Takion protocol response version is {}", requestAck.getTakionProtocolVersion());

        config.protocolVersion = requestAck.getTakionProtocolVersion();

        byte[] dataAck = HexConstants.TEMPLATE_C;
        long tag = config.tag;
        SerializedRecord dataAckRecord = new SerializedRecord(tag, (byte)3, (byte)0, (short)(dataAck.length + 12), tag, 102400L);
        dataAckRecord.payload = dataAck;

        byte[] ackPacket = serialize(dataAckRecord);

        try {
            socket.send(new DatagramPacket(ackPacket, 0, ackPacket.length, address));
        } catch (IOException e) {
        }

        ControlResponse repeatedAck;
        try {
            repeatedAck = startReceiver(1, socket, Collections.singletonList(new PacketMatcher(11))).get();
        } catch (ExecutionException | InterruptedException e) {
            repeatedAck = new ControlResponse();
        }

        // keep acknowledging while the console repeats its protocol request ack
        if (ControlResponse.isSuccess(repeatedAck)) {
            int attempt = 0;
            ControlResponse retryResponse;

            do {
                byte[] retryAck = HexConstants.TEMPLATE_C;
                long retryTag = config.tag;
                SerializedRecord retryRecord = new SerializedRecord(retryTag, (byte) 3, (byte) 0, (short) (retryAck.length + 12), retryTag, 102400L);
                retryRecord.payload = retryAck;
                retryResponse = sendAndAwait(socket, address, serialize(retryRecord), 1, CollectionsKt.arrayListOf(new PacketMatcher(11)));
            } while (++attempt < 3 && ControlResponse.isSuccess(retryResponse));
            return config;
        }
        return config;
    }

    public static void recordSentPacket(StreamConfig config, long tsn, byte[] packet, int kind) {
        RetransmitTracker tracker = config.retransmitTracker;
        long now = System.nanoTime();
        synchronized (tracker) {
            if (tracker.pending.size() >= 128) {
                Iterator iterator = tracker.pending.keySet().iterator();
                iterator.next();
                iterator.remove();
            }

            tracker.pending.put(4294967295L & tsn, new PendingPacket(packet, now));
        }

        recordPacketEvent(kind, tsn);
    }

    public static FutureTask<ControlResponse> startReceiver(int packetCount, DatagramSocket socket, List<Function> filters) {
        try {
            FutureTask<ControlResponse> task = new FutureTask<>(new PacketReceiveTask(socket, filters));
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            thread.start();
            return task;
        } catch (Exception e) {
            return FutureStates.completed(new ControlResponse());
        }
    }
}
