/*
 * Lookup table from PanelPosition ordinals to case numbers 1 to 4 for LEFT, TOP, RIGHT and BOTTOM,
 * with any other ordinal left at 0. Each assignment catches NoSuchFieldError on its own, so a
 * constant missing from the enum at run time leaves only its own slot empty.
 */
package unnamed;

import com.bellarex.customgamepad.enumeration.PanelPosition;

public abstract class PanelPositionMapping {
    public static final int[] $SwitchMap$com$grill$customgamepad$enumeration$PanelPosition = new int[PanelPosition.values().length];

    static {
        try {
            $SwitchMap$com$grill$customgamepad$enumeration$PanelPosition[PanelPosition.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$customgamepad$enumeration$PanelPosition[PanelPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$customgamepad$enumeration$PanelPosition[PanelPosition.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$customgamepad$enumeration$PanelPosition[PanelPosition.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
