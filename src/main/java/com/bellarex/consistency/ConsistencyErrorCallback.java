package com.bellarex.consistency;

/** Told when a licence request could not be answered (no connection, bad reply). */
public interface ConsistencyErrorCallback {
    void onError(String message);
}
