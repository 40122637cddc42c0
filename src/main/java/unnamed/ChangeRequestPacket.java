/*
 * Builds and reads a change-request attribute whose only content is two flags in the last byte of
 * a four-byte value. parse2 takes that value alone and maps its byte 3 to the flags, while encode
 * writes the full eight bytes: type code, a length of 4, then the value, so byte 7 of the output
 * is byte 3 of the value.
 */
package unnamed;

public final class ChangeRequestPacket extends StunAttribute {
   public boolean stopRequested = false;
   public boolean pauseRequested = false;

   public ChangeRequestPacket() {
      super(PacketType.ChangeRequest);
   }

   /**
    * Needs at least four bytes; only 0, 2, 4 and 6 are accepted in byte 3, so 6 sets both flags
    * and 1 or 3 are rejected.
    */
   public static ChangeRequestPacket parse2(byte[] data) throws PacketParseException {
      try {
         if (false) {
            throw (BufferException) null;
         } else if (data.length < 4) {
            throw new PacketParseException("Data array too short");
         } else {
            ChangeRequestPacket pkt = new ChangeRequestPacket();
            int status = data[3] & 0xff;
            switch (status) {
               case 0:
                  return pkt;
               case 2:
                  pkt.pauseRequested = true;
                  return pkt;
               case 4:
                  pkt.stopRequested = true;
                  return pkt;
               case 6:
                  pkt.stopRequested = true;
                  pkt.pauseRequested = true;
                  return pkt;
               default:
                  throw new PacketParseException("Status parsing error");
            }
         }
      } catch (BufferException e) {
         throw new PacketParseException("Parsing error");
      }
   }

   @Override
   public final byte[] encode() throws BufferException {
      byte[] ret = new byte[8];
      System.arraycopy(ByteUtils2.toShortBytes(StunAttribute.codeOf(this.type)), 0, ret, 0, 2);
      System.arraycopy(ByteUtils2.toShortBytes(4), 0, ret, 2, 2);
      // The flags live in the last byte of the value
      if (this.stopRequested) {
         ret[7] = ByteUtils2.toByte(4);
      }

      if (this.pauseRequested) {
         ret[7] = ByteUtils2.toByte(2);
      }

      // Checked last so the combined value 6 overwrites the 4 or 2 written above; with neither
      // flag set the byte stays 0.
      if (this.stopRequested && this.pauseRequested) {
         ret[7] = ByteUtils2.toByte(6);
      }

      return ret;
   }
}
