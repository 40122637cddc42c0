/*
 * Protobuf lite builder that only passes its default instance to the library builder base class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder9 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LiteMessageBuilder9(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
