package unnamed;

import java.util.ArrayList;

/**
 * The control chunks that answered a request (those that passed the request's filters); none when nothing
 * matching came.
 */
public final class ControlResponse {
    public final ArrayList packets;

    public ControlResponse() {
        this(new ArrayList());
    }

    public ControlResponse(ArrayList packets) {
        this.packets = packets;
    }

    public static boolean isSuccess(ControlResponse response) {
        return response != null && !response.packets.isEmpty();
    }

    public static SerializedRecord firstPacket(ControlResponse response) {
        return (SerializedRecord) response.packets.get(0);
    }
}
