package unnamed;

/**
 * Continuation for EmptyItem.suspendRun; it stores the resumed result and then calls back into
 * suspendRun.
 */
public final class SuspendResultContinuation extends AbstractContinuation
{
	Object L$0;
	int label;
	Object result;

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Flag the label so the resumed call continues from its saved state
		label |= Integer.MIN_VALUE;
		return EmptyItem.suspendRun(null, 0.0f, null, this);
	}

	public SuspendResultContinuation(StateSink completion)
	{
		super(completion);
	}
}
