/*
 * Composable lambda that draws TopBar.topBar with the stored label and timeout, or calls W instead
 * when T returns false for the given change bits.
 */
package unnamed;

public final class TimedLabelAction implements TripleArgFunction
{
	public final String label;
	public final long timeoutMillis;
	public TimedLabelAction(String label, long timeoutMillis)
	{
		this.label = label;
		this.timeoutMillis = timeoutMillis;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg)
	{
		Scope scope = (Scope) scopeArg;
		Composer composer = (Composer) composerArg;
		int intValue = ((Integer) changedArg).intValue();
		scope.getClass();
		// Example: a changed value of 16 gives false, while 0 or 17 gives true; the trailing &
		// true has no effect.
		boolean changed = ((intValue & 17) != 16) & true;
		intValue &= 1;
		ComposerImpl composerImpl = (ComposerImpl) composer;
		if (composerImpl.T(intValue, changed))
		{
			TopBar.topBar(label, null, timeoutMillis, 0L, null, 0L, null, 0L,
					0, false, 0, 0, null, composerImpl, 0, 0, 262138);
		}
		else
		{
			composerImpl.W();
		}

		return Unit.INSTANCE;
	}
}
