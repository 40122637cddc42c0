package unnamed;

/**
 * Maps a ConsoleType ordinal to a 1-based case label, with 0 meaning unmapped (MultiLambda body 12).
 */
public abstract class ConsoleTypeMappings {
    public static final int[] $SwitchMap$unnamed$ConsoleType = new int[ConsoleType.values().length];

    static {
        $SwitchMap$unnamed$ConsoleType[ConsoleType.PS4.ordinal()] = 1;
        $SwitchMap$unnamed$ConsoleType[ConsoleType.PS5.ordinal()] = 2;
    }
}
