/*
 * Four states with ordinals 0 to 3, LOADED first.
 */
package unnamed;

public enum PsnLoadState {
    LOADED,
    UNAVAILABLE,
    TOKEN_EXPIRED,
    PSN_UNREACHABLE;

    PsnLoadState() {
    }
}
