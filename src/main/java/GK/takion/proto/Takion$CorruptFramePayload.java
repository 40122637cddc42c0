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
import unnamed.LiteMessageBuilder10;

public final class Takion$CorruptFramePayload extends GeneratedMessageLite<Takion$CorruptFramePayload, LiteMessageBuilder10>
    implements MessageLiteOrBuilder
{
    /**
     * FIELD: 1
     */
    public static final int START_FIELD_NUMBER = 1;
    
    /**
     * FIELD: 2
     */
    public static final int END_FIELD_NUMBER = 2;
    
    private static final Takion$CorruptFramePayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$CorruptFramePayload> PARSER;
    private int bitField0_;
    private int start_;
    private int end_;
    private byte memoizedIsInitialized;
    
    private Takion$CorruptFramePayload() {
        this.memoizedIsInitialized = 2;
    }
    
    private void clearStart() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.start_ = 0;
    }
    
    private void setStart(final int value) {
        this.bitField0_ |= 0x1;
        this.start_ = value;
    }
    
    public static void applyStart(final Takion$CorruptFramePayload payload, final int value) {
        payload.setStart(value);
    }
    
    public int getStart() {
        return this.start_;
    }
    
    public boolean hasStart() {
        return (this.bitField0_ & 0x1) != 0;
    }
    
    private void clearEnd() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.end_ = 0;
    }
    
    private void setEnd(final int value) {
        this.bitField0_ |= 0x2;
        this.end_ = value;
    }
    
    public static void applyEnd(final Takion$CorruptFramePayload payload, final int value) {
        payload.setEnd(value);
    }
    
    public int getEnd() {
        return this.end_;
    }
    
    public boolean hasEnd() {
        return (this.bitField0_ & 0x2) != 0;
    }
    
    public static LiteMessageBuilder10 newBuilder() {
        return (LiteMessageBuilder10) Takion$CorruptFramePayload.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static LiteMessageBuilder10 newBuilder(final Takion$CorruptFramePayload original) {
        return (LiteMessageBuilder10) Takion$CorruptFramePayload.DEFAULT_INSTANCE.createBuilder(original);
    }
    
    public static Takion$CorruptFramePayload getDefaultInstance() {
        return Takion$CorruptFramePayload.DEFAULT_INSTANCE;
    }
    
    public static Parser<Takion$CorruptFramePayload> parser() {
        return Takion$CorruptFramePayload.DEFAULT_INSTANCE.getParserForType();
    }
    
    // Answers the protobuf runtime's requests by MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2: {
                final Object[] objects = {"bitField0_", "start_", "end_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u050b\0\u0002\u050b\u0001", objects);
            }
            case 3:
                return new Takion$CorruptFramePayload();
            case 4:
                return new LiteMessageBuilder10(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                final Parser<Takion$CorruptFramePayload> parser = PARSER;
                if (parser == null) {
                    Parser<Takion$CorruptFramePayload> created;
                    synchronized (Takion$CorruptFramePayload.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default:
                Preconditions.throwUnsupported();
                return null;
        }
    }
    
    public static Takion$CorruptFramePayload parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static Takion$CorruptFramePayload parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static Takion$CorruptFramePayload parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$CorruptFramePayload.class, DEFAULT_INSTANCE = new Takion$CorruptFramePayload());
    }
}
