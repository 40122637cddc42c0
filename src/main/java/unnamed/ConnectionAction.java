/*
 * Declares two connection actions, Restart and Reverse, as enum constants.
 */
package unnamed;

public enum ConnectionAction {
    Restart,
    Reverse;
}
