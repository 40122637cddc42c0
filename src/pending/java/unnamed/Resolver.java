/*
 * Single-method contract that turns a SessionRegistry into a ResolveResult.
 */
package unnamed;

public interface Resolver {
    ResolveResult resolve(SessionRegistry registry);
}
