/*
 * Reports a captured SocketException to a discovery listener. accept casts its argument to
 * DiscoveryListener and calls onErrorReceived with a MultiHolder made of the code 10,
 * PlatformErrorCode.SOCKET_EXCEPTION_OCCURRED and the exception's text.
 */
package unnamed;

import java.net.SocketException;

public final class SocketErrorConsumer implements ResultConsumer {
    /**
     * Only its toString text reaches the listener.
     */
    public final SocketException error;
    public final int variant;

    public SocketErrorConsumer(SocketException error, int variant) {
        this.variant = variant;
        this.error = error;
    }

    /**
     * Any argument that is not a DiscoveryListener makes the cast throw ClassCastException, and
     * null makes the call throw NullPointerException.
     */
    @Override
    public final void accept(Object o) {
        // All three branches pass the same values, so variant does not change the report.
        switch (variant) {
            case 0: {
                ((DiscoveryListener) o).onErrorReceived(
                        new MultiHolder(
                                10,
                                PlatformErrorCode.SOCKET_EXCEPTION_OCCURRED,
                                error.toString()
                        )
                );
                break;
            }
            case 1: {
                ((DiscoveryListener) o).onErrorReceived(
                        new MultiHolder(
                                10,
                                PlatformErrorCode.SOCKET_EXCEPTION_OCCURRED,
                                error.toString()
                        )
                );
                break;
            }
            default: {
                ((DiscoveryListener) o).onErrorReceived(
                        new MultiHolder(
                                10,
                                PlatformErrorCode.SOCKET_EXCEPTION_OCCURRED,
                                error.toString()
                        )
                );
                break;
            }
        }
    }
}
