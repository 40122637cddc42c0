/*
 * Protobuf lite builder for the Takion protocol request payload. setType calls copyOnWrite before
 * changing the wrapped instance, so a message already built from this builder is not altered.
 */
package unnamed;

import GK.takion.proto.Takion$TakionProtocolRequestPayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TakionRequestBuilder extends GeneratedMessageLite.Builder<Takion$TakionProtocolRequestPayload, TakionRequestBuilder> implements MessageLiteOrBuilder {

   public final void setType(int type) {
      copyOnWrite();
      Takion$TakionProtocolRequestPayload.addVersion((Takion$TakionProtocolRequestPayload) this.instance, type);
   }

   public TakionRequestBuilder(Takion$TakionProtocolRequestPayload lite) {
      super(lite);
   }
}
