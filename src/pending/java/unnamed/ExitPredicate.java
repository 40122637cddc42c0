package unnamed;

/**
 * Two-argument predicate that is true only when the previous and current phases are both PostExit
 * and the exit object's c.d flag is false.
 */
public final class ExitPredicate extends uj2 implements it1 {
	final bh1 exit;

	public ExitPredicate(bh1 exit) {
		super(2);
		this.exit = exit;
	}

	@Override
	public final Object o(Object previousState, Object currentState) {
		oe1 previousExitStatePhase = (oe1) previousState;
		oe1 currentExitStatePhase = (oe1) currentState;

		oe1 postExitPhase = oe1.PostExit;

		if (previousExitStatePhase == postExitPhase && currentExitStatePhase == postExitPhase && !((ch1) this.exit).c.d) {
			return true;
		} else {
			return false;
		}
	}
}
