/*
 * Two constants, Remote and Local, with ordinals 0 and 1.
 */
package unnamed;

public enum InputSource {
    Remote,
    Local;

    InputSource() {
    }
}
