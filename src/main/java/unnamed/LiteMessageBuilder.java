/*
 * Protobuf lite builder for Takion$MicConnectionPayload. All building behavior is inherited from
 * GeneratedMessageLite.Builder, seeded with the given default instance.
 */
package unnamed;

import GK.takion.proto.Takion$MicConnectionPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder extends GeneratedMessageLite.Builder<Takion$MicConnectionPayload, LiteMessageBuilder> implements MessageLiteOrBuilder {
   public LiteMessageBuilder(Takion$MicConnectionPayload defaultInstance) {
      super(defaultInstance);
   }
}
