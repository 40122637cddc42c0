package unnamed;

import GK.takion.proto.Takion$GenericDataPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$GenericDataPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class GenericDataPayloadBuilder extends GeneratedMessageLite.Builder<Takion$GenericDataPayload, GenericDataPayloadBuilder> implements MessageLiteOrBuilder {
    public GenericDataPayloadBuilder(Takion$GenericDataPayload defaultInstance) {
        super(defaultInstance);
    }
}
