package com.bellarex.remoteplay.connection.remote.signaling.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to opening a remote play session: the sessions created, each with its id.
 */
public class RemotePlaySessionStatus {
    private final List<Session> remotePlaySessions;

    public RemotePlaySessionStatus(List<Session> remotePlaySessions) {
        this.remotePlaySessions = remotePlaySessions;
    }

    public List<Session> getRemotePlaySessions() { return remotePlaySessions == null ? new ArrayList<>() : remotePlaySessions; }

    public static class Session {
        private final String sessionId;

        public Session(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() { return sessionId == null ? "" : sessionId; }
    }
}
