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

   public final void setBigPayload(LiteMessageBuilder3 payload) {
      copyOnWrite();
      Takion$TakionMessage.applyBigPayload((Takion$TakionMessage) this.instance, payload);
   }

   public final void setControllerConnectionPayload(ControllerConnectionPayloadBuilder payload) {
      copyOnWrite();
      Takion$TakionMessage.applyControllerConnectionPayload((Takion$TakionMessage) this.instance, payload);
   }

   public final void setDisconnectPayload(DisconnectPayloadBuilder payload) {
      copyOnWrite();
      Takion$TakionMessage.applyDisconnectPayload((Takion$TakionMessage) this.instance, payload);
   }

   public final void setSenkushaPayload(SenkushaPayloadBuilder payload) {
      copyOnWrite();
      Takion$TakionMessage.applySenkushaPayload((Takion$TakionMessage) this.instance, payload);
   }

   public final void setTakionProtocolRequest(TakionRequestBuilder payload) {
      copyOnWrite();
      Takion$TakionMessage.applyTakionProtocolRequest((Takion$TakionMessage) this.instance, payload);
   }

   public TakionMessageBuilder(Takion$TakionMessage defaultInstance) {
      super(defaultInstance);
   }
}
