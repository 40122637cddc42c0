package GK.takion.proto;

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

import unnamed.Preconditions;
import unnamed.MessageLiteBuilder;
import unnamed.XmbCommandFieldInfo;
import unnamed.ToggleMode;

public final class Takion$XmbCommandPayload extends GeneratedMessageLite<Takion$XmbCommandPayload, MessageLiteBuilder> implements MessageLiteOrBuilder {
    public static final int COMMAND_FIELD_NUMBER = 1;
    private static final Takion$XmbCommandPayload DEFAULT_INSTANCE = new Takion$XmbCommandPayload();
    public static final int PLAYERID_FIELD_NUMBER = 2;
    private static volatile Parser<Takion$XmbCommandPayload> PARSER;
    private int bitField0_;
    private int command_;
    private byte memoizedIsInitialized = 2;
    private int playerId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$XmbCommandPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$XmbCommandPayload() {
    }

    private void clearCommand() {
        this.bitField0_ &= -2;
        this.command_ = 0;
    }

    private void clearPlayerId() {
        this.bitField0_ &= -3;
        this.playerId_ = 0;
    }

    public static Takion$XmbCommandPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setCommand(ToggleMode value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.command_ = value.getNumber();
    }

    private void setPlayerId(int value) {
        this.bitField0_ |= 2;
        this.playerId_ = value;
    }

    public static MessageLiteBuilder newBuilder() {
        return (MessageLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageLiteBuilder newBuilder(Takion$XmbCommandPayload prototype) {
        return (MessageLiteBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Takion$XmbCommandPayload parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$XmbCommandPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$XmbCommandPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$XmbCommandPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$XmbCommandPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$XmbCommandPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Takion$XmbCommandPayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$XmbCommandPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$XmbCommandPayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Takion$XmbCommandPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Takion$XmbCommandPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Takion$XmbCommandPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Takion$XmbCommandPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"bitField0_", "command_", XmbCommandFieldInfo.COMMAND_VERIFIER, "playerId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u050c\u0000\u0002\u000b\u0001", objects);
            case 3:
                return new Takion$XmbCommandPayload();
            case 4:
                return new MessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$XmbCommandPayload> p = PARSER;
                if (p == null) {
                    synchronized (Takion$XmbCommandPayload.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                Preconditions.unreachable();
                return null;
        }
    }

    public boolean hasCommand() {
        return (this.bitField0_ & 1) != 0;
    }

    public ToggleMode getCommand() {
        ToggleMode result = ToggleMode.forNumber(this.command_);
        return result == null ? ToggleMode.OFF : result;
    }

    public boolean hasPlayerId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getPlayerId() {
        return this.playerId_;
    }
}
