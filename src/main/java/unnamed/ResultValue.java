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

    /** The console's kind: the extra as ConsoleType (the launchers hand ConsoleType or DeviceModel). */
    public ConsoleType getConsoleType() {
        return consoleTypeOf(extra);
    }

    static ConsoleType consoleTypeOf(Serializable extra) {
        return extra instanceof DeviceModel ? ConsoleType.valueOf(((DeviceModel) extra).name()) : (ConsoleType) extra;
    }
}
