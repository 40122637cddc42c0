package unnamed;

import java.util.List;

/**
 * What a tap on the console widget's body does, stored in the widget's settings by its code. Only the action the
 * build reaches so far stands here; the widget's other actions come with the widget's screens.
 */
public enum BodyAction {
    NO_ACTION(0);

    public static final List<BodyAction> allValues = List.of(values());

    private final int code;

    BodyAction(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
