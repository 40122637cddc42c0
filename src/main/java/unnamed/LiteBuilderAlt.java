/*
 * Protobuf-lite builder for Takion$HeaderRequestPayload messages. It adds no members, so all
 * building comes from GeneratedMessageLite.Builder around the given instance.
 */
package unnamed;

import GK.takion.proto.Takion$HeaderRequestPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderAlt extends GeneratedMessageLite.Builder<Takion$HeaderRequestPayload, LiteBuilderAlt> implements MessageLiteOrBuilder {
    public LiteBuilderAlt(Takion$HeaderRequestPayload gm) {
        super(gm);
    }
}
