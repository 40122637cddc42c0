package GK.takion.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.LiteMessageBuilder;
import unnamed.Preconditions;

/**
 * Field 30 of TakionMessage. No code reads or writes a field of it, so it declares none: fields on the
 * wire are kept as unknown fields and written back unchanged.
 */
public final class Takion$MicConnectionPayload extends GeneratedMessageLite<Takion$MicConnectionPayload, LiteMessageBuilder> implements MessageLiteOrBuilder {
    private static final Takion$MicConnectionPayload DEFAULT_INSTANCE = new Takion$MicConnectionPayload();
    private static volatile Parser<Takion$MicConnectionPayload> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Takion$MicConnectionPayload.class, DEFAULT_INSTANCE);
    }

    private Takion$MicConnectionPayload() {
    }

    public static Takion$MicConnectionPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LiteMessageBuilder newBuilder(Takion$MicConnectionPayload prototype) {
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
                return new Takion$MicConnectionPayload();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Takion$MicConnectionPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Takion$MicConnectionPayload.class) {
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
