/*
 * AbstractWrapper subclass that adds a public byte array field, null until assigned.
 */
package unnamed;

public final class ByteBlobAttribute extends AbstractWrapper {
   public byte[] bytes;

   public ByteBlobAttribute(Object value, boolean flag) {
      super(value, flag);
   }
}
