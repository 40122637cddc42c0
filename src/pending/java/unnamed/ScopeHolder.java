/*
 * Creates a k40 through u6.e when built, and passes ec6.a to its t method on close.
 */
package unnamed;

public final class ScopeHolder implements ScopeCloseable {
    public final k40 scope;
    
    public ScopeHolder() {
        this.scope = u6.e(0, 7, null);
    }
    
    @Override
    public void close() {
        scope.t(ec6.a);
    }
}
