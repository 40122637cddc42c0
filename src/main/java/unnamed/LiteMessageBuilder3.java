package unnamed;

import GK.takion.proto.Takion$BigPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf lite builder. The given default instance is the prototype it starts from.
 */
public final class LiteMessageBuilder3 extends GeneratedMessageLite.Builder<Takion$BigPayload, LiteMessageBuilder3>
        implements MessageLiteOrBuilder {

    public LiteMessageBuilder3(Takion$BigPayload defaultInstance) {
        super(defaultInstance);
    }
}
