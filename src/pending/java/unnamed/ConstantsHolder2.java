/*
 * VALUE is set in a static block, so reading it runs the initializer, which also calls xl6.b.f()
 * once.
 */
package unnamed;

public abstract class ConstantsHolder2 {
	public static final int VALUE;

	static {
		VALUE = 0;
		xl6.b.f();
	}
}
