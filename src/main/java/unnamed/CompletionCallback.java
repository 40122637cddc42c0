/*
 * Callback base with one failure hook and one success hook.
 */
package unnamed;

public abstract class CompletionCallback {
   public abstract void onError(Throwable throwable);

   public abstract void onComplete();
}
