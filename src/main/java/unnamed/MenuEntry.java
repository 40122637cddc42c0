package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A row of a cutout editor menu (the layouts, the placements): its text, a leading icon (0: the check slot, shown
 * when checkVisible), whether a divider goes above it (checked), a small icon after the slot (trailingIcon, 0: none),
 * what a click on the row does (callback), and an optional red button at its end (actionIcon with action and its
 * contentDescription).
 */
public final class MenuEntry {
    public final String text;
    public final int iconRes;
    public final boolean checked;
    public final boolean checkVisible;
    public final int trailingIcon;
    public final Function0 callback;
    public final int actionIcon;
    public final Function0 action;
    public final String contentDescription;

    public MenuEntry(String text, int iconRes, boolean checked, boolean checkVisible, int trailingIcon, Function0 callback,
                     int actionIcon, Function0 action, String contentDescription) {
        this.text = text;
        this.iconRes = iconRes;
        this.checked = checked;
        this.checkVisible = checkVisible;
        this.trailingIcon = trailingIcon;
        this.callback = callback;
        this.actionIcon = actionIcon;
        this.action = action;
        this.contentDescription = contentDescription;
    }
}
