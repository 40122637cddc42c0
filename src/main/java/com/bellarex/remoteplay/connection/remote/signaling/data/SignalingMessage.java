package com.bellarex.remoteplay.connection.remote.signaling.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A push event of the signalling service: {"dataType":…,"body":{"data":{"sessionId":…,"customData1":…,
 * "sessionMessage":{"payload":…},"members":[{"deviceUniqueId":…,"platform":…}]}}}. Missing strings read as "".
 */
public class SignalingMessage {
    private String dataType;
    private Body body;

    public SignalingMessage(String dataType, Body body) {
        this.dataType = dataType;
        this.body = body;
    }

    public String getDataType() { return dataType == null ? "" : dataType; }

    /**
     * A message without a body reads as one with empty data.
     */
    public Body getBody() { return body == null ? new Body(null) : body; }

    public static class Body {
        private Data data;

        public Body(Data data) {
            this.data = data;
        }

        public Data getData() { return data == null ? new Data(null, null, null, null) : data; }
    }

    public static class Data {
        private String sessionId;
        private String customData1;
        private SessionMessage sessionMessage;
        private List<Member> members;

        public Data(String sessionId, String customData1, SessionMessage sessionMessage, List<Member> members) {
            this.sessionId = sessionId;
            this.customData1 = customData1;
            this.sessionMessage = sessionMessage;
            this.members = members;
        }

        public String getSessionId() { return sessionId == null ? "" : sessionId; }

        public String getCustomData1() { return customData1 == null ? "" : customData1; }

        /**
         * Null when the event carries no session message.
         */
        public SessionMessage getSessionMessage() { return sessionMessage; }

        public List<Member> getMembers() { return members == null ? new ArrayList<>() : members; }
    }

    public static class SessionMessage {
        public String payload;

        public SessionMessage(String payload) {
            this.payload = payload;
        }
    }

    public static class Member {
        private String deviceUniqueId;
        private String platform;

        public Member(String deviceUniqueId, String platform) {
            this.deviceUniqueId = deviceUniqueId;
            this.platform = platform;
        }

        public String getDeviceUniqueId() { return deviceUniqueId == null ? "" : deviceUniqueId; }

        public String getPlatform() { return platform; }
    }
}
