/*
 * a() only calls owner.getClass(), so its one effect is a NullPointerException when owner is null.
 */
package unnamed;

public final class Disposer implements AutoCloseable2
{
    public final Owner2 owner;

    public Disposer(final Owner2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void a() {
        this.owner.getClass();
    }
}
