package unnamed;

/**
 * The signalling client's states, in the order SignalingDispatchTask kind 8 reads them by ordinal: 1 the session
 * is being created, 2 joining (the console's first OFFER), 3 the control channel's ACCEPT was sent, 4 the
 * streaming channel is negotiated, 5 both are connected.
 */
public enum SignalingState {
    SignalingIdle,
    SignalingNegotiation,
    SignalingJoining,
    SignalingAccepted,
    SignalingStreaming,
    SignalingConnected
}
