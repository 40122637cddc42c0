/*
 * Continuation frame for a suspending call on SuspendOwner: resumeWith stores the result, sets
 * only the sign bit of label, and re-enters continueWith with this frame.
 */
package unnamed;

public final class SuspendResumeState extends AbstractContinuation {
	public SuspendResumeState(SuspendOwner param1, StateSink completion) {
		super(completion);
		this.owner = param1;
	}
	final SuspendOwner owner;
	Object result;
	@Override
	public final Object resumeWith(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.continueWith(null, this);
	}
	int label;
	Object spill0;
	Object spill1;
}
