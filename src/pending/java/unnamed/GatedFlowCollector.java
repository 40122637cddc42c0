/*
 * Context element whose execute returns the result of a cancellable CaptureCallback built from
 * body's intercepted continuation. Before returning, it registers a CallbackHolder, holding that
 * callback and the given mapper, with gate and source. If the wait is cancelled, that
 * registration's handle is disposed. get, minusKey, plus and fold hand off to the shared context
 * helpers.
 */
package unnamed;

public final class GatedFlowCollector implements StoreEffect {
   public final ts1 source;
   public final aj5 gate;

   public GatedFlowCollector(ts1 function0) {
      gate = new aj5(1);
      source = function0;
   }

   @Override
   public final kr0 get(lr0 key) {
      return AppUtilsKt.getElementOrNull(this, key);
   }

   @Override
   public final Object fold(BinaryFunction binaryFunction, Object obj) {
      return binaryFunction.invoke(obj, this);
   }

   @Override
   public final mr0 minusKey(lr0 key) {
      return AppUtilsKt.withoutKey(this, key);
   }

   @Override
   public final Object execute(ValueMapper continuation, tp0 body) {
      CaptureCallback safeContinuation = new CaptureCallback(1, ByteUtils.intercept(body));
      safeContinuation.initCancellability();
      CallbackHolder turbineCallback = new CallbackHolder();
      turbineCallback.continuation = safeContinuation;
      turbineCallback.block = continuation;
      e80 disposableHandle = gate.register(turbineCallback, source);
      safeContinuation.invokeOnCancellation(new DisposeOnCancel(disposableHandle, 0));
      return safeContinuation.getResult();
   }

   @Override
   public final mr0 plus(mr0 coroutineContext) {
      return AppUtilsKt.combineContext(this, coroutineContext);
   }
}
