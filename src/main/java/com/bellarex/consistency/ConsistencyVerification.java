package com.bellarex.consistency;

/**
 * One licence request and the licence server's answer to it. activated stays false until the server
 * answers that the key is active for this device; message holds the server's reason when it refuses.
 */
public final class ConsistencyVerification {
    public final String deviceId;
    public final String email;
    public final String key;
    public boolean activated;
    public String message;

    public ConsistencyVerification(String deviceId, String email, String key) {
        this.deviceId = deviceId;
        this.email = email;
        this.key = key;
    }
}
