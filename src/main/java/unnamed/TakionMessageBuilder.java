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
      Takion$TakionMessage.applyType(this.instance, type);
   }

   public final void setBigPayload(LiteMessageBuilder3 payload) {
      copyOnWrite();
      Takion$TakionMessage.applyBigPayload(this.instance, payload);
   }

   public final void setControllerConnectionPayload(ControllerConnectionPayloadBuilder payload) {
      copyOnWrite();
      Takion$TakionMessage.applyControllerConnectionPayload(this.instance, payload);
   }

   public final void setDisconnectPayload(DisconnectPayloadBuilder payload) {
      copyOnWrite();
      Takion$TakionMessage.applyDisconnectPayload(this.instance, payload);
   }

   public final void setSenkushaPayload(SenkushaPayloadBuilder payload) {
      copyOnWrite();
      Takion$TakionMessage.applySenkushaPayload(this.instance, payload);
   }

   public final void setTakionProtocolRequest(TakionRequestBuilder payload) {
      copyOnWrite();
      Takion$TakionMessage.applyTakionProtocolRequest(this.instance, payload);
   }

   public TakionMessageBuilder(Takion$TakionMessage defaultInstance) {
      super(defaultInstance);
   }
}
