package unnamed;

import java.io.IOException;

/**
 * Each instance performs one fixed action chosen by selector. The target must have the type that
 * case casts to: ConsoleItem for most cases, DiscoveryListener for 25 and 26, and WifiScanTask for
 * 27. Any other type throws ClassCastException.
 */
/*
 * The rest of StreamResultConsumer: the parts whose names are not in the build yet. Each moves into StreamResultConsumer
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class StreamResultConsumer implements ResultConsumer {
   public final int selector;

   public void accept(Object target) {
      SessionErrorCode nonceMissing = SessionErrorCode.RP_NONCE_MISSING;
      SessionErrorCode streamNotStarted = SessionErrorCode.COULD_NOT_START_STREAM_CONNECTION;
      SessionErrorCode stillConnected = SessionErrorCode.STILL_CONNECTED_EXCEPTION;
      SessionErrorCode ioError = SessionErrorCode.IO_EXCEPTION_OCCURRED;
      SessionErrorCode illegalArgument = SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION;
      // Several selectors share an outcome: 10, 14, 17 and 18; 11 and 16; 12 and 13; 15 and 19; 20
      // to 22; and 3 and 28. Changing one case leaves its twins as they are.
      switch (this.selector) {
         // Cases 23 and 24 only cast the target, so a target of the wrong type still throws, but
         // nothing is invoked.
         case 23:
            ResponseHolder response = (ResponseHolder)target;
            break;
         case 24:
            RequestHolder request = (RequestHolder)target;
            break;
      }

   }

   /**
    * The exception is not stored. This instance behaves exactly like one built from the selector
    * alone.
    */
   public StreamResultConsumer(IOException exception, int selector) {
      this.selector = selector;
   }

   public StreamResultConsumer(int selector) {
      this.selector = selector;
   }
}
