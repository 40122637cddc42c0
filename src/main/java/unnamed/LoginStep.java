/*
 * Enumerates four login steps: NONE, SET_UP, SIGN_IN and RETRY.
 */
package unnamed;

public enum LoginStep {
    NONE,
    SET_UP,
    SIGN_IN,
    RETRY;

    LoginStep() {
    }
}
