/*
 * Protobuf-lite builder for Takion$ClientMetricPayload messages that adds nothing beyond the
 * GeneratedMessageLite.Builder behavior it extends.
 */
package unnamed;

import GK.takion.proto.Takion$ClientMetricPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder7 extends GeneratedMessageLite.Builder<Takion$ClientMetricPayload, LiteMessageBuilder7> implements MessageLiteOrBuilder {
    public LiteMessageBuilder7(Takion$ClientMetricPayload defaultInstance) {
        super(defaultInstance);
    }
}
