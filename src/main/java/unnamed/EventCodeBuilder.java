package unnamed;

import GK.takion.proto.Takion$EventCode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$EventCode; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class EventCodeBuilder extends GeneratedMessageLite.Builder<Takion$EventCode, EventCodeBuilder> implements MessageLiteOrBuilder {
    public EventCodeBuilder(Takion$EventCode defaultInstance) {
        super(defaultInstance);
    }
}
