package unnamed;

/**
 * Keys of the console widget's settings: the prefix, the widget id and the setting's suffix, e.g. "w_7_console".
 */
public final class WidgetPrefs {
    private WidgetPrefs() {
    }

    public static String joinKey(int widgetId, String prefix, String suffix) {
        return prefix + widgetId + suffix;
    }
}
