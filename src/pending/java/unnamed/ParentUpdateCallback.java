package unnamed;

/**
 * Callback whose a() only null-checks the container with getClass() and returns ec6.a.
 */
public final class ParentUpdateCallback extends uj2 implements ts1 {
	final ParentContainer container;

	public ParentUpdateCallback(ParentContainer container) {
		super(0);
		this.container = container;
	}

	@Override
	public final Object a() {
		this.container.getClass();
		return ec6.a;
	}
}
