/*
 * Protobuf-lite builder for the Wi-Fi metrics payload message, built on the generated lite builder
 * base, with the message instance passed to its constructor.
 */
package unnamed;

import GK.takion.proto.Takion$WifiMetricsPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoLiteBuilder extends GeneratedMessageLite.Builder<Takion$WifiMetricsPayload, ProtoLiteBuilder> implements MessageLiteOrBuilder {
    public ProtoLiteBuilder(Takion$WifiMetricsPayload generatedMessageLite) {
        super(generatedMessageLite);
    }
}
