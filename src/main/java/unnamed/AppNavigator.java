package unnamed;

/**
 * The TV home carousel's state as its cards read it: the console the user chose last (its card shows as selected)
 * and the display mode, the connector's connection state (0 idle, else a connect under way on the current card).
 */
public final class AppNavigator {
    public final String selectedConsoleId;
    public final int displayMode;

    public AppNavigator(String selectedConsoleId, int displayMode) {
        this.selectedConsoleId = selectedConsoleId;
        this.displayMode = displayMode;
    }
}
