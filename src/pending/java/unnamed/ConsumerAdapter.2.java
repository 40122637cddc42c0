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
/*
 * The rest of ConsumerAdapter: the parts whose names are not in the build yet. Each moves into ConsumerAdapter
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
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
