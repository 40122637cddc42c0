/*
 * Declares two calls keyed by a session id: w returns f51, y takes a callback.
 */
package unnamed;

public interface v01 {

    f51 w(final long sessionId, final zu5 actionDescriptor, final mr0 context);

    void y(final long sessionId, final d80 callback);
}
