/*
 * Typed protobuf-lite builder for Takion$PauseModePayload; it adds nothing and only hands the
 * payload's default instance to the GeneratedMessageLite.Builder base.
 */
package unnamed;

import GK.takion.proto.Takion$PauseModePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PauseModePayloadBuilder extends GeneratedMessageLite.Builder<Takion$PauseModePayload, PauseModePayloadBuilder> implements MessageLiteOrBuilder {
	public PauseModePayloadBuilder(Takion$PauseModePayload defaultInstance) {
		super(defaultInstance);
	}
}
