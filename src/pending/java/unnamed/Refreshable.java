/*
 * Listener3 extension that adds one onRefresh callback implementers must provide.
 */
package unnamed;

public interface Refreshable extends Listener3 {
    void onRefresh();
}
