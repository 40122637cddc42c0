/*
 * Continuation frame for suspendWithValue: invokeSuspend saves the resumed result, sets label's
 * top bit and calls suspendWithValue again with this frame.
 */
package unnamed;

public final class SuspendState extends SuspendContinuation {
	Object L$0;
	Object L$1;

	float F$0;
	int label;
	Object result;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		label = label | 0x80000000;
		return ComposeShared.suspendWithValue(null, 0.0F, null, null, null, this);
	}

	public SuspendState(ContinuationHandle continuation) {
		super(continuation);
	}
}
