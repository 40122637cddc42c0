package unnamed;

import java.io.Serializable;

/**
 * The stream the main screen opened and waits on (kept in a saveable state while the stream screen is open): the
 * console's id and the console type its launcher handed over (DeviceModel or ConsoleType).
 */
public final class ResultValue implements Serializable {
    private final String id;
    private final Serializable extra;

    public ResultValue(String id, Serializable extra) {
        this.id = id;
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public Serializable getExtra() {
        return extra;
    }
}
