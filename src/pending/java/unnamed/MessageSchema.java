/*
 * A contract for schema objects that parse, write, compare, hash and copy messages, create new
 * instances, and report size, initialization and immutability.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
  void mergeFrom(Object message, Reader reader, ExtensionRegistry extensionRegistry) throws IOException;
  boolean messagesEqual(Message o1, Message o2);
  int messageHash(Message message);
  void copyFrom(Message source, Message target);
  void writeTo(Object message, PacketWriter writer);
  int getSerializedSize(MessageLite2 message);
  boolean isInitialized(Object message);
  void makeImmutable(Object message);
  Object newInstance();
}
