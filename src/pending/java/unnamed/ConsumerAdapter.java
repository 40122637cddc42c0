package unnamed;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The types of payload and value are both fixed by kind. A mismatch fails with ClassCastException
 * in accept.
 */
public final class ConsumerAdapter implements ResultConsumer {
   public final int kind;
   public final Object payload;

   public ConsumerAdapter(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            AppManager.deliverResult((ResultConsumer)payload, (Boolean)value);
            return;
         case 1:
            CallbackTarget callbackTarget = (CallbackTarget)payload;
            // The UI-thread task is posted only when k.get() is true. Otherwise the value is
            // dropped.
            PressInteractionCoroutine coroutine = ((NatListener)value).a;
            if (coroutine.k.get()) {
               coroutine.a.runOnUiThread(new DispatchTask2(27, callbackTarget, coroutine));
            }
            return;
         case 2:
            ((DiscoveryListener)value).d((ArrayList)payload);
            return;
         case 3:
            NumberFormatException formatException = (NumberFormatException)payload;
            DiscoveryListener listener = (DiscoveryListener)value;
            String formatMessage = formatException.toString();
            // The exception text becomes the message of a MultiHolder built with 10 and
            // MALFORMED_REGISTRATION_KEY.
            PlatformErrorCode code = PlatformErrorCode.MALFORMED_REGISTRATION_KEY;
            listener.b(new MultiHolder(10, code, formatMessage));
            return;
         case 4:
            IOException ioException = (IOException)payload;
            ResponseSource timeoutSource = (ResponseSource)value;
            String timeoutMessage = ioException.toString();
            ((WifiScanTask)timeoutSource).a(408, timeoutMessage);
            return;
         case 5:
            IllegalArgumentException argumentException = (IllegalArgumentException)payload;
            ResponseSource badRequestSource = (ResponseSource)value;
            String badRequestMessage = argumentException.toString();
            ((WifiScanTask)badRequestSource).a(400, badRequestMessage);
            return;
         case 6:
            RemoteActivity activity = (RemoteActivity)payload;
            String message = (String)value;
            byte[] keyBytes = RemoteActivity.k4;
            // Nothing happens while the activity is finishing or when g1 is null. The incoming
            // message is not used.
            if (!activity.isFinishing()) {
               AppManager appManager = activity.g1;
               if (appManager != null) {
                  appManager.startVerification(true, new RemoteActivityLambda(activity, 15));
               }
            }
            return;
         default:
            ((ConsoleItem)value).c0((PSRegistrationModel)payload);
      }
   }
}
