/*
 * Marker interface that adds no members to Closeable, so implementers supply only close().
 */
package unnamed;

import java.io.Closeable;

public interface AutoCloseableResource extends Closeable {}
