package unnamed;

import GK.takion.proto.Takion$TimerPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$TimerPayload; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class TimerPayloadBuilder extends GeneratedMessageLite.Builder<Takion$TimerPayload, TimerPayloadBuilder> implements MessageLiteOrBuilder {
    public TimerPayloadBuilder(Takion$TimerPayload defaultInstance) {
        super(defaultInstance);
    }
}
