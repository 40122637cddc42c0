/*
 * Protobuf enum of two microphone actions, each reporting its wire number: connect is 0, mute is
 * 1.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum MicAction implements Internal.EnumLite {
    MIC_CONNECT(0),
    MIC_MUTE(1);

    private final int value;

    private MicAction(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }
}
