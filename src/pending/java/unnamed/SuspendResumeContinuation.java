/*
 * Continuation for an owner's suspending call: on resume it stores the result, sets label's sign
 * bit, and re-enters resumeWith with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends AbstractContinuation {

	Object result;
	final SuspendResumeOwner owner;
	int label;

	public SuspendResumeContinuation(SuspendResumeOwner owner, AbstractContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return owner.resumeWith(null, null, null, this);
	}
}
