/*
 * Keeps one deadline for a coroutine scope and starts a TimeoutBody coroutine each time the
 * deadline moves earlier. deadline holds epoch milliseconds or null. currentJob holds the running
 * timeout coroutine, so a newer one replaces and cancels it. State requests go to delegateContext.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutJob implements LayoutSpec, HasState {
   public final HasState parentContext;
   public final BinaryFunction timeoutScope;
   public final AtomicReference currentJob;
   public final HasState delegateContext;
   public final AtomicReference deadline = new AtomicReference<>(null);
   public final Clock clock;

   public TimeoutJob(HasState delegateContext, Clock clock, HasState parentContext, BinaryFunction timeoutScope, AtomicReference currentJob) {
      this.clock = clock;
      this.parentContext = parentContext;
      this.timeoutScope = timeoutScope;
      this.currentJob = currentJob;
      this.delegateContext = delegateContext;
   }

   public final long remainingTime() {
      Long storedDeadline = (Long)this.deadline.get();
      if (storedDeadline != null) {
         long deadlineMillis = storedDeadline;
         long remainingMillis = deadlineMillis - System.currentTimeMillis();
         // Negative once the deadline has passed.
         return MathKt.toDurationUnits(remainingMillis, DurationUnit.MILLISECONDS);
      } else {
         return Duration.INFINITE;
      }
   }

   @Override
   public final CoroutineContext getState() {
      return this.delegateContext.getState();
   }

   // Restarts the timeout only when the new one ends no later than the current one.
   public final void startTimeout(long timeout) {
      // A zero or negative timeout fails the parent scope at once with a TimeoutError and launches
      // nothing.
      if (Duration.toLongMilliseconds(timeout) <= 0L) {
         int scopeHash = this.timeoutScope.hashCode();
         TimeoutError error = new TimeoutError("Timed out immediately", scopeHash);
         FillMaxSizeKt.failScope(this.parentContext, error);
      } else {
         // Example: with 5 s left, a 2 s timeout moves the deadline to 2 s from now and a 10 s one
         // is ignored; with no deadline the remaining time is infinite, so any positive timeout
         // applies.
         if (Duration.compare(this.remainingTime(), timeout) >= 0) {
            long now = System.currentTimeMillis();
            Long newDeadline = Duration.toLongMilliseconds(timeout) + now;
            this.deadline.set(newDeadline);
            BinaryFunction scope = this.timeoutScope;
            Clock clock = this.clock;
            HasState parent = this.parentContext;
            LaunchedCoroutine job = AppUtils2.startCoroutine(parent, null, new TimeoutBody(this, clock, parent, scope, null), 3);
            // The new job is swapped in atomically, then the previous one is cancelled.
            JobInterface previous = (JobInterface)this.currentJob.getAndSet(job);
            if (previous != null) {
               previous.cancel(null);
            }

         }
      }
   }
}
