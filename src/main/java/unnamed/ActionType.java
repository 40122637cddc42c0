package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Written from its callers (AppUtilsKt.loadGameWidgetConfig, ConsoleWidgetViewModel, WidgetContentLambda 7, where
 * it is also named LaunchAction): what a tap on the game widget does, stored as its code.
 */
public enum ActionType {
    NO_ACTION(0),
    START_GAME(1);

    public static final List<ActionType> all = Arrays.asList(values());

    private final int code;

    ActionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
