package unnamed;

import GK.takion.proto.Takion$TakionMessage;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf-lite builder of Takion$TakionMessage.
 */
public final class TakionMessageBuilder extends GeneratedMessageLite.Builder<Takion$TakionMessage, TakionMessageBuilder> implements MessageLiteOrBuilder {

   public final void setType(TakionMessageType type) {
      copyOnWrite();
      Takion$TakionMessage.applyType((Takion$TakionMessage) this.instance, type);
   }

   public TakionMessageBuilder(Takion$TakionMessage defaultInstance) {
      super(defaultInstance);
   }
}
