package unnamed;

@SuppressWarnings({"rawtypes", "unchecked"}) public final class CoroutineRunner extends CoroutineBase {

    public final tp0 continuation;

    public CoroutineRunner(mr0 coroutineContext, it1 function2) {
        super(coroutineContext, false);
        // The continuation is created once here. c0 starts it.
        this.continuation = BoxKtHelper.E(this, this, function2);
    }

    @Override
    public final void c0() {
        tp0 continuationAdapter = this.continuation;
        try {
            CoroutineIntrinsics.H(BoxKtHelper.U(continuationAdapter), ec6.a);
        } catch (Throwable th) {
            // The failure is recorded through h and then rethrown, so the caller also sees it.
            h(new FailureResult(th));
            throw th;
        }
    }
}
