/*
 * Four causes a stop can carry: removed, picture-in-picture, activity destroy, or error.
 */
package unnamed;

public enum StopReason {
    REMOVED,
    PIP,
    ACTIVITY_DESTROY,
    ERROR
}
