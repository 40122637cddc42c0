/*
 * Serialization proxy for a map. writeExternal stores a zero flag byte, the entry count, then each
 * key and value. readExternal rebuilds the pairs through a ListOwner builder, and readResolve
 * hands back the built map instead of the holder.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class SerializedMapHolder implements Externalizable {
   private static final long serialVersionUID = 0L;
   private Map<?, ?> map;

   public SerializedMapHolder() {
   }

   public SerializedMapHolder(ListOwner map) {
      this.map = map;
   }

   private final Object readResolve() {
      return this.map;
   }

   @Override
   public final void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      byte flags = in.readByte();
      // Any flag other than 0 is rejected, and a negative count goes to Requires.failWithValue.
      if (flags != 0) {
         throw new InvalidObjectException(Describer.describe(flags, "Unsupported flags value: "));
      }
      int size = in.readInt();
      if (size >= 0) {
         ListOwner builder = new ListOwner(size);

         for(int index = 0; index < size; ++index) {
            builder.put(in.readObject(), in.readObject());
         }

         this.map = builder.build();
         return;
      }
      Requires.failWithValue(size, "Illegal size value: ");
   }

   @Override
   public final void writeExternal(ObjectOutput out) throws IOException {
      // For example, a one-entry map {a=1} writes byte 0, int 1, then a and 1.
      out.writeByte(0);
      out.writeInt(this.map.size());
      for (Map.Entry<?, ?> entry : this.map.entrySet()) {
         out.writeObject(entry.getKey());
         out.writeObject(entry.getValue());
      }
   }
}
