/*
 * Protobuf lite builder for Takion$ServerSettingsPayload that adds nothing to
 * GeneratedMessageLite.Builder; its constructor only hands the given message to the base builder
 * as the instance it starts from.
 */
package unnamed;

import GK.takion.proto.Takion$ServerSettingsPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder<Takion$ServerSettingsPayload, ProtoMessageBuilder> implements MessageLiteOrBuilder {
    public ProtoMessageBuilder(Takion$ServerSettingsPayload generatedMessageLite) {
        super(generatedMessageLite);
    }
}
