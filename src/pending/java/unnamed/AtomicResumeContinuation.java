/*
 * invokeSuspend delegates to resumeWith, which reads the atomic decision. If undecided, it marks
 * the decision resumed (2) and returns. If already suspended (1), it forwards the unwrapped result
 * to the intercepted completion. If already resumed, it raises "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicResumeContinuation extends ScopeContinuation {

  // 0: undecided, 1: already suspended, 2: resumed before suspending
  private volatile int _decision$volatile;

  public static final AtomicIntegerFieldUpdater UPDATER =
      AtomicIntegerFieldUpdater.newUpdater(AtomicResumeContinuation.class, "_decision$volatile");

  public AtomicResumeContinuation(StateSink completion, ExecutionContext context) {
    super(completion, context);
  }

  @Override public final void invokeSuspend(Object result) {
    resumeWith(result);
  }

  @Override public final void resumeWith(Object result) {
    do {
      int current = UPDATER.get(this);
      if (current != 0) {
        if (current == 1) {
          BaseAction.resumeWith(Continuations.intercepted(completion),
                                Results.unwrapResult(result));
          return;
        }
        CoroutineErrors.error("Already resumed");
        return;
      }
    } while (!UPDATER.compareAndSet(this, 0, 2));
  }
}
