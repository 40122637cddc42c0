/*
 * Subclass of MessageBase that only passes its Message to the base constructor.
 */
package unnamed;

public final class ConfigWrapper extends MessageBase {
   public ConfigWrapper(Message message) {
      super(message);
   }
}
