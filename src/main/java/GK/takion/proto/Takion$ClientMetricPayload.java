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

import unnamed.Preconditions;
import unnamed.ClientMetricBuilder;
import unnamed.ClientMetricOrBuilder;
import unnamed.LiteMessageBuilder7;

public final class Takion$ClientMetricPayload extends GeneratedMessageLite<Takion$ClientMetricPayload, LiteMessageBuilder7> implements MessageLiteOrBuilder {
    public static final int MESSAGES_FIELD_NUMBER = 1;
    private static final Takion$ClientMetricPayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$ClientMetricPayload> PARSER;
    private Internal.ProtobufList<Takion$ClientMetric> messages_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    private Takion$ClientMetricPayload() {
    }

    private void addMessages(int $index, Takion$ClientMetric $value) {
        $value.getClass();
        ensureMessagesIsMutable();
        this.messages_.add($index, $value);
    }

    private void addMessages(Takion$ClientMetric $value) {
        $value.getClass();
        ensureMessagesIsMutable();
        this.messages_.add($value);
    }

    private void addMessages(ClientMetricBuilder builderForValue) {
        ensureMessagesIsMutable();
        this.messages_.add(builderForValue.build());
    }

    private void addMessages(int $index, ClientMetricBuilder builderForValue) {
        ensureMessagesIsMutable();
        this.messages_.add($index, builderForValue.build());
    }

    private void addAllMessages(Iterable<? extends Takion$ClientMetric> $values) {
        ensureMessagesIsMutable();
        AbstractMessageLite.addAll($values, this.messages_);
    }

    private void clearMessages() {
        this.messages_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void setMessages(int index, Takion$ClientMetric $value) {
        $value.getClass();
        ensureMessagesIsMutable();
        this.messages_.set(index, $value);
    }

    private void setMessages(int index, ClientMetricBuilder builderForValue) {
        ensureMessagesIsMutable();
        this.messages_.set(index, builderForValue.build());
    }

    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        this.messages_.remove(index);
    }

    private void ensureMessagesIsMutable() {
        if (!this.messages_.isModifiable()) {
            this.messages_ = GeneratedMessageLite.mutableCopy(this.messages_);
        }
    }

    public List<Takion$ClientMetric> getMessagesList() {
        return this.messages_;
    }

    public List<? extends ClientMetricOrBuilder> getMessagesOrBuilderList() {
        return this.messages_;
    }

    public int getMessagesCount() {
        return this.messages_.size();
    }

    public Takion$ClientMetric getMessages(int $index) {
        return this.messages_.get($index);
    }

    public ClientMetricOrBuilder getMessagesOrBuilder(int $index) {
        return this.messages_.get($index);
    }

    public static Takion$ClientMetricPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ClientMetricPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$ClientMetricPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ClientMetricPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$ClientMetricPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$ClientMetricPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$ClientMetricPayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$ClientMetricPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$ClientMetricPayload parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$ClientMetricPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$ClientMetricPayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$ClientMetricPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LiteMessageBuilder7 newBuilder() {
        return (LiteMessageBuilder7) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteMessageBuilder7 newBuilder(Takion$ClientMetricPayload prototype) {
        return (LiteMessageBuilder7) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Takion$ClientMetricPayload();
            case NEW_BUILDER:
                return new LiteMessageBuilder7(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"messages_", Takion$ClientMetric.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Takion$ClientMetricPayload> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (Takion$ClientMetricPayload.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                Preconditions.unreachable();
                return null;
        }
    }

    static {
        Takion$ClientMetricPayload defaultInstance = new Takion$ClientMetricPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Takion$ClientMetricPayload.class, defaultInstance);
    }

    public static Takion$ClientMetricPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Takion$ClientMetricPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
