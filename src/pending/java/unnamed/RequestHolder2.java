/*
 * Plain mutable record for one request: its info, listener, pause, cancel and done flags, result
 * state, lock and payload, with no behaviour of its own.
 */
package unnamed;

public final class RequestHolder2 {
	public RequestHolder2() {
	}
	public RequestInfo request;
	public BinaryFunction listener;
	public boolean paused;
	public boolean cancelled;
	public boolean done;
	public MutableState2 result;
	public LockHandle lock;
	public Object payload;
}
