/*
 * Protobuf-lite builder for Takion$ConnectionQualityPayload messages. It adds no members, so all
 * building comes from GeneratedMessageLite.Builder around the given instance.
 */
package unnamed;

import GK.takion.proto.Takion$ConnectionQualityPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilder extends GeneratedMessageLite.Builder<Takion$ConnectionQualityPayload, LiteBuilder> implements MessageLiteOrBuilder {
    public LiteBuilder(Takion$ConnectionQualityPayload gm) {
        super(gm);
    }
}
