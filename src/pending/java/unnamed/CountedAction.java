/*
 * Action holding a count fixed at construction; run reads it and has no other effect.
 */
package unnamed;

public final class CountedAction implements Action2 {

	public final int count;

	public CountedAction(int i) {
		this.count = i;
	}

	private final void reset() {
	}

	private final void release() {
	}

	@Override
	public final void run() {
		int count = this.count;
	}
}
