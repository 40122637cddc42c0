package GK.takion.proto.senkusha;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import unnamed.SenkushaPayloadBuilder;
import unnamed.Preconditions;

/**
 * Field 14 of TakionMessage. No code in the build reads or writes a field of it yet, so it declares none:
 * fields on the wire are kept as unknown fields and written back unchanged.
 */
public final class Senkusha$SenkushaPayload extends GeneratedMessageLite<Senkusha$SenkushaPayload, SenkushaPayloadBuilder> implements MessageLiteOrBuilder {
    private static final Senkusha$SenkushaPayload DEFAULT_INSTANCE = new Senkusha$SenkushaPayload();
    private static volatile Parser<Senkusha$SenkushaPayload> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Senkusha$SenkushaPayload.class, DEFAULT_INSTANCE);
    }

    private Senkusha$SenkushaPayload() {
    }

    public static Senkusha$SenkushaPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SenkushaPayloadBuilder newBuilder(Senkusha$SenkushaPayload prototype) {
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
                return new Senkusha$SenkushaPayload();
            case 4:
                return new SenkushaPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Senkusha$SenkushaPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (Senkusha$SenkushaPayload.class) {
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
