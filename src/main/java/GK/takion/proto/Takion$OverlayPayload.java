package GK.takion.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.ProtoBuilder;
import unnamed.Preconditions;

/**
 * Field 2 of DebugOption. No code reads or writes a field of it, so it declares none: fields on the
 * wire are kept as unknown fields and written back unchanged.
 */
public final class Takion$OverlayPayload extends GeneratedMessageLite<Takion$OverlayPayload, ProtoBuilder> implements MessageLiteOrBuilder {
    private static final Takion$OverlayPayload DEFAULT_INSTANCE = new Takion$OverlayPayload();
    private static volatile Parser<Takion$OverlayPayload> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$OverlayPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$OverlayPayload() {
    }

    public static Takion$OverlayPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder newBuilder(Takion$OverlayPayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new Takion$OverlayPayload();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$OverlayPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$OverlayPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Preconditions.unreachable();
                return null;
        }
    }
}
