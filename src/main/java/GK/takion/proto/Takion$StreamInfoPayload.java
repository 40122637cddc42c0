package GK.takion.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.AudioChannelPayloadBuilder;
import unnamed.AudioChannelPayloadOrBuilder;
import unnamed.Preconditions;
import unnamed.ResolutionPayloadBuilder;
import unnamed.PassMessageOrBuilder;
import unnamed.LiteMessageBuilder11;

public final class Takion$StreamInfoPayload extends
        GeneratedMessageLite<Takion$StreamInfoPayload, LiteMessageBuilder11> implements
        MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RESOLUTION_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Takion$ResolutionPayload> resolution_ =
            emptyProtobufList();
    public static final int AUDIOHEADER_FIELD_NUMBER = 2;
    private ByteString audioHeader_ = ByteString.EMPTY;
    public static final int STARTTIMEOUT_FIELD_NUMBER = 3;
    private int startTimeout_;
    public static final int AFKTIMEOUT_FIELD_NUMBER = 4;
    private int afkTimeout_;
    public static final int AFKTIMEOUTDISCONNECT_FIELD_NUMBER = 5;
    private int afkTimeoutDisconnect_;
    public static final int CONGESTIONCONTROLINTERVAL_FIELD_NUMBER = 6;
    private int congestionControlInterval_;
    public static final int AUDIOCHANNEL_FIELD_NUMBER = 7;
    private Internal.ProtobufList<Takion$AudioChannelPayload> audioChannel_ =
            emptyProtobufList();

    private static final Takion$StreamInfoPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Takion$StreamInfoPayload();
        GeneratedMessageLite.registerDefaultInstance(
                Takion$StreamInfoPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$StreamInfoPayload() {
    }

    private void addAllAudioChannel(
            Iterable<? extends Takion$AudioChannelPayload> values) {
        ensureAudioChannelIsMutable();
        AbstractMessageLite.addAll(values, audioChannel_);
    }

    private void addAllResolution(
            Iterable<? extends Takion$ResolutionPayload> values) {
        ensureResolutionIsMutable();
        AbstractMessageLite.addAll(values, resolution_);
    }

    private void addAudioChannel(Takion$AudioChannelPayload value) {
        value.getClass();
        ensureAudioChannelIsMutable();
        audioChannel_.add(value);
    }

    private void addAudioChannel(
            int index, Takion$AudioChannelPayload value) {
        value.getClass();
        ensureAudioChannelIsMutable();
        audioChannel_.add(index, value);
    }

    private void addAudioChannel(
            AudioChannelPayloadBuilder builderForValue) {
        ensureAudioChannelIsMutable();
        audioChannel_.add(builderForValue.build());
    }

    private void addAudioChannel(
            int index, AudioChannelPayloadBuilder builderForValue) {
        ensureAudioChannelIsMutable();
        audioChannel_.add(index, builderForValue.build());
    }

    private void addResolution(Takion$ResolutionPayload value) {
        value.getClass();
        ensureResolutionIsMutable();
        resolution_.add(value);
    }

    private void addResolution(
            int index, Takion$ResolutionPayload value) {
        value.getClass();
        ensureResolutionIsMutable();
        resolution_.add(index, value);
    }

    private void addResolution(
            ResolutionPayloadBuilder builderForValue) {
        ensureResolutionIsMutable();
        resolution_.add(builderForValue.build());
    }

    private void addResolution(
            int index, ResolutionPayloadBuilder builderForValue) {
        ensureResolutionIsMutable();
        resolution_.add(index, builderForValue.build());
    }

    private void clearAfkTimeout() {
        bitField0_ = (bitField0_ & ~0x00000004);
        afkTimeout_ = 0;
    }

    private void clearAfkTimeoutDisconnect() {
        bitField0_ = (bitField0_ & ~0x00000008);
        afkTimeoutDisconnect_ = 0;
    }

    private void clearAudioChannel() {
        audioChannel_ = emptyProtobufList();
    }

    private void clearAudioHeader() {
        bitField0_ = (bitField0_ & ~0x00000001);
        audioHeader_ = getDefaultInstance().getAudioHeader();
    }

    private void clearCongestionControlInterval() {
        bitField0_ = (bitField0_ & ~0x00000010);
        congestionControlInterval_ = 0;
    }

    private void clearResolution() {
        resolution_ = emptyProtobufList();
    }

    private void clearStartTimeout() {
        bitField0_ = (bitField0_ & ~0x00000002);
        startTimeout_ = 0;
    }

    private void ensureAudioChannelIsMutable() {
        Internal.ProtobufList<Takion$AudioChannelPayload> tmp = audioChannel_;
        if (!tmp.isModifiable()) {
            audioChannel_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureResolutionIsMutable() {
        Internal.ProtobufList<Takion$ResolutionPayload> tmp = resolution_;
        if (!tmp.isModifiable()) {
            resolution_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public int getAfkTimeout() {
        return afkTimeout_;
    }

    public int getAfkTimeoutDisconnect() {
        return afkTimeoutDisconnect_;
    }

    public Takion$AudioChannelPayload getAudioChannel(int index) {
        return audioChannel_.get(index);
    }

    public int getAudioChannelCount() {
        return audioChannel_.size();
    }

    public List<Takion$AudioChannelPayload> getAudioChannelList() {
        return audioChannel_;
    }

    public AudioChannelPayloadOrBuilder getAudioChannelOrBuilder(
            int index) {
        return audioChannel_.get(index);
    }

    public List<? extends AudioChannelPayloadOrBuilder>
    getAudioChannelOrBuilderList() {
        return audioChannel_;
    }

    public ByteString getAudioHeader() {
        return audioHeader_;
    }

    public int getCongestionControlInterval() {
        return congestionControlInterval_;
    }

    public static LiteMessageBuilder11 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteMessageBuilder11 newBuilder(Takion$StreamInfoPayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$StreamInfoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Takion$StreamInfoPayload parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$StreamInfoPayload parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$StreamInfoPayload parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$StreamInfoPayload parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$StreamInfoPayload parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$StreamInfoPayload parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$StreamInfoPayload parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$StreamInfoPayload parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$StreamInfoPayload parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$StreamInfoPayload parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$StreamInfoPayload parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$StreamInfoPayload parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static volatile Parser<Takion$StreamInfoPayload> PARSER;

    public static Parser<Takion$StreamInfoPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAudioChannel(int index) {
        ensureAudioChannelIsMutable();
        audioChannel_.remove(index);
    }

    private void removeResolution(int index) {
        ensureResolutionIsMutable();
        resolution_.remove(index);
    }

    private void setAfkTimeout(int value) {
        bitField0_ |= 0x00000004;
        afkTimeout_ = value;
    }

    private void setAfkTimeoutDisconnect(int value) {
        bitField0_ |= 0x00000008;
        afkTimeoutDisconnect_ = value;
    }

    private void setAudioChannel(
            int index, Takion$AudioChannelPayload value) {
        value.getClass();
        ensureAudioChannelIsMutable();
        audioChannel_.set(index, value);
    }

    private void setAudioChannel(
            int index, AudioChannelPayloadBuilder builderForValue) {
        ensureAudioChannelIsMutable();
        audioChannel_.set(index, builderForValue.build());
    }

    private void setAudioHeader(ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        audioHeader_ = value;
    }

    private void setCongestionControlInterval(int value) {
        bitField0_ |= 0x00000010;
        congestionControlInterval_ = value;
    }

    private void setResolution(
            int index, Takion$ResolutionPayload value) {
        value.getClass();
        ensureResolutionIsMutable();
        resolution_.set(index, value);
    }

    private void setResolution(
            int index, ResolutionPayloadBuilder builderForValue) {
        ensureResolutionIsMutable();
        resolution_.set(index, builderForValue.build());
    }

    private void setStartTimeout(int value) {
        bitField0_ |= 0x00000002;
        startTimeout_ = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the position of the requested operation within MethodToInvoke.
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objects = {"bitField0_", "resolution_", Takion$ResolutionPayload.class, "audioHeader_",
                        "startTimeout_", "afkTimeout_", "afkTimeoutDisconnect_", "congestionControlInterval_",
                        "audioChannel_", Takion$AudioChannelPayload.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0002\u0003\u0001\u041b\u0002\u050a\0\u0003\u000b\u0001\u0004\u000b\u0002\u0005\u000b\u0003\u0006\u000b\u0004\u0007\u041b",
                        objects);
            }
            case 3: {
                return new Takion$StreamInfoPayload();
            }
            case 4: {
                return new LiteMessageBuilder11(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Takion$StreamInfoPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$StreamInfoPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                Preconditions.throwUnsupported();
                return null;
        }
    }

    public Takion$ResolutionPayload getResolution(int index) {
        return resolution_.get(index);
    }

    public int getResolutionCount() {
        return resolution_.size();
    }

    public List<Takion$ResolutionPayload> getResolutionList() {
        return resolution_;
    }

    public PassMessageOrBuilder getResolutionOrBuilder(
            int index) {
        return resolution_.get(index);
    }

    public List<? extends PassMessageOrBuilder>
    getResolutionOrBuilderList() {
        return resolution_;
    }

    public int getStartTimeout() {
        return startTimeout_;
    }

    public boolean hasAfkTimeout() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public boolean hasAfkTimeoutDisconnect() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public boolean hasAudioHeader() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasCongestionControlInterval() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public boolean hasStartTimeout() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    private byte memoizedIsInitialized = 2;
}
