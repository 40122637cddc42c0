package unnamed;

/**
 * Holds a handler, a listener state and an int mode as mutable public fields, with no behavior of
 * its own.
 */
public final class PendingRequest implements ServiceInterface {
    public AccountIds handler;
    public Listener state;
    public int mode;
}
