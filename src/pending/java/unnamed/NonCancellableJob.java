/*
 * Job singleton that stays active and ignores cancellation. Completion and child handlers are not
 * registered and get NonDisposableHandle back, and cancel does nothing. join and
 * getCancellationException throw because the job never finishes. INSTANCE is keyed by
 * AlignmentHolder.jobKey.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractCoroutineException implements JobInterface {
   public static final NonCancellableJob INSTANCE = new NonCancellableJob(AlignmentHolder.jobKey);

   public NonCancellableJob(CoroutineContextElement key) {
      super(key);
   }

   @Override
   public final DisposableHandle invokeOnCompletion(ValueMapper handler) {
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final Object join(AbstractContinuation $completion) {
      throw new UnsupportedOperationException("This job is always active");
   }

   @Override
   public final DisposableHandle invokeOnCompletionOptions(boolean onCancelling, boolean invokeImmediately, ReceiverCallbackAdapter handler) {
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final boolean isActive() {
      return true;
   }

   @Override
   public final void cancel(CancellationException cause) {
   }

   @Override
   public final ChildHandle attachChild(ChildJob child) {
      return NonDisposableHandle.INSTANCE;
   }

   @Override
   public final boolean start() {
      // Returns false because isActive is always true, so there is never a not-yet-started state
      // to leave.
      return false;
   }

   @Override
   public final CancellationException getCancellationException() {
      throw new IllegalStateException("This job is always active");
   }

   @Override
   public final String toString() {
      return "NonCancellable";
   }
}
