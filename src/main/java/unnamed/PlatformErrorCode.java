package unnamed;

/**
 * Why a console search, wake-up or registration key failed; travels to DiscoveryListener.onErrorReceived.
 */
public enum PlatformErrorCode {
    SOCKET_EXCEPTION_OCCURRED,
    UNKNOWN_EXCEPTION_OCCURRED,
    MALFORMED_REGISTRATION_KEY
}
