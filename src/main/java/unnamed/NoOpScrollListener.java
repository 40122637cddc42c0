/*
 * IntCallback whose accept ignores the given int and does nothing.
 */
package unnamed;

public final class NoOpScrollListener implements IntCallback {
	@Override
	public final void accept(int i) {
	}
}
