package unnamed;

/**
 * The local session's id, shared by the ctrl channel thread (which sets it from the console's session id frame,
 * or generates one) and the connection initializer (which waits for it on their common latch and starts the
 * stream with it).
 */
public final class ConsoleSession {
    public volatile String sessionId;
}
