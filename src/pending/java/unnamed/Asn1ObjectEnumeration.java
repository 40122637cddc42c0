/*
 * Enumerates ASN.1 objects with one object of lookahead held in nextObject. Null there means the
 * end, so nextObject has to be primed before the first hasMoreElements call, and every nextElement
 * reads the following object. Read errors become Asn1ParsingException.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class Asn1ObjectEnumeration implements Enumeration {
   public Asn1StreamReader parser;
   public Asn1Object nextObject;

   public final Asn1Object readNextObject() {
      try {
         return this.parser.readObject();
      }
      catch(IOException exception) {
         throw new Asn1ParsingException("malformed ASN.1: " + exception, exception);
      }
   }

   @Override
   public final boolean hasMoreElements() {
      return this.nextObject != null;
   }

   @Override
   public final Object nextElement() {
      // Returns the held object and reads its successor ahead of time, so a read error surfaces on
      // the call that consumes the previous element.
      Asn1Object current = this.nextObject;
      if(current != null) {
         this.nextObject = this.readNextObject();
         return current;
      }
      ExceptionThrower.throwNoSuchElement();
      return null;
   }
}
