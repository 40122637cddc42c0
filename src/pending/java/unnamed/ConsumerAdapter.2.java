package unnamed;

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
         default:
            ((ConsoleItem)value).c0((PSRegistrationModel)payload);
      }
   }
}
