/*
 * Zero-argument action whose result depends only on useLocal: if set, the local callback is
 * cancelled when present; otherwise the fallback is invoked. Every mode value, including ones
 * outside 0–4, reaches that same logic, and the return value is Unit in every case.
 */
package unnamed;

public final class ConditionalAction implements Function0 {
	public ConditionalAction(boolean useLocal, CancelCallback localAction, Function0 fallbackAction, int mode) {
		this.mode = mode;
		this.useLocal = useLocal;
		this.localAction = localAction;
		this.fallbackAction = fallbackAction;
	}
	@Override
	public final Object invoke() {
		int mode = this.mode;
		Unit unit1 = Unit.INSTANCE;
		Function0 fallbackAction = this.fallbackAction;
		CancelCallback localAction = this.localAction;
		boolean useLocal = this.useLocal;
		switch(mode) {
			case 0: {
				// With useLocal true and a null callback nothing runs, and the fallback is not
				// tried instead; a non-null callback must be a CancelAction or the cast throws.
				if (useLocal) {
					if (localAction != null) {
						((CancelAction)localAction).cancel();
					}
				} else {
					fallbackAction.invoke();
				}

				return unit1;
			}
			case 1: {
				if (useLocal) {
					if (localAction != null) {
						((CancelAction)localAction).cancel();
					}
				} else {
					fallbackAction.invoke();
				}

				return unit1;
			}
			case 2: {
				if (useLocal) {
					if (localAction != null) {
						((CancelAction)localAction).cancel();
					}
				} else {
					fallbackAction.invoke();
				}

				return unit1;
			}
			case 3: {
				if (useLocal) {
					if (localAction != null) {
						((CancelAction)localAction).cancel();
					}
				} else {
					fallbackAction.invoke();
				}

				return unit1;
			}
			case 4: {
				if (useLocal) {
					if (localAction != null) {
						((CancelAction)localAction).cancel();
					}
				} else {
					fallbackAction.invoke();
				}

				return unit1;
			}
		}
		if (useLocal) {
			if (localAction != null) {
				((CancelAction)localAction).cancel();
			}
		} else {
			fallbackAction.invoke();
		}

		return unit1;
	}
	public final int mode;
	public final boolean useLocal;
	public final CancelCallback localAction;
	public final Function0 fallbackAction;
}
