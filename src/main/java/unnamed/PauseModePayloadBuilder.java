package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf lite builder; all behavior is inherited from GeneratedMessageLite.Builder.
 */
public final class PauseModePayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PauseModePayloadBuilder(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
