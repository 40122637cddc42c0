package com.bellarex.psplay.enumeration;

/** Where the stream's sound is played (the settings' audio source). Stored by name; AUTO is the default. */
public enum AudioMode {
    AUTO,
    DEVICE,
    CONTROLLER
}
