/*
 * Coroutine type that only forwards its context and boolean flag to AbstractCoroutine.
 */
package unnamed;

public class DefaultRouteHolder extends AbstractCoroutine implements RouteContract {
    public DefaultRouteHolder(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
