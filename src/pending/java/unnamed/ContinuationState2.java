/*
 * Continuation for DelegatingCollector.collect. It holds the label, the result and a spilled value
 * between suspensions.
 */
package unnamed;

public final class ContinuationState2 extends AbstractContinuation {

   final DelegatingCollector owner;

   Object spilledValue;
   int label;

   Object result;

   public ContinuationState2(DelegatingCollector collector, StateSink continuation) {
      super(continuation);
      this.owner = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before collect is entered again with this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
