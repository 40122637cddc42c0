/*
 * Creates a session handle on first use, keeps it in a mutable state and refreshes it on every
 * call.
 */
package unnamed;

public final class LazyStateHolder {
    public final HostSession host;
    public final SessionRegistry registry;
    public final MutableState2 handleState;

    public LazyStateHolder(HostSession hostSession, SessionRegistry sessionRegistry, String label) {
        this.host = hostSession;
        this.registry = sessionRegistry;
        this.handleState = UiHelpers.createMutableState(null);
    }

    public final SessionHandle getOrCreateHandle(ValueMapper listener, ValueMapper mapper) {
        MutableState2 mutableState2 = this.handleState;
        SessionHandle handle = (SessionHandle) mutableState2.getValue();
        HostSession hostSession = this.host;
        // This branch runs on the first call only. The mapper is applied twice to the host's
        // current value: once for the initial state and once for the registry key. The registry's
        // factory then builds and initializes the info, and the new session is registered with the
        // host.
        if (handle == null) {
            Object initial = mapper.invoke(hostSession.source.current());
            Object key = mapper.invoke(hostSession.source.current());
            SessionRegistry sessionRegistry = this.registry;
            Object info = sessionRegistry.factory.invoke(key);
            ((SessionInfo) info).initialize();
            SessionState session = new SessionState(hostSession, initial, (SessionInfo) info, sessionRegistry);
            SessionHandle created = new SessionHandle(this, session, listener, mapper);
            mutableState2.setValue(created);
            hostSession.sessions.add(session);
            handle = created;
        }
        // Runs on every call, so the latest mapper and listener replace earlier ones and the
        // handle is updated with the host's current state.
        handle.mapper = mapper;
        handle.listener = listener;
        handle.update(hostSession.currentState());
        return handle;
    }
}
