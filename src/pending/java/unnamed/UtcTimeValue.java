/*
 * Wraps the raw bytes of a time value and writes them under tag 24 after normalizing them.
 * Normalization only touches contents ending in 'Z'. A non-digit at position 10 or 11 gets '0000'
 * inserted before the 'Z', and one at 12 or 13 gets '00'. A fraction starting with '.' at position
 * 14 loses its trailing zeros, and the point goes too if no digits remain.
 */
package unnamed;

import java.io.IOException;

public final class UtcTimeValue extends WrappedValue2 {
   public UtcTimeValue(byte[] contents) {
      super(contents);
   }

   @Override
   public final void encode(BitWriter out, boolean withTag) throws IOException {
      out.writeBytes(this.normalizedContents(), 24, withTag);
   }

   @Override
   public final int encodedLength(boolean withTag) {
      // Measured on the normalized bytes, so it matches what encode writes.
      return BitWriter.lengthOf(this.normalizedContents().length, withTag);
   }

   @Override
   public final ConstantNode asNormalized() {
      return this;
   }

   @Override
   public final ConstantNode asCanonical() {
      return this;
   }

   // Pads missing minutes or seconds and strips trailing zeros from the fraction.
   public final byte[] normalizedContents() {
      byte[] contents = this.payload;
      // 90 is ASCII 'Z'; other contents come back unchanged.
      if (contents[contents.length - 1] == 90) {
         if (!this.isDigitAt(10) || !this.isDigitAt(11)) {
            // Example: 10 digits plus 'Z' (11 bytes) become 15 bytes, with '0000Z' written from
            // the old 'Z' position.
            byte[] padded = new byte[contents.length + 4];
            System.arraycopy(contents, 0, padded, 0, contents.length - 1);
            int flags = StringSupport.flags;
            byte[] suffix = new byte[5];

            for(int index = 0; index != 5; ++index) {
               suffix[index] = (byte)"0000Z".charAt(index);
            }

            System.arraycopy(suffix, 0, padded, contents.length - 1, 5);
            return padded;
         }

         if (!this.isDigitAt(12) || !this.isDigitAt(13)) {
            byte[] padded = new byte[contents.length + 2];
            System.arraycopy(contents, 0, padded, 0, contents.length - 1);
            int flags = StringSupport.flags;
            byte[] suffix = new byte[3];

            for(int index = 0; index != 3; ++index) {
               suffix[index] = (byte)"00Z".charAt(index);
            }

            System.arraycopy(suffix, 0, padded, contents.length - 1, 3);
            return padded;
         }

         for(int index = 0; index != contents.length; ++index) {
            if (contents[index] == 46 && index == 14) {
               int end;
               // Scans left from the byte before 'Z' past '0' bytes (48): '.500Z' becomes '.5Z',
               // and '.000Z' becomes just 'Z' after the seconds.
               for(end = contents.length - 2; end > 0 && contents[end] == 48; --end) {
               }

               if (contents[end] == 46) {
                  byte[] trimmed = new byte[end + 1];
                  System.arraycopy(contents, 0, trimmed, 0, end);
                  trimmed[end] = 90;
                  return trimmed;
               }

               byte[] trimmed = new byte[end + 2];
               ++end;
               System.arraycopy(contents, 0, trimmed, 0, end);
               trimmed[end] = 90;
               return trimmed;
            }
         }
      }

      return contents;
   }
}
