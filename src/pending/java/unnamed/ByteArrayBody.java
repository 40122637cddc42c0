/*
 * Request body backed by a byte array. It reports the given length as its content length and hands
 * that length and the payload to the writer's output.
 */
package unnamed;

public final class ByteArrayBody extends RequestBodies {

   public final MediaTypes contentType;
   public final int length;

   public final byte[] payload;

   public ByteArrayBody(MediaTypes contentType, int length, byte[] payload) {
      this.contentType = contentType;
      this.length = length;
      this.payload = payload;
   }

   @Override
   public final long getContentLength() {
      return length;
   }

   @Override
   public final MediaTypes getContentType() {
      return contentType;
   }

   @Override
   public final void writeTo(RequestWriter writer) {
      byte[] payload = this.payload;
      // Throws NullPointerException here if payload is null, before anything is written.
      payload.getClass();
      if (!writer.closed) {
         writer.output.write(this.length, payload);
         writer.complete();
      } else {
         h.o("closed");
      }
   }
}
