/*
 * Turns a selector number, fixed at construction, into one callback on the object passed to
 * accept. Most selectors call a lifecycle method on a ConsoleItem or report a SessionErrorEvent
 * built from a SessionErrorCode and an optional label; a few address a DiscoveryListener,
 * ConsoleManager or a ResponseSource instead. Each selector needs a target of the matching type.
 */
package unnamed;

import java.io.IOException;

public final class StreamResultConsumer implements ResultConsumer {
   /**
    * Picks the branch in accept; it is the only state kept and is final.
    */
   public final int selector;

   public void accept(Object target) {
      // The error codes are read into locals once so the cases below can share them.
      SessionErrorCode nonceMissing = SessionErrorCode.RP_NONCE_MISSING;
      SessionErrorCode streamNotStarted = SessionErrorCode.COULD_NOT_START_STREAM_CONNECTION;
      SessionErrorCode stillConnected = SessionErrorCode.STILL_CONNECTED_EXCEPTION;
      SessionErrorCode ioError = SessionErrorCode.IO_EXCEPTION_OCCURRED;
      SessionErrorCode illegalArgument = SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION;
      switch (this.selector) {
         case 0:
            ((ConsoleItem)target).onStartRequested();
            break;
         case 1:
            ((ConsoleItem)target).onStopRequested();
            break;
         case 2:
            ((ConsoleItem)target).onReset();
            break;
         // Several selectors lead to the same report: 3 and 28 both send streamNotStarted with no
         // label, and 20, 21 and 22 all send stillConnected with "0xSTILL_CONNECTED".
         case 3:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(streamNotStarted));
            break;
         case 4:
            ((ConsoleItem)target).onConnectionOpened();
            break;
         case 5:
            ((ConsoleItem)target).onClosed();
            break;
         case 6:
            ((ConsoleItem)target).onReady();
            break;
         case 7:
            ((ConsoleItem)target).onPaused();
            break;
         case 8:
            ((ConsoleItem)target).onRetry();
            break;
         case 9:
            ((ConsoleItem)target).onFinished();
            break;
         case 10:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(illegalArgument, "GET Session"));
            break;
         case 11:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(ioError, "0xGET_SESSION_IO_EXCEPTION"));
            break;
         case 12:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(ioError, "GET Ctrl"));
            break;
         case 13:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(ioError, "GET Ctrl"));
            break;
         case 14:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(illegalArgument, "GET Session"));
            break;
         case 15:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(nonceMissing));
            break;
         case 16:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(ioError, "0xGET_SESSION_IO_EXCEPTION"));
            break;
         case 17:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(illegalArgument, "GET Session"));
            break;
         case 18:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(illegalArgument, "GET Session"));
            break;
         case 19:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(nonceMissing));
            break;
         case 20:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(stillConnected, "0xSTILL_CONNECTED"));
            break;
         case 21:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(stillConnected, "0xSTILL_CONNECTED"));
            break;
         case 22:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(stillConnected, "0xSTILL_CONNECTED"));
            break;
         // Selectors 25 to 27 cast target to other types, so passing a ConsoleItem here throws
         // ClassCastException.
         case 25:
            ((DiscoveryListener)target).onComplete();
            break;
         case 26:
            ConsoleManager.reportUnknownError((DiscoveryListener)target);
            break;
         case 27:
            ((ResponseSource)target).notifyResult(404, "EMPTY_RESPONSE_BODY");
            break;
         case 28:
            ((ConsoleItem)target).reportError(new SessionErrorEvent(streamNotStarted));
            break;
         // Any selector without its own case, negative ones included, lands here and casts target
         // to ConsoleItem.
         default:
            ((ConsoleItem)target).onUnknownState();
      }

   }

   /**
    * Only the selector is kept; the exception argument is not stored.
    */
   public StreamResultConsumer(IOException exception, int selector) {
      this.selector = selector;
   }

   public StreamResultConsumer(int selector) {
      this.selector = selector;
   }
}
