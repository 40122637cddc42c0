/*
 * Suspension state for a resumable call that saves the resume result, flags label's top bit and
 * re-enters BaseAction.execute with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends AbstractContinuation {
   Object L$0;
   Object L$1;
   int label;
   Object result;

   public SuspendContinuation4(StateSink completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return BaseAction.execute(null, this);
   }
}
