/*
 * Holds the app preference manager and a work scope built from a newly created supervisor handle
 * combined with the main dispatcher. currentJob and pendingRef begin as null.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicReference;

public final class PreferenceHolder {
   public TaskHandle currentJob;
   public AtomicReference pendingRef;
   public final PreferenceManager preferences;
   public final WorkScope scope;

   public PreferenceHolder(PreferenceManager preferences) {
      this.preferences = preferences;
      SupervisorHandle supervisor = JobFactory.newSupervisorJob();
      TaskDispatcher ioDispatcher = DispatchersIo.IO;
      this.scope = FillMaxSizeKt.createScope(AppUtilsKt.combineContext(supervisor, MainDispatchers.MAIN));
   }
}
