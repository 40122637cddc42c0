package unnamed;

import GK.takion.proto.Takion$PeriodicTimestampPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$PeriodicTimestampPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class PeriodicTimestampPayloadBuilder extends GeneratedMessageLite.Builder<Takion$PeriodicTimestampPayload, PeriodicTimestampPayloadBuilder> implements MessageLiteOrBuilder {
    public PeriodicTimestampPayloadBuilder(Takion$PeriodicTimestampPayload defaultInstance) {
        super(defaultInstance);
    }
}
