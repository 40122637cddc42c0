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

import unnamed.ControllerConnectionPayloadBuilder;
import unnamed.ControllerType;
import unnamed.ControllerTypeVerifier;
import unnamed.Preconditions;

public final class Takion$ControllerConnectionPayload extends GeneratedMessageLite<Takion$ControllerConnectionPayload, ControllerConnectionPayloadBuilder> implements MessageLiteOrBuilder {
    public static final int CONNECTED_FIELD_NUMBER = 2;
    public static final int CONTROLLERID_FIELD_NUMBER = 1;
    public static final int CONTROLLERTYPE_FIELD_NUMBER = 3;
    private static final Takion$ControllerConnectionPayload DEFAULT_INSTANCE;
    private static volatile Parser<Takion$ControllerConnectionPayload> PARSER;
    private int bitField0_;
    private boolean connected_;
    private int controllerId_;
    private int controllerType_;

    static {
        Takion$ControllerConnectionPayload takion$ControllerConnectionPayload = new Takion$ControllerConnectionPayload();
        DEFAULT_INSTANCE = takion$ControllerConnectionPayload;
        GeneratedMessageLite.registerDefaultInstance(Takion$ControllerConnectionPayload.class, takion$ControllerConnectionPayload);
    }

    private Takion$ControllerConnectionPayload() {
    }

    private void clearConnected() {
        this.bitField0_ &= -3;
        this.connected_ = false;
    }

    private void clearControllerId() {
        this.bitField0_ &= -2;
        this.controllerId_ = 0;
    }

    private void clearControllerType() {
        this.bitField0_ &= -5;
        this.controllerType_ = 0;
    }

    // Static access to the private setters, used by the builder.
    public static void applyConnected(Takion$ControllerConnectionPayload payload, boolean z) {
        payload.setConnected(z);
    }

    public static void applyControllerId(Takion$ControllerConnectionPayload payload, int i) {
        payload.setControllerId(i);
    }

    public static Takion$ControllerConnectionPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyControllerType(Takion$ControllerConnectionPayload payload, ControllerType controllerType) {
        payload.setControllerType(controllerType);
    }

    public static ControllerConnectionPayloadBuilder newBuilder() {
        return (ControllerConnectionPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Takion$ControllerConnectionPayload parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$ControllerConnectionPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Takion$ControllerConnectionPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConnected(boolean z) {
        this.bitField0_ |= 2;
        this.connected_ = z;
    }

    private void setControllerId(int i) {
        this.bitField0_ |= 1;
        this.controllerId_ = i;
    }

    private void setControllerType(ControllerType controllerType) {
        this.controllerType_ = controllerType.getNumber();
        this.bitField0_ |= 4;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0000\u0002\u0007\u0001\u0003\f\u0002", new Object[]{"bitField0_", "controllerId_", "connected_", "controllerType_", ControllerTypeVerifier.VERIFIER});
            case 3:
                return new Takion$ControllerConnectionPayload();
            case 4:
                return new ControllerConnectionPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$ControllerConnectionPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$ControllerConnectionPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions.unsupportedOperation();
                return null;
        }
    }

    public boolean getConnected() {
        return this.connected_;
    }

    public int getControllerId() {
        return this.controllerId_;
    }

    public ControllerType getControllerType() {
        ControllerType forNumber = ControllerType.forNumber(this.controllerType_);
        return forNumber == null ? ControllerType.NOTSET : forNumber;
    }

    public boolean hasConnected() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasControllerId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasControllerType() {
        return (this.bitField0_ & 4) != 0;
    }

    public static ControllerConnectionPayloadBuilder newBuilder(Takion$ControllerConnectionPayload takion$ControllerConnectionPayload) {
        return (ControllerConnectionPayloadBuilder) DEFAULT_INSTANCE.createBuilder(takion$ControllerConnectionPayload);
    }

    public static Takion$ControllerConnectionPayload parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$ControllerConnectionPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Takion$ControllerConnectionPayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Takion$ControllerConnectionPayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Takion$ControllerConnectionPayload parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Takion$ControllerConnectionPayload parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Takion$ControllerConnectionPayload parseFrom(InputStream inputStream) throws IOException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Takion$ControllerConnectionPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Takion$ControllerConnectionPayload parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Takion$ControllerConnectionPayload parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Takion$ControllerConnectionPayload) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
