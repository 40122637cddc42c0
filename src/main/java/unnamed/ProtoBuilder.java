/*
 * Protobuf lite builder for Takion$OverlayPayload that adds nothing of its own, so all building
 * comes from GeneratedMessageLite.Builder, started from the passed message.
 */
package unnamed;

import GK.takion.proto.Takion$OverlayPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilder extends GeneratedMessageLite.Builder<Takion$OverlayPayload, ProtoBuilder> implements MessageLiteOrBuilder {
    public ProtoBuilder(Takion$OverlayPayload generatedMessageLite) {
        super(generatedMessageLite);
    }
}
