/*
 * Precomputes a table from PanelPosition ordinals to the case numbers 1 to 4 for LEFT, TOP, RIGHT
 * and BOTTOM, so a switch can branch on plain ints. Each store is guarded against
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead of failing
 * class initialization.
 */
package unnamed;

import com.bellarex.psplay.enumeration.PanelPosition;

public abstract class PanelPositionSwitchMap {
    public static final int[] $SwitchMap$com$grill$psplay$enumeration$PanelPosition = new int[PanelPosition.values().length];

    static {
        try {
            $SwitchMap$com$grill$psplay$enumeration$PanelPosition[PanelPosition.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$psplay$enumeration$PanelPosition[PanelPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$psplay$enumeration$PanelPosition[PanelPosition.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$grill$psplay$enumeration$PanelPosition[PanelPosition.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
