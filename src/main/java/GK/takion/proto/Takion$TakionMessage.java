package GK.takion.proto;

import GK.takion.proto.senkusha.Senkusha$SenkushaPayload;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AudioCapturePayloadBuilder;
import unnamed.MetricsOverlayPayloadBuilder;
import unnamed.TimerPayloadBuilder;
import unnamed.LiteMessageBuilder;
import unnamed.VideoCapturePayloadBuilder;
import unnamed.LiteMessageBuilder2;
import unnamed.MessageLiteBuilder;
import unnamed.AudioStatePayloadBuilder;
import unnamed.BangPayloadBuilder;
import unnamed.Preconditions;
import unnamed.LiteMessageBuilder3;
import unnamed.DisconnectPayloadBuilder;
import unnamed.PacketLossPayloadBuilder;
import unnamed.ClientInfoPayloadBuilder;
import unnamed.PauseModePayloadBuilder;
import unnamed.PeriodicTimestampPayloadBuilder;
import unnamed.LiteMessageBuilder6;
import unnamed.PlayTimeLeftPayloadBuilder;
import unnamed.LiteMessageBuilder7;
import unnamed.MessageLiteBuilder2;
import unnamed.LiteBuilder;
import unnamed.LiteBuilderAlt;
import unnamed.ControllerConnectionPayloadBuilder;
import unnamed.MessageLiteBuilder3;
import unnamed.SenkushaPayloadBuilder;
import unnamed.ProtoMessageBuilder;
import unnamed.InfoPayloadBuilder;
import unnamed.StreamInfoAckPayloadBuilder;
import unnamed.LiteMessageBuilder10;
import unnamed.LiteMessageBuilder11;
import unnamed.CursorPayloadBuilder;
import unnamed.TakionMessageBuilder;
import unnamed.DebugOptionBuilder;
import unnamed.EnumRangeVerifier2;
import unnamed.TakionMessageType;
import unnamed.TakionProtocolRequestAckPayloadBuilder;
import unnamed.LiteMessageBuilderAlt;
import unnamed.TakionRequestBuilder;

public final class Takion$TakionMessage extends GeneratedMessageLite<Takion$TakionMessage, TakionMessageBuilder> implements MessageLiteOrBuilder {
    public static final int AUDIOCAPTUREPAYLOAD_FIELD_NUMBER = 25;
    public static final int AUDIOSTATE_FIELD_NUMBER = 33;
    public static final int BANGPAYLOAD_FIELD_NUMBER = 3;
    public static final int BIGPAYLOAD_FIELD_NUMBER = 2;
    public static final int CLIENTINFOPAYLOAD_FIELD_NUMBER = 23;
    public static final int CLIENTMETRICPAYLOAD_FIELD_NUMBER = 18;
    public static final int CONNECTIONQUALITYPAYLOAD_FIELD_NUMBER = 17;
    public static final int CONTROLLERCONNECTIONPAYLOAD_FIELD_NUMBER = 22;
    public static final int CORRUPTPAYLOAD_FIELD_NUMBER = 6;
    public static final int CURSORPAYLOAD_FIELD_NUMBER = 8;
    public static final int DEBUGPAYLOAD_FIELD_NUMBER = 13;
    private static final Takion$TakionMessage DEFAULT_INSTANCE;
    public static final int DIRECTMESSAGEPAYLOAD_FIELD_NUMBER = 29;
    public static final int DISCONNECTPAYLOAD_FIELD_NUMBER = 10;
    public static final int FPSCHANGEPAYLOAD_FIELD_NUMBER = 21;
    public static final int GKTRACEPAYLOAD_FIELD_NUMBER = 26;
    public static final int HEADERPAYLOAD_FIELD_NUMBER = 12;
    public static final int INFOPAYLOAD_FIELD_NUMBER = 4;
    public static final int LOGPAYLOAD_FIELD_NUMBER = 11;
    public static final int LOSSPAYLOAD_FIELD_NUMBER = 5;
    public static final int METRICSOVERLAYPAYLOAD_FIELD_NUMBER = 36;
    public static final int MICCONNECTIONPAYLOAD_FIELD_NUMBER = 30;
    private static volatile Parser<Takion$TakionMessage> PARSER = null;
    public static final int PAUSESTATE_FIELD_NUMBER = 34;
    public static final int PERIODICTIMESTAMPPAYLOAD_FIELD_NUMBER = 27;
    public static final int PLAYTIMELEFTPAYLOAD_FIELD_NUMBER = 19;
    public static final int SENKUSHAPAYLOAD_FIELD_NUMBER = 14;
    public static final int SERVERMESSAGEPAYLOAD_FIELD_NUMBER = 20;
    public static final int SERVERSETTINGSPAYLOAD_FIELD_NUMBER = 28;
    public static final int STREAMINFOACKPAYLOAD_FIELD_NUMBER = 35;
    public static final int STREAMINFOPAYLOAD_FIELD_NUMBER = 15;
    public static final int TAKIONPROTOCOLREQUESTACK_FIELD_NUMBER = 32;
    public static final int TAKIONPROTOCOLREQUEST_FIELD_NUMBER = 31;
    public static final int TIMERPAYLOAD_FIELD_NUMBER = 9;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VIDEOCAPTUREPAYLOAD_FIELD_NUMBER = 24;
    public static final int XMBCOMMANDPAYLOAD_FIELD_NUMBER = 16;
    private Takion$AudioCapturePayload audioCapturePayload_;
    private Takion$AudioStatePayload audioState_;
    private Takion$BangPayload bangPayload_;
    private Takion$BigPayload bigPayload_;
    private int bitField0_;
    private int bitField1_;
    private Takion$ClientInfoPayload clientInfoPayload_;
    private Takion$ClientMetricPayload clientMetricPayload_;
    private Takion$ConnectionQualityPayload connectionQualityPayload_;
    private Takion$ControllerConnectionPayload controllerConnectionPayload_;
    private Takion$CorruptFramePayload corruptPayload_;
    private Takion$CursorPayload cursorPayload_;
    private Takion$DebugOption debugPayload_;
    private Takion$DirectMessagePayload directMessagePayload_;
    private Takion$DisconnectPayload disconnectPayload_;
    private Takion$FpsChangePayload fpsChangePayload_;
    private Takion$GkTracePayload gkTracePayload_;
    private Takion$HeaderRequestPayload headerPayload_;
    private Takion$InfoPayload infoPayload_;
    private Takion$LogPayload logPayload_;
    private Takion$PacketLossPayload lossPayload_;
    private Takion$MetricsOverlayPayload metricsOverlayPayload_;
    private Takion$MicConnectionPayload micConnectionPayload_;
    private Takion$PauseModePayload pauseState_;
    private Takion$PeriodicTimestampPayload periodicTimestampPayload_;
    private Takion$PlayTimeLeftPayload playTimeLeftPayload_;
    private Senkusha$SenkushaPayload senkushaPayload_;
    private Takion$ServerMessagePayload serverMessagePayload_;
    private Takion$ServerSettingsPayload serverSettingsPayload_;
    private Takion$StreamInfoAckPayload streamInfoAckPayload_;
    private Takion$StreamInfoPayload streamInfoPayload_;
    private Takion$TakionProtocolRequestAckPayload takionProtocolRequestAck_;
    private Takion$TakionProtocolRequestPayload takionProtocolRequest_;
    private Takion$TimerPayload timerPayload_;
    private int type_;
    private Takion$VideoCapturePayload videoCapturePayload_;
    private Takion$XmbCommandPayload xmbCommandPayload_;
    private byte memoizedIsInitialized;

    private Takion$TakionMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    private void clearAudioCapturePayload() {
        this.audioCapturePayload_ = null;
        this.bitField0_ &= -8388609;
    }

    private void clearAudioState() {
        this.audioState_ = null;
        this.bitField0_ &= 2147483647;
    }

    private void clearBangPayload() {
        this.bangPayload_ = null;
        this.bitField0_ &= -5;
    }

    private void clearBigPayload() {
        this.bigPayload_ = null;
        this.bitField0_ &= -3;
    }

    private void clearClientInfoPayload() {
        this.clientInfoPayload_ = null;
        this.bitField0_ &= -2097153;
    }

    private void clearClientMetricPayload() {
        this.clientMetricPayload_ = null;
        this.bitField0_ &= -65537;
    }

    private void clearConnectionQualityPayload() {
        this.connectionQualityPayload_ = null;
        this.bitField0_ &= -32769;
    }

    private void clearControllerConnectionPayload() {
        this.controllerConnectionPayload_ = null;
        this.bitField0_ &= -1048577;
    }

    private void clearCorruptPayload() {
        this.corruptPayload_ = null;
        this.bitField0_ &= -33;
    }

    private void clearCursorPayload() {
        this.cursorPayload_ = null;
        this.bitField0_ &= -65;
    }

    private void clearDebugPayload() {
        this.debugPayload_ = null;
        this.bitField0_ &= -2049;
    }

    private void clearDirectMessagePayload() {
        this.directMessagePayload_ = null;
        this.bitField0_ &= -134217729;
    }

    private void clearDisconnectPayload() {
        this.disconnectPayload_ = null;
        this.bitField0_ &= -257;
    }

    private void clearFpsChangePayload() {
        this.fpsChangePayload_ = null;
        this.bitField0_ &= -524289;
    }

    private void clearGkTracePayload() {
        this.gkTracePayload_ = null;
        this.bitField0_ &= -16777217;
    }

    private void clearHeaderPayload() {
        this.headerPayload_ = null;
        this.bitField0_ &= -1025;
    }

    private void clearInfoPayload() {
        this.infoPayload_ = null;
        this.bitField0_ &= -9;
    }

    private void clearLogPayload() {
        this.logPayload_ = null;
        this.bitField0_ &= -513;
    }

    private void clearLossPayload() {
        this.lossPayload_ = null;
        this.bitField0_ &= -17;
    }

    private void clearMetricsOverlayPayload() {
        this.metricsOverlayPayload_ = null;
        this.bitField1_ &= -5;
    }

    private void clearMicConnectionPayload() {
        this.micConnectionPayload_ = null;
        this.bitField0_ &= -268435457;
    }

    private void clearPauseState() {
        this.pauseState_ = null;
        this.bitField1_ &= -2;
    }

    private void clearPeriodicTimestampPayload() {
        this.periodicTimestampPayload_ = null;
        this.bitField0_ &= -33554433;
    }

    private void clearPlayTimeLeftPayload() {
        this.playTimeLeftPayload_ = null;
        this.bitField0_ &= -131073;
    }

    private void clearSenkushaPayload() {
        this.senkushaPayload_ = null;
        this.bitField0_ &= -4097;
    }

    private void clearServerMessagePayload() {
        this.serverMessagePayload_ = null;
        this.bitField0_ &= -262145;
    }

    private void clearServerSettingsPayload() {
        this.serverSettingsPayload_ = null;
        this.bitField0_ &= -67108865;
    }

    private void clearStreamInfoAckPayload() {
        this.streamInfoAckPayload_ = null;
        this.bitField1_ &= -3;
    }

    private void clearStreamInfoPayload() {
        this.streamInfoPayload_ = null;
        this.bitField0_ &= -8193;
    }

    private void clearTakionProtocolRequest() {
        this.takionProtocolRequest_ = null;
        this.bitField0_ &= -536870913;
    }

    private void clearTakionProtocolRequestAck() {
        this.takionProtocolRequestAck_ = null;
        this.bitField0_ &= -1073741825;
    }

    private void clearTimerPayload() {
        this.timerPayload_ = null;
        this.bitField0_ &= -129;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    private void clearVideoCapturePayload() {
        this.videoCapturePayload_ = null;
        this.bitField0_ &= -4194305;
    }

    private void clearXmbCommandPayload() {
        this.xmbCommandPayload_ = null;
        this.bitField0_ &= -16385;
    }

    // Static accessors through which other classes reach the private setters.
    public static void applyBigPayload(Takion$TakionMessage message, LiteMessageBuilder3 builder) {
        message.setBigPayload(builder);
    }

    public static void applyControllerConnectionPayload(Takion$TakionMessage message, ControllerConnectionPayloadBuilder builder) {
        message.setControllerConnectionPayload(builder);
    }

    public static void applyCorruptPayload(Takion$TakionMessage message, LiteMessageBuilder10 builder) {
        message.setCorruptPayload(builder);
    }

    public static void applyDisconnectPayload(Takion$TakionMessage message, DisconnectPayloadBuilder builder) {
        message.setDisconnectPayload(builder);
    }

    public static void applySenkushaPayload(Takion$TakionMessage message, SenkushaPayloadBuilder builder) {
        message.setSenkushaPayload(builder);
    }

    public static void applyTakionProtocolRequest(Takion$TakionMessage message, TakionRequestBuilder builder) {
        message.setTakionProtocolRequest(builder);
    }

    public static void applyType(Takion$TakionMessage message, TakionMessageType value) {
        message.setType(value);
    }

    private void mergeAudioCapturePayload(Takion$AudioCapturePayload value) {
        value.getClass();
        Takion$AudioCapturePayload takion$AudioCapturePayload = this.audioCapturePayload_;
        if (takion$AudioCapturePayload == null || takion$AudioCapturePayload == Takion$AudioCapturePayload.getDefaultInstance()) {
            this.audioCapturePayload_ = value;
        } else {
            this.audioCapturePayload_ = (Takion$AudioCapturePayload) ((AudioCapturePayloadBuilder) Takion$AudioCapturePayload.newBuilder(this.audioCapturePayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 8388608;
    }

    private void mergeAudioState(Takion$AudioStatePayload value) {
        value.getClass();
        Takion$AudioStatePayload takion$AudioStatePayload = this.audioState_;
        if (takion$AudioStatePayload == null || takion$AudioStatePayload == Takion$AudioStatePayload.getDefaultInstance()) {
            this.audioState_ = value;
        } else {
            this.audioState_ = (Takion$AudioStatePayload) ((AudioStatePayloadBuilder) Takion$AudioStatePayload.newBuilder(this.audioState_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= -2147483648;
    }

    private void mergeBangPayload(Takion$BangPayload value) {
        value.getClass();
        Takion$BangPayload takion$BangPayload = this.bangPayload_;
        if (takion$BangPayload == null || takion$BangPayload == Takion$BangPayload.getDefaultInstance()) {
            this.bangPayload_ = value;
        } else {
            this.bangPayload_ = (Takion$BangPayload) ((BangPayloadBuilder) Takion$BangPayload.newBuilder(this.bangPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeBigPayload(Takion$BigPayload value) {
        value.getClass();
        Takion$BigPayload takion$BigPayload = this.bigPayload_;
        if (takion$BigPayload == null || takion$BigPayload == Takion$BigPayload.getDefaultInstance()) {
            this.bigPayload_ = value;
        } else {
            this.bigPayload_ = (Takion$BigPayload) ((LiteMessageBuilder3) Takion$BigPayload.newBuilder(this.bigPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeClientInfoPayload(Takion$ClientInfoPayload value) {
        value.getClass();
        Takion$ClientInfoPayload takion$ClientInfoPayload = this.clientInfoPayload_;
        if (takion$ClientInfoPayload == null || takion$ClientInfoPayload == Takion$ClientInfoPayload.getDefaultInstance()) {
            this.clientInfoPayload_ = value;
        } else {
            this.clientInfoPayload_ = (Takion$ClientInfoPayload) ((ClientInfoPayloadBuilder) Takion$ClientInfoPayload.newBuilder(this.clientInfoPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 2097152;
    }

    private void mergeClientMetricPayload(Takion$ClientMetricPayload value) {
        value.getClass();
        Takion$ClientMetricPayload takion$ClientMetricPayload = this.clientMetricPayload_;
        if (takion$ClientMetricPayload == null || takion$ClientMetricPayload == Takion$ClientMetricPayload.getDefaultInstance()) {
            this.clientMetricPayload_ = value;
        } else {
            this.clientMetricPayload_ = (Takion$ClientMetricPayload) ((LiteMessageBuilder7) Takion$ClientMetricPayload.newBuilder(this.clientMetricPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    private void mergeConnectionQualityPayload(Takion$ConnectionQualityPayload value) {
        value.getClass();
        Takion$ConnectionQualityPayload takion$ConnectionQualityPayload = this.connectionQualityPayload_;
        if (takion$ConnectionQualityPayload == null || takion$ConnectionQualityPayload == Takion$ConnectionQualityPayload.getDefaultInstance()) {
            this.connectionQualityPayload_ = value;
        } else {
            this.connectionQualityPayload_ = (Takion$ConnectionQualityPayload) ((LiteBuilder) Takion$ConnectionQualityPayload.newBuilder(this.connectionQualityPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 32768;
    }

    private void mergeControllerConnectionPayload(Takion$ControllerConnectionPayload value) {
        value.getClass();
        Takion$ControllerConnectionPayload takion$ControllerConnectionPayload = this.controllerConnectionPayload_;
        if (takion$ControllerConnectionPayload == null || takion$ControllerConnectionPayload == Takion$ControllerConnectionPayload.getDefaultInstance()) {
            this.controllerConnectionPayload_ = value;
        } else {
            this.controllerConnectionPayload_ = (Takion$ControllerConnectionPayload) ((ControllerConnectionPayloadBuilder) Takion$ControllerConnectionPayload.newBuilder(this.controllerConnectionPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1048576;
    }

    private void mergeCorruptPayload(Takion$CorruptFramePayload value) {
        value.getClass();
        Takion$CorruptFramePayload takion$CorruptFramePayload = this.corruptPayload_;
        if (takion$CorruptFramePayload == null || takion$CorruptFramePayload == Takion$CorruptFramePayload.getDefaultInstance()) {
            this.corruptPayload_ = value;
        } else {
            this.corruptPayload_ = (Takion$CorruptFramePayload) ((LiteMessageBuilder10) Takion$CorruptFramePayload.newBuilder(this.corruptPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergeCursorPayload(Takion$CursorPayload value) {
        value.getClass();
        Takion$CursorPayload takion$CursorPayload = this.cursorPayload_;
        if (takion$CursorPayload == null || takion$CursorPayload == Takion$CursorPayload.getDefaultInstance()) {
            this.cursorPayload_ = value;
        } else {
            this.cursorPayload_ = (Takion$CursorPayload) ((CursorPayloadBuilder) Takion$CursorPayload.newBuilder(this.cursorPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeDebugPayload(Takion$DebugOption value) {
        value.getClass();
        Takion$DebugOption takion$DebugOption = this.debugPayload_;
        if (takion$DebugOption == null || takion$DebugOption == Takion$DebugOption.getDefaultInstance()) {
            this.debugPayload_ = value;
        } else {
            this.debugPayload_ = (Takion$DebugOption) ((DebugOptionBuilder) Takion$DebugOption.newBuilder(this.debugPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void mergeDirectMessagePayload(Takion$DirectMessagePayload value) {
        value.getClass();
        Takion$DirectMessagePayload takion$DirectMessagePayload = this.directMessagePayload_;
        if (takion$DirectMessagePayload == null || takion$DirectMessagePayload == Takion$DirectMessagePayload.getDefaultInstance()) {
            this.directMessagePayload_ = value;
        } else {
            this.directMessagePayload_ = (Takion$DirectMessagePayload) ((LiteMessageBuilder2) Takion$DirectMessagePayload.newBuilder(this.directMessagePayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 134217728;
    }

    private void mergeDisconnectPayload(Takion$DisconnectPayload value) {
        value.getClass();
        Takion$DisconnectPayload takion$DisconnectPayload = this.disconnectPayload_;
        if (takion$DisconnectPayload == null || takion$DisconnectPayload == Takion$DisconnectPayload.getDefaultInstance()) {
            this.disconnectPayload_ = value;
        } else {
            this.disconnectPayload_ = (Takion$DisconnectPayload) ((DisconnectPayloadBuilder) Takion$DisconnectPayload.newBuilder(this.disconnectPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void mergeFpsChangePayload(Takion$FpsChangePayload value) {
        value.getClass();
        Takion$FpsChangePayload takion$FpsChangePayload = this.fpsChangePayload_;
        if (takion$FpsChangePayload == null || takion$FpsChangePayload == Takion$FpsChangePayload.getDefaultInstance()) {
            this.fpsChangePayload_ = value;
        } else {
            this.fpsChangePayload_ = (Takion$FpsChangePayload) ((LiteMessageBuilder6) Takion$FpsChangePayload.newBuilder(this.fpsChangePayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 524288;
    }

    private void mergeGkTracePayload(Takion$GkTracePayload value) {
        value.getClass();
        Takion$GkTracePayload takion$GkTracePayload = this.gkTracePayload_;
        if (takion$GkTracePayload == null || takion$GkTracePayload == Takion$GkTracePayload.getDefaultInstance()) {
            this.gkTracePayload_ = value;
        } else {
            this.gkTracePayload_ = (Takion$GkTracePayload) ((MessageLiteBuilder2) Takion$GkTracePayload.newBuilder(this.gkTracePayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 16777216;
    }

    private void mergeHeaderPayload(Takion$HeaderRequestPayload value) {
        value.getClass();
        Takion$HeaderRequestPayload takion$HeaderRequestPayload = this.headerPayload_;
        if (takion$HeaderRequestPayload == null || takion$HeaderRequestPayload == Takion$HeaderRequestPayload.getDefaultInstance()) {
            this.headerPayload_ = value;
        } else {
            this.headerPayload_ = (Takion$HeaderRequestPayload) ((LiteBuilderAlt) Takion$HeaderRequestPayload.newBuilder(this.headerPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void mergeInfoPayload(Takion$InfoPayload value) {
        value.getClass();
        Takion$InfoPayload takion$InfoPayload = this.infoPayload_;
        if (takion$InfoPayload == null || takion$InfoPayload == Takion$InfoPayload.getDefaultInstance()) {
            this.infoPayload_ = value;
        } else {
            this.infoPayload_ = (Takion$InfoPayload) ((InfoPayloadBuilder) Takion$InfoPayload.newBuilder(this.infoPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeLogPayload(Takion$LogPayload value) {
        value.getClass();
        Takion$LogPayload takion$LogPayload = this.logPayload_;
        if (takion$LogPayload == null || takion$LogPayload == Takion$LogPayload.getDefaultInstance()) {
            this.logPayload_ = value;
        } else {
            this.logPayload_ = (Takion$LogPayload) ((LiteMessageBuilderAlt) Takion$LogPayload.newBuilder(this.logPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void mergeLossPayload(Takion$PacketLossPayload value) {
        value.getClass();
        Takion$PacketLossPayload takion$PacketLossPayload = this.lossPayload_;
        if (takion$PacketLossPayload == null || takion$PacketLossPayload == Takion$PacketLossPayload.getDefaultInstance()) {
            this.lossPayload_ = value;
        } else {
            this.lossPayload_ = (Takion$PacketLossPayload) ((PacketLossPayloadBuilder) Takion$PacketLossPayload.newBuilder(this.lossPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergeMetricsOverlayPayload(Takion$MetricsOverlayPayload value) {
        value.getClass();
        Takion$MetricsOverlayPayload takion$MetricsOverlayPayload = this.metricsOverlayPayload_;
        if (takion$MetricsOverlayPayload == null || takion$MetricsOverlayPayload == Takion$MetricsOverlayPayload.getDefaultInstance()) {
            this.metricsOverlayPayload_ = value;
        } else {
            this.metricsOverlayPayload_ = (Takion$MetricsOverlayPayload) ((MetricsOverlayPayloadBuilder) Takion$MetricsOverlayPayload.newBuilder(this.metricsOverlayPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField1_ |= 4;
    }

    private void mergeMicConnectionPayload(Takion$MicConnectionPayload value) {
        value.getClass();
        Takion$MicConnectionPayload takion$MicConnectionPayload = this.micConnectionPayload_;
        if (takion$MicConnectionPayload == null || takion$MicConnectionPayload == Takion$MicConnectionPayload.getDefaultInstance()) {
            this.micConnectionPayload_ = value;
        } else {
            this.micConnectionPayload_ = (Takion$MicConnectionPayload) ((LiteMessageBuilder) Takion$MicConnectionPayload.newBuilder(this.micConnectionPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 268435456;
    }

    private void mergePauseState(Takion$PauseModePayload value) {
        value.getClass();
        Takion$PauseModePayload takion$PauseModePayload = this.pauseState_;
        if (takion$PauseModePayload == null || takion$PauseModePayload == Takion$PauseModePayload.getDefaultInstance()) {
            this.pauseState_ = value;
        } else {
            this.pauseState_ = (Takion$PauseModePayload) ((PauseModePayloadBuilder) Takion$PauseModePayload.newBuilder(this.pauseState_).mergeFrom(value)).buildPartial();
        }
        this.bitField1_ |= 1;
    }

    private void mergePeriodicTimestampPayload(Takion$PeriodicTimestampPayload value) {
        value.getClass();
        Takion$PeriodicTimestampPayload takion$PeriodicTimestampPayload = this.periodicTimestampPayload_;
        if (takion$PeriodicTimestampPayload == null || takion$PeriodicTimestampPayload == Takion$PeriodicTimestampPayload.getDefaultInstance()) {
            this.periodicTimestampPayload_ = value;
        } else {
            this.periodicTimestampPayload_ = (Takion$PeriodicTimestampPayload) ((PeriodicTimestampPayloadBuilder) Takion$PeriodicTimestampPayload.newBuilder(this.periodicTimestampPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 33554432;
    }

    private void mergePlayTimeLeftPayload(Takion$PlayTimeLeftPayload value) {
        value.getClass();
        Takion$PlayTimeLeftPayload takion$PlayTimeLeftPayload = this.playTimeLeftPayload_;
        if (takion$PlayTimeLeftPayload == null || takion$PlayTimeLeftPayload == Takion$PlayTimeLeftPayload.getDefaultInstance()) {
            this.playTimeLeftPayload_ = value;
        } else {
            this.playTimeLeftPayload_ = (Takion$PlayTimeLeftPayload) ((PlayTimeLeftPayloadBuilder) Takion$PlayTimeLeftPayload.newBuilder(this.playTimeLeftPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 131072;
    }

    private void mergeSenkushaPayload(Senkusha$SenkushaPayload value) {
        value.getClass();
        Senkusha$SenkushaPayload senkusha$SenkushaPayload = this.senkushaPayload_;
        if (senkusha$SenkushaPayload == null || senkusha$SenkushaPayload == Senkusha$SenkushaPayload.getDefaultInstance()) {
            this.senkushaPayload_ = value;
        } else {
            this.senkushaPayload_ = (Senkusha$SenkushaPayload) ((SenkushaPayloadBuilder) Senkusha$SenkushaPayload.newBuilder(this.senkushaPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void mergeServerMessagePayload(Takion$ServerMessagePayload value) {
        value.getClass();
        Takion$ServerMessagePayload takion$ServerMessagePayload = this.serverMessagePayload_;
        if (takion$ServerMessagePayload == null || takion$ServerMessagePayload == Takion$ServerMessagePayload.getDefaultInstance()) {
            this.serverMessagePayload_ = value;
        } else {
            this.serverMessagePayload_ = (Takion$ServerMessagePayload) ((MessageLiteBuilder3) Takion$ServerMessagePayload.newBuilder(this.serverMessagePayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 262144;
    }

    private void mergeServerSettingsPayload(Takion$ServerSettingsPayload value) {
        value.getClass();
        Takion$ServerSettingsPayload takion$ServerSettingsPayload = this.serverSettingsPayload_;
        if (takion$ServerSettingsPayload == null || takion$ServerSettingsPayload == Takion$ServerSettingsPayload.getDefaultInstance()) {
            this.serverSettingsPayload_ = value;
        } else {
            this.serverSettingsPayload_ = (Takion$ServerSettingsPayload) ((ProtoMessageBuilder) Takion$ServerSettingsPayload.newBuilder(this.serverSettingsPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 67108864;
    }

    private void mergeStreamInfoAckPayload(Takion$StreamInfoAckPayload value) {
        value.getClass();
        Takion$StreamInfoAckPayload takion$StreamInfoAckPayload = this.streamInfoAckPayload_;
        if (takion$StreamInfoAckPayload == null || takion$StreamInfoAckPayload == Takion$StreamInfoAckPayload.getDefaultInstance()) {
            this.streamInfoAckPayload_ = value;
        } else {
            this.streamInfoAckPayload_ = (Takion$StreamInfoAckPayload) ((StreamInfoAckPayloadBuilder) Takion$StreamInfoAckPayload.newBuilder(this.streamInfoAckPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField1_ |= 2;
    }

    private void mergeStreamInfoPayload(Takion$StreamInfoPayload value) {
        value.getClass();
        Takion$StreamInfoPayload takion$StreamInfoPayload = this.streamInfoPayload_;
        if (takion$StreamInfoPayload == null || takion$StreamInfoPayload == Takion$StreamInfoPayload.getDefaultInstance()) {
            this.streamInfoPayload_ = value;
        } else {
            this.streamInfoPayload_ = (Takion$StreamInfoPayload) ((LiteMessageBuilder11) Takion$StreamInfoPayload.newBuilder(this.streamInfoPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void mergeTakionProtocolRequest(Takion$TakionProtocolRequestPayload value) {
        value.getClass();
        Takion$TakionProtocolRequestPayload takion$TakionProtocolRequestPayload = this.takionProtocolRequest_;
        if (takion$TakionProtocolRequestPayload == null || takion$TakionProtocolRequestPayload == Takion$TakionProtocolRequestPayload.getDefaultInstance()) {
            this.takionProtocolRequest_ = value;
        } else {
            this.takionProtocolRequest_ = (Takion$TakionProtocolRequestPayload) ((TakionRequestBuilder) Takion$TakionProtocolRequestPayload.newBuilder(this.takionProtocolRequest_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 536870912;
    }

    private void mergeTakionProtocolRequestAck(Takion$TakionProtocolRequestAckPayload value) {
        value.getClass();
        Takion$TakionProtocolRequestAckPayload takion$TakionProtocolRequestAckPayload = this.takionProtocolRequestAck_;
        if (takion$TakionProtocolRequestAckPayload == null || takion$TakionProtocolRequestAckPayload == Takion$TakionProtocolRequestAckPayload.getDefaultInstance()) {
            this.takionProtocolRequestAck_ = value;
        } else {
            this.takionProtocolRequestAck_ = (Takion$TakionProtocolRequestAckPayload) ((TakionProtocolRequestAckPayloadBuilder) Takion$TakionProtocolRequestAckPayload.newBuilder(this.takionProtocolRequestAck_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1073741824;
    }

    private void mergeTimerPayload(Takion$TimerPayload value) {
        value.getClass();
        Takion$TimerPayload takion$TimerPayload = this.timerPayload_;
        if (takion$TimerPayload == null || takion$TimerPayload == Takion$TimerPayload.getDefaultInstance()) {
            this.timerPayload_ = value;
        } else {
            this.timerPayload_ = (Takion$TimerPayload) ((TimerPayloadBuilder) Takion$TimerPayload.newBuilder(this.timerPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void mergeVideoCapturePayload(Takion$VideoCapturePayload value) {
        value.getClass();
        Takion$VideoCapturePayload takion$VideoCapturePayload = this.videoCapturePayload_;
        if (takion$VideoCapturePayload == null || takion$VideoCapturePayload == Takion$VideoCapturePayload.getDefaultInstance()) {
            this.videoCapturePayload_ = value;
        } else {
            this.videoCapturePayload_ = (Takion$VideoCapturePayload) ((VideoCapturePayloadBuilder) Takion$VideoCapturePayload.newBuilder(this.videoCapturePayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 4194304;
    }

    private void mergeXmbCommandPayload(Takion$XmbCommandPayload value) {
        value.getClass();
        Takion$XmbCommandPayload takion$XmbCommandPayload = this.xmbCommandPayload_;
        if (takion$XmbCommandPayload == null || takion$XmbCommandPayload == Takion$XmbCommandPayload.getDefaultInstance()) {
            this.xmbCommandPayload_ = value;
        } else {
            this.xmbCommandPayload_ = (Takion$XmbCommandPayload) ((MessageLiteBuilder) Takion$XmbCommandPayload.newBuilder(this.xmbCommandPayload_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    public static TakionMessageBuilder newBuilder() {
        return (TakionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TakionMessageBuilder newBuilder(Takion$TakionMessage prototype) {
        return (TakionMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$TakionMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$TakionMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$TakionMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$TakionMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$TakionMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$TakionMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$TakionMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$TakionMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$TakionMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$TakionMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setAudioCapturePayload(AudioCapturePayloadBuilder builder) {
        this.audioCapturePayload_ = (Takion$AudioCapturePayload) builder.build();
        this.bitField0_ |= 8388608;
    }

    private void setAudioCapturePayload(Takion$AudioCapturePayload value) {
        value.getClass();
        this.audioCapturePayload_ = value;
        this.bitField0_ |= 8388608;
    }

    private void setAudioState(AudioStatePayloadBuilder builder) {
        this.audioState_ = (Takion$AudioStatePayload) builder.build();
        this.bitField0_ |= -2147483648;
    }

    private void setAudioState(Takion$AudioStatePayload value) {
        value.getClass();
        this.audioState_ = value;
        this.bitField0_ |= -2147483648;
    }

    private void setBangPayload(BangPayloadBuilder builder) {
        this.bangPayload_ = (Takion$BangPayload) builder.build();
        this.bitField0_ |= 4;
    }

    private void setBangPayload(Takion$BangPayload value) {
        value.getClass();
        this.bangPayload_ = value;
        this.bitField0_ |= 4;
    }

    private void setBigPayload(LiteMessageBuilder3 builder) {
        this.bigPayload_ = (Takion$BigPayload) builder.build();
        this.bitField0_ |= 2;
    }

    private void setBigPayload(Takion$BigPayload value) {
        value.getClass();
        this.bigPayload_ = value;
        this.bitField0_ |= 2;
    }

    private void setClientInfoPayload(ClientInfoPayloadBuilder builder) {
        this.clientInfoPayload_ = (Takion$ClientInfoPayload) builder.build();
        this.bitField0_ |= 2097152;
    }

    private void setClientInfoPayload(Takion$ClientInfoPayload value) {
        value.getClass();
        this.clientInfoPayload_ = value;
        this.bitField0_ |= 2097152;
    }

    private void setClientMetricPayload(LiteMessageBuilder7 builder) {
        this.clientMetricPayload_ = (Takion$ClientMetricPayload) builder.build();
        this.bitField0_ |= 65536;
    }

    private void setClientMetricPayload(Takion$ClientMetricPayload value) {
        value.getClass();
        this.clientMetricPayload_ = value;
        this.bitField0_ |= 65536;
    }

    private void setConnectionQualityPayload(LiteBuilder builder) {
        this.connectionQualityPayload_ = (Takion$ConnectionQualityPayload) builder.build();
        this.bitField0_ |= 32768;
    }

    private void setConnectionQualityPayload(Takion$ConnectionQualityPayload value) {
        value.getClass();
        this.connectionQualityPayload_ = value;
        this.bitField0_ |= 32768;
    }

    private void setControllerConnectionPayload(ControllerConnectionPayloadBuilder builder) {
        this.controllerConnectionPayload_ = (Takion$ControllerConnectionPayload) builder.build();
        this.bitField0_ |= 1048576;
    }

    private void setControllerConnectionPayload(Takion$ControllerConnectionPayload value) {
        value.getClass();
        this.controllerConnectionPayload_ = value;
        this.bitField0_ |= 1048576;
    }

    private void setCorruptPayload(LiteMessageBuilder10 builder) {
        this.corruptPayload_ = (Takion$CorruptFramePayload) builder.build();
        this.bitField0_ |= 32;
    }

    private void setCorruptPayload(Takion$CorruptFramePayload value) {
        value.getClass();
        this.corruptPayload_ = value;
        this.bitField0_ |= 32;
    }

    private void setCursorPayload(CursorPayloadBuilder builder) {
        this.cursorPayload_ = (Takion$CursorPayload) builder.build();
        this.bitField0_ |= 64;
    }

    private void setCursorPayload(Takion$CursorPayload value) {
        value.getClass();
        this.cursorPayload_ = value;
        this.bitField0_ |= 64;
    }

    private void setDebugPayload(DebugOptionBuilder builder) {
        this.debugPayload_ = (Takion$DebugOption) builder.build();
        this.bitField0_ |= 2048;
    }

    private void setDebugPayload(Takion$DebugOption value) {
        value.getClass();
        this.debugPayload_ = value;
        this.bitField0_ |= 2048;
    }

    private void setDirectMessagePayload(LiteMessageBuilder2 builder) {
        this.directMessagePayload_ = (Takion$DirectMessagePayload) builder.build();
        this.bitField0_ |= 134217728;
    }

    private void setDirectMessagePayload(Takion$DirectMessagePayload value) {
        value.getClass();
        this.directMessagePayload_ = value;
        this.bitField0_ |= 134217728;
    }

    private void setDisconnectPayload(DisconnectPayloadBuilder builder) {
        this.disconnectPayload_ = (Takion$DisconnectPayload) builder.build();
        this.bitField0_ |= 256;
    }

    private void setDisconnectPayload(Takion$DisconnectPayload value) {
        value.getClass();
        this.disconnectPayload_ = value;
        this.bitField0_ |= 256;
    }

    private void setFpsChangePayload(LiteMessageBuilder6 builder) {
        this.fpsChangePayload_ = (Takion$FpsChangePayload) builder.build();
        this.bitField0_ |= 524288;
    }

    private void setFpsChangePayload(Takion$FpsChangePayload value) {
        value.getClass();
        this.fpsChangePayload_ = value;
        this.bitField0_ |= 524288;
    }

    private void setGkTracePayload(MessageLiteBuilder2 builder) {
        this.gkTracePayload_ = (Takion$GkTracePayload) builder.build();
        this.bitField0_ |= 16777216;
    }

    private void setGkTracePayload(Takion$GkTracePayload value) {
        value.getClass();
        this.gkTracePayload_ = value;
        this.bitField0_ |= 16777216;
    }

    private void setHeaderPayload(LiteBuilderAlt builder) {
        this.headerPayload_ = (Takion$HeaderRequestPayload) builder.build();
        this.bitField0_ |= 1024;
    }

    private void setHeaderPayload(Takion$HeaderRequestPayload value) {
        value.getClass();
        this.headerPayload_ = value;
        this.bitField0_ |= 1024;
    }

    private void setInfoPayload(InfoPayloadBuilder builder) {
        this.infoPayload_ = (Takion$InfoPayload) builder.build();
        this.bitField0_ |= 8;
    }

    private void setInfoPayload(Takion$InfoPayload value) {
        value.getClass();
        this.infoPayload_ = value;
        this.bitField0_ |= 8;
    }

    private void setLogPayload(LiteMessageBuilderAlt builder) {
        this.logPayload_ = (Takion$LogPayload) builder.build();
        this.bitField0_ |= 512;
    }

    private void setLogPayload(Takion$LogPayload value) {
        value.getClass();
        this.logPayload_ = value;
        this.bitField0_ |= 512;
    }

    private void setLossPayload(PacketLossPayloadBuilder builder) {
        this.lossPayload_ = (Takion$PacketLossPayload) builder.build();
        this.bitField0_ |= 16;
    }

    private void setLossPayload(Takion$PacketLossPayload value) {
        value.getClass();
        this.lossPayload_ = value;
        this.bitField0_ |= 16;
    }

    private void setMetricsOverlayPayload(MetricsOverlayPayloadBuilder builder) {
        this.metricsOverlayPayload_ = (Takion$MetricsOverlayPayload) builder.build();
        this.bitField1_ |= 4;
    }

    private void setMetricsOverlayPayload(Takion$MetricsOverlayPayload value) {
        value.getClass();
        this.metricsOverlayPayload_ = value;
        this.bitField1_ |= 4;
    }

    private void setMicConnectionPayload(LiteMessageBuilder builder) {
        this.micConnectionPayload_ = (Takion$MicConnectionPayload) builder.build();
        this.bitField0_ |= 268435456;
    }

    private void setMicConnectionPayload(Takion$MicConnectionPayload value) {
        value.getClass();
        this.micConnectionPayload_ = value;
        this.bitField0_ |= 268435456;
    }

    private void setPauseState(PauseModePayloadBuilder builder) {
        this.pauseState_ = (Takion$PauseModePayload) builder.build();
        this.bitField1_ |= 1;
    }

    private void setPauseState(Takion$PauseModePayload value) {
        value.getClass();
        this.pauseState_ = value;
        this.bitField1_ |= 1;
    }

    private void setPeriodicTimestampPayload(PeriodicTimestampPayloadBuilder builder) {
        this.periodicTimestampPayload_ = (Takion$PeriodicTimestampPayload) builder.build();
        this.bitField0_ |= 33554432;
    }

    private void setPeriodicTimestampPayload(Takion$PeriodicTimestampPayload value) {
        value.getClass();
        this.periodicTimestampPayload_ = value;
        this.bitField0_ |= 33554432;
    }

    private void setPlayTimeLeftPayload(PlayTimeLeftPayloadBuilder builder) {
        this.playTimeLeftPayload_ = (Takion$PlayTimeLeftPayload) builder.build();
        this.bitField0_ |= 131072;
    }

    private void setPlayTimeLeftPayload(Takion$PlayTimeLeftPayload value) {
        value.getClass();
        this.playTimeLeftPayload_ = value;
        this.bitField0_ |= 131072;
    }

    private void setSenkushaPayload(SenkushaPayloadBuilder builder) {
        this.senkushaPayload_ = (Senkusha$SenkushaPayload) builder.build();
        this.bitField0_ |= 4096;
    }

    private void setSenkushaPayload(Senkusha$SenkushaPayload value) {
        value.getClass();
        this.senkushaPayload_ = value;
        this.bitField0_ |= 4096;
    }

    private void setServerMessagePayload(MessageLiteBuilder3 builder) {
        this.serverMessagePayload_ = (Takion$ServerMessagePayload) builder.build();
        this.bitField0_ |= 262144;
    }

    private void setServerMessagePayload(Takion$ServerMessagePayload value) {
        value.getClass();
        this.serverMessagePayload_ = value;
        this.bitField0_ |= 262144;
    }

    private void setServerSettingsPayload(ProtoMessageBuilder builder) {
        this.serverSettingsPayload_ = (Takion$ServerSettingsPayload) builder.build();
        this.bitField0_ |= 67108864;
    }

    private void setServerSettingsPayload(Takion$ServerSettingsPayload value) {
        value.getClass();
        this.serverSettingsPayload_ = value;
        this.bitField0_ |= 67108864;
    }

    private void setStreamInfoAckPayload(StreamInfoAckPayloadBuilder builder) {
        this.streamInfoAckPayload_ = (Takion$StreamInfoAckPayload) builder.build();
        this.bitField1_ |= 2;
    }

    private void setStreamInfoAckPayload(Takion$StreamInfoAckPayload value) {
        value.getClass();
        this.streamInfoAckPayload_ = value;
        this.bitField1_ |= 2;
    }

    private void setStreamInfoPayload(LiteMessageBuilder11 builder) {
        this.streamInfoPayload_ = (Takion$StreamInfoPayload) builder.build();
        this.bitField0_ |= 8192;
    }

    private void setStreamInfoPayload(Takion$StreamInfoPayload value) {
        value.getClass();
        this.streamInfoPayload_ = value;
        this.bitField0_ |= 8192;
    }

    private void setTakionProtocolRequest(TakionRequestBuilder builder) {
        this.takionProtocolRequest_ = (Takion$TakionProtocolRequestPayload) builder.build();
        this.bitField0_ |= 536870912;
    }

    private void setTakionProtocolRequest(Takion$TakionProtocolRequestPayload value) {
        value.getClass();
        this.takionProtocolRequest_ = value;
        this.bitField0_ |= 536870912;
    }

    private void setTakionProtocolRequestAck(TakionProtocolRequestAckPayloadBuilder builder) {
        this.takionProtocolRequestAck_ = (Takion$TakionProtocolRequestAckPayload) builder.build();
        this.bitField0_ |= 1073741824;
    }

    private void setTakionProtocolRequestAck(Takion$TakionProtocolRequestAckPayload value) {
        value.getClass();
        this.takionProtocolRequestAck_ = value;
        this.bitField0_ |= 1073741824;
    }

    private void setTimerPayload(TimerPayloadBuilder builder) {
        this.timerPayload_ = (Takion$TimerPayload) builder.build();
        this.bitField0_ |= 128;
    }

    private void setTimerPayload(Takion$TimerPayload value) {
        value.getClass();
        this.timerPayload_ = value;
        this.bitField0_ |= 128;
    }

    private void setType(TakionMessageType value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.type_ = value.getNumber();
    }

    private void setVideoCapturePayload(VideoCapturePayloadBuilder builder) {
        this.videoCapturePayload_ = (Takion$VideoCapturePayload) builder.build();
        this.bitField0_ |= 4194304;
    }

    private void setVideoCapturePayload(Takion$VideoCapturePayload value) {
        value.getClass();
        this.videoCapturePayload_ = value;
        this.bitField0_ |= 4194304;
    }

    private void setXmbCommandPayload(MessageLiteBuilder builder) {
        this.xmbCommandPayload_ = (Takion$XmbCommandPayload) builder.build();
        this.bitField0_ |= 16384;
    }

    private void setXmbCommandPayload(Takion$XmbCommandPayload value) {
        value.getClass();
        this.xmbCommandPayload_ = value;
        this.bitField0_ |= 16384;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001#\0\u0002\u0001$#\0\0\u0018\u0001\u050c\0\u0002\u0409\u0001\u0003\u0409\u0002\u0004\u0409\u0003\u0005\u0409\u0004\u0006\u0409\u0005\b\u0409\u0006\t\u0409\u0007\n\u0409\b\u000b\u0409\t\f\u0409\n\r\u0409\u000b\u000e\u0409\f\u000f\u0409\r\u0010\u0409\u000e\u0011\t\u000f\u0012\u0409\u0010\u0013\t\u0011\u0014\t\u0012\u0015\u0409\u0013\u0016\t\u0014\u0017\u0409\u0015\u0018\t\u0016\u0019\t\u0017\u001a\u0409\u0018\u001b\u0409\u0019\u001c\t\u001a\u001d\u0409\u001b\u001e\u0409\u001c\u001f\t\u001d \t\u001e!\u0409\u001f\"\u0409 #\t!$\t\"", new Object[]{"bitField0_", "bitField1_", "type_", EnumRangeVerifier2.instance, "bigPayload_", "bangPayload_", "infoPayload_", "lossPayload_", "corruptPayload_", "cursorPayload_", "timerPayload_", "disconnectPayload_", "logPayload_", "headerPayload_", "debugPayload_", "senkushaPayload_", "streamInfoPayload_", "xmbCommandPayload_", "connectionQualityPayload_", "clientMetricPayload_", "playTimeLeftPayload_", "serverMessagePayload_", "fpsChangePayload_", "controllerConnectionPayload_", "clientInfoPayload_", "videoCapturePayload_", "audioCapturePayload_", "gkTracePayload_", "periodicTimestampPayload_", "serverSettingsPayload_", "directMessagePayload_", "micConnectionPayload_", "takionProtocolRequest_", "takionProtocolRequestAck_", "audioState_", "pauseState_", "streamInfoAckPayload_", "metricsOverlayPayload_"});
            case 3:
                return new Takion$TakionMessage();
            case 4:
                return new TakionMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$TakionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$TakionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions.throwUnsupportedOperation();
                return null;
        }
    }

    public Takion$AudioCapturePayload getAudioCapturePayload() {
        Takion$AudioCapturePayload takion$AudioCapturePayload = this.audioCapturePayload_;
        return takion$AudioCapturePayload == null ? Takion$AudioCapturePayload.getDefaultInstance() : takion$AudioCapturePayload;
    }

    public Takion$AudioStatePayload getAudioState() {
        Takion$AudioStatePayload takion$AudioStatePayload = this.audioState_;
        return takion$AudioStatePayload == null ? Takion$AudioStatePayload.getDefaultInstance() : takion$AudioStatePayload;
    }

    public Takion$BangPayload getBangPayload() {
        Takion$BangPayload takion$BangPayload = this.bangPayload_;
        return takion$BangPayload == null ? Takion$BangPayload.getDefaultInstance() : takion$BangPayload;
    }

    public Takion$BigPayload getBigPayload() {
        Takion$BigPayload takion$BigPayload = this.bigPayload_;
        return takion$BigPayload == null ? Takion$BigPayload.getDefaultInstance() : takion$BigPayload;
    }

    public Takion$ClientInfoPayload getClientInfoPayload() {
        Takion$ClientInfoPayload takion$ClientInfoPayload = this.clientInfoPayload_;
        return takion$ClientInfoPayload == null ? Takion$ClientInfoPayload.getDefaultInstance() : takion$ClientInfoPayload;
    }

    public Takion$ClientMetricPayload getClientMetricPayload() {
        Takion$ClientMetricPayload takion$ClientMetricPayload = this.clientMetricPayload_;
        return takion$ClientMetricPayload == null ? Takion$ClientMetricPayload.getDefaultInstance() : takion$ClientMetricPayload;
    }

    public Takion$ConnectionQualityPayload getConnectionQualityPayload() {
        Takion$ConnectionQualityPayload takion$ConnectionQualityPayload = this.connectionQualityPayload_;
        return takion$ConnectionQualityPayload == null ? Takion$ConnectionQualityPayload.getDefaultInstance() : takion$ConnectionQualityPayload;
    }

    public Takion$ControllerConnectionPayload getControllerConnectionPayload() {
        Takion$ControllerConnectionPayload takion$ControllerConnectionPayload = this.controllerConnectionPayload_;
        return takion$ControllerConnectionPayload == null ? Takion$ControllerConnectionPayload.getDefaultInstance() : takion$ControllerConnectionPayload;
    }

    public Takion$CorruptFramePayload getCorruptPayload() {
        Takion$CorruptFramePayload takion$CorruptFramePayload = this.corruptPayload_;
        return takion$CorruptFramePayload == null ? Takion$CorruptFramePayload.getDefaultInstance() : takion$CorruptFramePayload;
    }

    public Takion$CursorPayload getCursorPayload() {
        Takion$CursorPayload takion$CursorPayload = this.cursorPayload_;
        return takion$CursorPayload == null ? Takion$CursorPayload.getDefaultInstance() : takion$CursorPayload;
    }

    public Takion$DebugOption getDebugPayload() {
        Takion$DebugOption takion$DebugOption = this.debugPayload_;
        return takion$DebugOption == null ? Takion$DebugOption.getDefaultInstance() : takion$DebugOption;
    }

    public Takion$DirectMessagePayload getDirectMessagePayload() {
        Takion$DirectMessagePayload takion$DirectMessagePayload = this.directMessagePayload_;
        return takion$DirectMessagePayload == null ? Takion$DirectMessagePayload.getDefaultInstance() : takion$DirectMessagePayload;
    }

    public Takion$DisconnectPayload getDisconnectPayload() {
        Takion$DisconnectPayload takion$DisconnectPayload = this.disconnectPayload_;
        return takion$DisconnectPayload == null ? Takion$DisconnectPayload.getDefaultInstance() : takion$DisconnectPayload;
    }

    public Takion$FpsChangePayload getFpsChangePayload() {
        Takion$FpsChangePayload takion$FpsChangePayload = this.fpsChangePayload_;
        return takion$FpsChangePayload == null ? Takion$FpsChangePayload.getDefaultInstance() : takion$FpsChangePayload;
    }

    public Takion$GkTracePayload getGkTracePayload() {
        Takion$GkTracePayload takion$GkTracePayload = this.gkTracePayload_;
        return takion$GkTracePayload == null ? Takion$GkTracePayload.getDefaultInstance() : takion$GkTracePayload;
    }

    public Takion$HeaderRequestPayload getHeaderPayload() {
        Takion$HeaderRequestPayload takion$HeaderRequestPayload = this.headerPayload_;
        return takion$HeaderRequestPayload == null ? Takion$HeaderRequestPayload.getDefaultInstance() : takion$HeaderRequestPayload;
    }

    public Takion$InfoPayload getInfoPayload() {
        Takion$InfoPayload takion$InfoPayload = this.infoPayload_;
        return takion$InfoPayload == null ? Takion$InfoPayload.getDefaultInstance() : takion$InfoPayload;
    }

    public Takion$LogPayload getLogPayload() {
        Takion$LogPayload takion$LogPayload = this.logPayload_;
        return takion$LogPayload == null ? Takion$LogPayload.getDefaultInstance() : takion$LogPayload;
    }

    public Takion$PacketLossPayload getLossPayload() {
        Takion$PacketLossPayload takion$PacketLossPayload = this.lossPayload_;
        return takion$PacketLossPayload == null ? Takion$PacketLossPayload.getDefaultInstance() : takion$PacketLossPayload;
    }

    public Takion$MetricsOverlayPayload getMetricsOverlayPayload() {
        Takion$MetricsOverlayPayload takion$MetricsOverlayPayload = this.metricsOverlayPayload_;
        return takion$MetricsOverlayPayload == null ? Takion$MetricsOverlayPayload.getDefaultInstance() : takion$MetricsOverlayPayload;
    }

    public Takion$MicConnectionPayload getMicConnectionPayload() {
        Takion$MicConnectionPayload takion$MicConnectionPayload = this.micConnectionPayload_;
        return takion$MicConnectionPayload == null ? Takion$MicConnectionPayload.getDefaultInstance() : takion$MicConnectionPayload;
    }

    public Takion$PauseModePayload getPauseState() {
        Takion$PauseModePayload takion$PauseModePayload = this.pauseState_;
        return takion$PauseModePayload == null ? Takion$PauseModePayload.getDefaultInstance() : takion$PauseModePayload;
    }

    public Takion$PeriodicTimestampPayload getPeriodicTimestampPayload() {
        Takion$PeriodicTimestampPayload takion$PeriodicTimestampPayload = this.periodicTimestampPayload_;
        return takion$PeriodicTimestampPayload == null ? Takion$PeriodicTimestampPayload.getDefaultInstance() : takion$PeriodicTimestampPayload;
    }

    public Takion$PlayTimeLeftPayload getPlayTimeLeftPayload() {
        Takion$PlayTimeLeftPayload takion$PlayTimeLeftPayload = this.playTimeLeftPayload_;
        return takion$PlayTimeLeftPayload == null ? Takion$PlayTimeLeftPayload.getDefaultInstance() : takion$PlayTimeLeftPayload;
    }

    public Senkusha$SenkushaPayload getSenkushaPayload() {
        Senkusha$SenkushaPayload senkusha$SenkushaPayload = this.senkushaPayload_;
        return senkusha$SenkushaPayload == null ? Senkusha$SenkushaPayload.getDefaultInstance() : senkusha$SenkushaPayload;
    }

    public Takion$ServerMessagePayload getServerMessagePayload() {
        Takion$ServerMessagePayload takion$ServerMessagePayload = this.serverMessagePayload_;
        return takion$ServerMessagePayload == null ? Takion$ServerMessagePayload.getDefaultInstance() : takion$ServerMessagePayload;
    }

    public Takion$ServerSettingsPayload getServerSettingsPayload() {
        Takion$ServerSettingsPayload takion$ServerSettingsPayload = this.serverSettingsPayload_;
        return takion$ServerSettingsPayload == null ? Takion$ServerSettingsPayload.getDefaultInstance() : takion$ServerSettingsPayload;
    }

    public Takion$StreamInfoAckPayload getStreamInfoAckPayload() {
        Takion$StreamInfoAckPayload takion$StreamInfoAckPayload = this.streamInfoAckPayload_;
        return takion$StreamInfoAckPayload == null ? Takion$StreamInfoAckPayload.getDefaultInstance() : takion$StreamInfoAckPayload;
    }

    public Takion$StreamInfoPayload getStreamInfoPayload() {
        Takion$StreamInfoPayload takion$StreamInfoPayload = this.streamInfoPayload_;
        return takion$StreamInfoPayload == null ? Takion$StreamInfoPayload.getDefaultInstance() : takion$StreamInfoPayload;
    }

    public Takion$TakionProtocolRequestPayload getTakionProtocolRequest() {
        Takion$TakionProtocolRequestPayload takion$TakionProtocolRequestPayload = this.takionProtocolRequest_;
        return takion$TakionProtocolRequestPayload == null ? Takion$TakionProtocolRequestPayload.getDefaultInstance() : takion$TakionProtocolRequestPayload;
    }

    public Takion$TakionProtocolRequestAckPayload getTakionProtocolRequestAck() {
        Takion$TakionProtocolRequestAckPayload takion$TakionProtocolRequestAckPayload = this.takionProtocolRequestAck_;
        return takion$TakionProtocolRequestAckPayload == null ? Takion$TakionProtocolRequestAckPayload.getDefaultInstance() : takion$TakionProtocolRequestAckPayload;
    }

    public Takion$TimerPayload getTimerPayload() {
        Takion$TimerPayload takion$TimerPayload = this.timerPayload_;
        return takion$TimerPayload == null ? Takion$TimerPayload.getDefaultInstance() : takion$TimerPayload;
    }

    public TakionMessageType getType() {
        TakionMessageType result = TakionMessageType.forNumber(this.type_);
        return result == null ? TakionMessageType.BIG : result;
    }

    public Takion$VideoCapturePayload getVideoCapturePayload() {
        Takion$VideoCapturePayload takion$VideoCapturePayload = this.videoCapturePayload_;
        return takion$VideoCapturePayload == null ? Takion$VideoCapturePayload.getDefaultInstance() : takion$VideoCapturePayload;
    }

    public Takion$XmbCommandPayload getXmbCommandPayload() {
        Takion$XmbCommandPayload takion$XmbCommandPayload = this.xmbCommandPayload_;
        return takion$XmbCommandPayload == null ? Takion$XmbCommandPayload.getDefaultInstance() : takion$XmbCommandPayload;
    }

    public boolean hasAudioCapturePayload() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public boolean hasAudioState() {
        return (this.bitField0_ & -2147483648) != 0;
    }

    public boolean hasBangPayload() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasBigPayload() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasClientInfoPayload() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public boolean hasClientMetricPayload() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean hasConnectionQualityPayload() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean hasControllerConnectionPayload() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public boolean hasCorruptPayload() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasCursorPayload() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasDebugPayload() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasDirectMessagePayload() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public boolean hasDisconnectPayload() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasFpsChangePayload() {
        return (this.bitField0_ & 524288) != 0;
    }

    public boolean hasGkTracePayload() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public boolean hasHeaderPayload() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasInfoPayload() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLogPayload() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasLossPayload() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasMetricsOverlayPayload() {
        return (this.bitField1_ & 4) != 0;
    }

    public boolean hasMicConnectionPayload() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public boolean hasPauseState() {
        return (this.bitField1_ & 1) != 0;
    }

    public boolean hasPeriodicTimestampPayload() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public boolean hasPlayTimeLeftPayload() {
        return (this.bitField0_ & 131072) != 0;
    }

    public boolean hasSenkushaPayload() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasServerMessagePayload() {
        return (this.bitField0_ & 262144) != 0;
    }

    public boolean hasServerSettingsPayload() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public boolean hasStreamInfoAckPayload() {
        return (this.bitField1_ & 2) != 0;
    }

    public boolean hasStreamInfoPayload() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasTakionProtocolRequest() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public boolean hasTakionProtocolRequestAck() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public boolean hasTimerPayload() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasVideoCapturePayload() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public boolean hasXmbCommandPayload() {
        return (this.bitField0_ & 16384) != 0;
    }

    public static Takion$TakionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Takion$TakionMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Takion$TakionMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$TakionMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new Takion$TakionMessage();
        GeneratedMessageLite.registerDefaultInstance(Takion$TakionMessage.class, DEFAULT_INSTANCE);
    }
}
