package unnamed;

import GK.takion.proto.Takion$ClientMetric;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$ClientMetric; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ClientMetricBuilder extends GeneratedMessageLite.Builder<Takion$ClientMetric, ClientMetricBuilder> implements MessageLiteOrBuilder {
    public ClientMetricBuilder(Takion$ClientMetric defaultInstance) {
        super(defaultInstance);
    }
}
