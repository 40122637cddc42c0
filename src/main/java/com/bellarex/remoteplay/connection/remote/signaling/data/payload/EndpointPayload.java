/*
 * Holds one signaling endpoint message: an action, a request id, an error code and an optional
 * connection request. The connection request carries session ids, a key, a NAT type, a list of
 * address and port candidates, a route MAC address, the local peer address and a hashed id.
 * ConnRequest and Candidate take all their values in their constructors and never change them,
 * while LocalPeerAddr has only getters.
 */
package com.bellarex.remoteplay.connection.remote.signaling.data.payload;

import java.util.ArrayList;
import java.util.List;

public class EndpointPayload {
    private final String action;
    private final int reqId;
    private final int error;
    /**
     * May be null; getConnRequest returns it without a null check, so callers must test it before
     * reading its fields.
     */
    private final EndpointPayload.ConnRequest connRequest;

    public EndpointPayload(String action, int reqId, int error, EndpointPayload.ConnRequest connRequest) {
        this.action = action;
        this.reqId = reqId;
        this.error = error;
        this.connRequest = connRequest;
    }

    public static class ConnRequest {
        private final int sid;
        private final int peerSid;
        private final String skey;
        private final int natType;
        private final List<Candidate> candidate;
        private final String defaultRouteMacAddr;
        private final LocalPeerAddr localPeerAddr;
        private final String localHashedId;

        public ConnRequest(int sid, int peerSid, String skey, int natType, List<Candidate> candidate, String defaultRouteMacAddr, LocalPeerAddr localPeerAddr, String localHashedId) {
            this.sid = sid;
            this.peerSid = peerSid;
            this.skey = skey;
            this.natType = natType;
            this.candidate = candidate;
            this.defaultRouteMacAddr = defaultRouteMacAddr;
            this.localPeerAddr = localPeerAddr;
            this.localHashedId = localHashedId;
        }

        /**
         * A null list yields a fresh empty ArrayList on each call, so items added to the returned
         * list are not kept when the field is null.
         */
        public List<Candidate> getCandidate() { return candidate == null ? new ArrayList<>() : candidate; }

        /**
         * A null value reads as an empty string here, as in getLocalHashedId and getSkey, so
         * callers cannot tell a missing value from an empty one.
         */
        public String getDefaultRouteMacAddr() { return defaultRouteMacAddr == null ? "" : defaultRouteMacAddr; }

        public String getLocalHashedId() { return localHashedId == null ? "" : localHashedId; }

        /**
         * Unlike the string getters, this returns null as is when no address was given.
         */
        public LocalPeerAddr getLocalPeerAddr() { return localPeerAddr; }

        public int getNatType() { return natType; }

        public int getPeerSid() { return peerSid; }

        public int getSid() { return sid; }

        public String getSkey() { return skey == null ? "" : skey; }
    }

    /**
     * The fields are not final and have no constructor or setter in this code, so both getters may
     * return null.
     */
    public static class LocalPeerAddr {
        private String accountId;
        private String platform;

        public String getAccountId() { return accountId; }

        public String getPlatform() { return platform; }
    }

    /**
     * One address candidate: addr and port sit beside mappedAddr and mappedPort, each kept exactly
     * as passed, nulls included.
     */
    public static class Candidate {
        private final String type;
        private final String addr;
        private final String mappedAddr;
        private final int port;
        private final int mappedPort;

        public Candidate(String type, String addr, String mappedAddr, int port, int mappedPort) {
            this.type = type;
            this.addr = addr;
            this.mappedAddr = mappedAddr;
            this.port = port;
            this.mappedPort = mappedPort;
        }

        public String getAddr() { return addr; }

        public String getMappedAddr() { return mappedAddr; }

        public int getMappedPort() { return mappedPort; }

        public int getPort() { return port; }

        public String getType() { return type; }

        /**
         * Prints all five fields; a null string shows as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "Candidate{" +
                    "type='" + type + '\'' +
                    ", addr='" + addr + '\'' +
                    ", mappedAddr='" + mappedAddr + '\'' +
                    ", port=" + port +
                    ", mappedPort=" + mappedPort +
                    '}';
        }
    }

    public EndpointPayload.ConnRequest getConnRequest() { return connRequest; }

    public int getError() { return error; }

    public int getReqId() { return reqId; }

    public String getAction() { return action; }
}
