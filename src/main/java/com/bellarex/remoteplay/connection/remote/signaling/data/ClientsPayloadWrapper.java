package com.bellarex.remoteplay.connection.remote.signaling.data;

/**
 * The outcome of a console list request: the payload when the request succeeded, else null, and whether the
 * server refused the access token.
 */
public class ClientsPayloadWrapper {
    private final ClientsPayload clientsPayload;
    private final boolean psnTokenInvalid;

    public ClientsPayloadWrapper(ClientsPayload clientsPayload, boolean psnTokenInvalid) {
        this.clientsPayload = clientsPayload;
        this.psnTokenInvalid = psnTokenInvalid;
    }

    public ClientsPayload getClientsPayload() { return clientsPayload; }

    public boolean isPsnTokenInvalid() { return psnTokenInvalid; }
}
