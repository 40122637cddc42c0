/*
 * Exposes the shared uh0.a value as the interface constant FUNCTIONS.
 */
package unnamed;

public interface ComposeNodeHolder {
    static final uh0 FUNCTIONS = uh0.a;
}
