package unnamed;

import kotlin.jvm.functions.Function1;

// Split: kinds 1 and 5 (default: the main screen's game launch asks how long to wait before
// connecting to a console) stand here; kinds 0, 2-4 (RequestKey, EventTarget, CountedAction) stand in
// src/pending/java/unnamed/DispatchLambda3.2.java until what they touch joins the build.

/**
 * Function whose behaviour is chosen by dispatchIndex. Cases 0 and 4 match, case 1 matches
 * default, and cases 2 and 3 differ only in the CountedAction argument.
 */
public final class DispatchLambda3 implements Function1 {
	public final int dispatchIndex;
	public final ProgressDialog owner;

	public DispatchLambda3(ProgressDialog progressDialog, int i) {
		this.dispatchIndex = i;
		this.owner = progressDialog;
	}

	@Override
	public final Object invoke(Object param) {
		int dispatchIndex = this.dispatchIndex;
		long l = 0;

		ProgressDialog owner = this.owner;
		switch (dispatchIndex) {
			case 0:
			case 2:
			case 3:
			case 4:
				throw new IllegalStateException("DispatchLambda3 kind " + dispatchIndex + " is still in DispatchLambda3.2.java");
			case 1:
				((String) param).getClass();
				// Returns the milliseconds left until owner.waitUntilMs when param equals owner.waitConsoleId, clamped
				// at 0. For example, s 5000 ms ahead gives 5000, and a past s gives 0. Other
				// strings give 0.
				if (((String) param).equals(owner.waitConsoleId)) {
					l = owner.waitUntilMs - System.currentTimeMillis();
					if (l < 0) {
						l = 0;
					}
				}
				return l;
			default:
				((String) param).getClass();
				if (((String) param).equals(owner.waitConsoleId)) {
					l = owner.waitUntilMs - System.currentTimeMillis();
					if (l < 0) {
						l = 0;
					}
				}
				return l;
		}
	}
}
