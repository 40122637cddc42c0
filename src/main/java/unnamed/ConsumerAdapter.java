/*
 * Single ResultConsumer whose kind decides how accept combines the value it receives with the
 * payload captured at construction. Kinds 1 and 6 hand work to an activity, and kind 2 passes a
 * client list to a listener. Kinds 3 to 5 turn a stored exception's text into an error report or a
 * numeric result. Any other kind returns without doing anything.
 */
package unnamed;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.infrastucture.AppManager;

import java.io.IOException;
import java.util.ArrayList;

public final class ConsumerAdapter implements ResultConsumer {
   public final int kind;
   public final Object payload;

   /**
    * The payload's type must match kind, since accept casts it without checks.
    */
   public ConsumerAdapter(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 1:
            GatewaySearchResult callbackTarget = (GatewaySearchResult)payload;
            // The value must be a NatListener. Its presenter's active flag gates the UI post, so
            // nothing runs once the flag reads false.
            PlayStationConnectPresenter coroutine = ((NatListener)value).presenter;
            if (coroutine.active.get()) {
               coroutine.activity.runOnUiThread(new DispatchTask2(27, callbackTarget, coroutine));
            }
            return;

         // The payload must be an ArrayList, and it is passed on unchanged.
         case 2:
            ((DiscoveryListener)value).onClientsFound((ArrayList)payload);
            return;
         case 3:
            NumberFormatException formatException = (NumberFormatException)payload;
            DiscoveryListener listener = (DiscoveryListener)value;
            String formatMessage = formatException.toString();
            // The error code is fixed for this kind; only the exception's toString text varies.
            PlatformErrorCode code = PlatformErrorCode.MALFORMED_REGISTRATION_KEY;
            listener.onErrorReceived(new MultiHolder(10, code, formatMessage));
            return;
         case 4:
            // Kinds 4 and 5 differ only in the exception type they cast and the code they send:
            // 408 here, 400 below.
            IOException ioException = (IOException)payload;
            ResponseSource timeoutSource = (ResponseSource)value;
            String timeoutMessage = ioException.toString();
            timeoutSource.notifyResult(408, timeoutMessage);
            return;
         case 5:
            IllegalArgumentException argumentException = (IllegalArgumentException)payload;
            ResponseSource badRequestSource = (ResponseSource)value;
            String badRequestMessage = argumentException.toString();
            badRequestSource.notifyResult(400, badRequestMessage);
            return;
         case 6:
            RemoteActivity activity = (RemoteActivity)payload;
            String message = (String)value;
            byte[] keyBytes = RemoteActivity.sharedBytes;
            // Nothing happens while the activity is finishing or when appManager is null. The incoming
            // message is not used.
            if (!activity.isFinishing()) {
               AppManager appManager = activity.appManager;
               if (appManager != null) {
                  appManager.startVerification(true, new RemoteActivityLambda(activity, 15));
               }
            }
            return;
      }
   }
}
