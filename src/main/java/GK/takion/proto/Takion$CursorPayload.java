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
import unnamed.CursorPayloadBuilder;

public final class Takion$CursorPayload extends GeneratedMessageLite<Takion$CursorPayload, CursorPayloadBuilder> implements MessageLiteOrBuilder
{
    public static final int ID_FIELD_NUMBER = 1;
    public static final int WIDTH_FIELD_NUMBER = 2;
    public static final int HEIGHT_FIELD_NUMBER = 3;
    public static final int HOTSPOTX_FIELD_NUMBER = 4;
    public static final int HOTSPOTY_FIELD_NUMBER = 5;
    public static final int PIXELS_FIELD_NUMBER = 6;
    
    private static final Takion$CursorPayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$CursorPayload> PARSER;
    private int bitField0_;
    private int id_;
    private int width_;
    private int height_;
    private int hotspotX_;
    private int hotspotY_;
    private byte memoizedIsInitialized;
    private ByteString pixels_;
    
    private void clearId() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.id_ = 0;
    }
    
    private void setId(final int value) {
        this.bitField0_ |= 0x1;
        this.id_ = value;
    }
    
    public int getId() {
        return this.id_;
    }
    
    public boolean hasId() {
        return (this.bitField0_ & 0x1) != 0;
    }
    
    private void clearWidth() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.width_ = 0;
    }
    
    private void setWidth(final int value) {
        this.bitField0_ |= 0x2;
        this.width_ = value;
    }
    
    public int getWidth() {
        return this.width_;
    }
    
    public boolean hasWidth() {
        return (this.bitField0_ & 0x2) != 0;
    }
    
    private void clearHeight() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.height_ = 0;
    }
    
    private void setHeight(final int value) {
        this.bitField0_ |= 0x4;
        this.height_ = value;
    }
    
    public int getHeight() {
        return this.height_;
    }
    
    public boolean hasHeight() {
        return (this.bitField0_ & 0x4) != 0;
    }
    
    private void clearHotspotX() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.hotspotX_ = 0;
    }
    
    private void setHotspotX(final int value) {
        this.bitField0_ |= 0x8;
        this.hotspotX_ = value;
    }
    
    public int getHotspotX() {
        return this.hotspotX_;
    }
    
    public boolean hasHotspotX() {
        return (this.bitField0_ & 0x8) != 0;
    }
    
    private void clearHotspotY() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.hotspotY_ = 0;
    }
    
    private void setHotspotY(final int value) {
        this.bitField0_ |= 0x10;
        this.hotspotY_ = value;
    }
    
    public int getHotspotY() {
        return this.hotspotY_;
    }
    
    public boolean hasHotspotY() {
        return (this.bitField0_ & 0x10) != 0;
    }
    
    private void clearPixels() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.pixels_ = getDefaultInstance().getPixels();
    }
    
    private void setPixels(final ByteString value) {
        value.getClass();
        this.bitField0_ |= 0x20;
        this.pixels_ = value;
    }
    
    public ByteString getPixels() {
        return this.pixels_;
    }
    
    public boolean hasPixels() {
        return (this.bitField0_ & 0x20) != 0;
    }
    
    public static CursorPayloadBuilder newBuilder() {
        return (CursorPayloadBuilder) Takion$CursorPayload.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static CursorPayloadBuilder newBuilder(final Takion$CursorPayload original) {
        return (CursorPayloadBuilder) Takion$CursorPayload.DEFAULT_INSTANCE.createBuilder(original);
    }
    
    public static Takion$CursorPayload getDefaultInstance() {
        return Takion$CursorPayload.DEFAULT_INSTANCE;
    }
    
    public static Parser<Takion$CursorPayload> parser() {
        return Takion$CursorPayload.DEFAULT_INSTANCE.getParserForType();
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
                final Object[] objects = {"bitField0_", "id_", "width_", "height_", "hotspotX_", "hotspotY_", "pixels_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0005\u0001\u050b\0\u0002\u050b\u0001\u0003\u050b\u0002\u0004\u050b\u0003\u0005\u050b\u0004\u0006\n\u0005",
                        objects);
            }
            case 3:
                return new Takion$CursorPayload();
            case 4:
                return new CursorPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                final Parser<Takion$CursorPayload> parser = PARSER;
                if (parser == null) {
                    Parser<Takion$CursorPayload> created;
                    synchronized (Takion$CursorPayload.class) {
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
    
    public static Takion$CursorPayload parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static Takion$CursorPayload parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Takion$CursorPayload parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static Takion$CursorPayload parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static Takion$CursorPayload parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static Takion$CursorPayload parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static Takion$CursorPayload parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static Takion$CursorPayload parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static Takion$CursorPayload parseFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static Takion$CursorPayload parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static Takion$CursorPayload parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static Takion$CursorPayload parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    private Takion$CursorPayload() {
        this.pixels_ = ByteString.EMPTY;
        memoizedIsInitialized = 2;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$CursorPayload.class, DEFAULT_INSTANCE = new Takion$CursorPayload());
    }
}
