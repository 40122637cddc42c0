/*
 * Untyped protobuf-lite builder that only passes the default message instance to the
 * GeneratedMessageLite.Builder base constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder14 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public LiteMessageBuilder14(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
