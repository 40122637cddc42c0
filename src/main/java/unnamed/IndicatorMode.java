/*
 * Names four indicator modes: Visible, Clip, ExpandIndicator and ExpandOrCollapseIndicator.
 */
package unnamed;

public enum IndicatorMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
