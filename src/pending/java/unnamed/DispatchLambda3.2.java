/*
 * Dispatches on the kind fixed at construction. Kinds 0 and 4 pass the RequestKey's b to owner.n
 * and return Unit. Kinds 2 and 3 call owner.j and return CountedAction 0 or 1. Kind 1 and any
 * other kind return, boxed as a Long, the time left until owner.s when the string equals owner.r,
 * and 0 otherwise.
 */
package unnamed;

public final class DispatchLambda3 implements Function {
	public final int dispatchIndex;
	public final ProgressDialog owner;

	public DispatchLambda3(ProgressDialog progressDialog, int i) {
		this.dispatchIndex = i;
		this.owner = progressDialog;
	}

	@Override
	public final Object g(Object param) {
		int dispatchIndex = this.dispatchIndex;
		Unit unit = Unit.a;
		long l = 0;

		ProgressDialog owner = this.owner;
		switch (dispatchIndex) {
			case 0:
				((RequestKey) param).getClass();
				owner.n(((RequestKey) param).b);
				return unit;
			case 1:
				((String) param).getClass();
				if (((String) param).equals(owner.r)) {
					// Example: owner.s 1500 ms ahead gives 1500; a past owner.s gives a negative
					// difference that is clamped to 0.
					l = owner.s - System.currentTimeMillis();
					if (l < 0) {
						l = 0;
					}
				}
				return l;
			case 2:
				((EventTarget) param).getClass();
				owner.j();
				return new CountedAction(0);
			case 3:
				((EventTarget) param).getClass();
				owner.j();
				return new CountedAction(1);
			case 4:
				((RequestKey) param).getClass();
				owner.n(((RequestKey) param).b);
				return unit;
			default:
				((String) param).getClass();
				if (((String) param).equals(owner.r)) {
					l = owner.s - System.currentTimeMillis();
					if (l < 0) {
						l = 0;
					}
				}
				return l;
		}
	}
}
