/*
 * Pairs a payload byte array with a flags byte, both held in final fields.
 */
package unnamed;

public final class TaggedPayload {
   public final byte flags;
   public final byte[] payload;

   public TaggedPayload(byte[] payload, long timestamp, byte flags) {
      this.flags = flags;
      this.payload = payload;
   }
}
