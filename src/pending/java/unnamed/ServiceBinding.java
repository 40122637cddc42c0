/*
 * Mutable Dispatchable holding a connection and a listener, both null until assigned.
 */
package unnamed;

public final class ServiceBinding implements Dispatchable {
    public ChoreographerHolder connection;
    public Listener listener;
}
