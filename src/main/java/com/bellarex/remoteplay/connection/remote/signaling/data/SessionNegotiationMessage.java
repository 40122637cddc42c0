package com.bellarex.remoteplay.connection.remote.signaling.data;

import java.util.List;

/**
 * A session message sent through the signalling service: the channel, the text payload and its recipients.
 */
public class SessionNegotiationMessage {
    private final String channel;
    private final String payload;
    private final List<SessionTo> to;

    public SessionNegotiationMessage(String channel, String payload, List<SessionTo> to) {
        this.channel = channel;
        this.payload = payload;
        this.to = to;
    }

    public String getChannel() { return channel; }

    public String getPayload() { return payload; }

    public List<SessionTo> getTo() { return to; }

    public static class SessionTo {
        private final String accountId;
        private final String deviceUniqueId;
        private final String platform;

        public SessionTo(String accountId, String deviceUniqueId, String platform) {
            this.accountId = accountId;
            this.deviceUniqueId = deviceUniqueId;
            this.platform = platform;
        }

        public String getAccountId() { return accountId; }

        public String getDeviceUniqueId() { return deviceUniqueId; }

        public String getPlatform() { return platform; }
    }
}
