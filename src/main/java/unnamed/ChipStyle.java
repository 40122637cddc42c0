package unnamed;

import java.util.List;

/**
 * Written from its callers (ProfileUiKt.profileChip builds it; the chip's content reads it, where the first commit
 * also names it PaddingPair and ColorSpec): the profile chip's colours. gradient holds the background's two boxed
 * colours.
 */
public final class ChipStyle {
    public final List gradient;
    public final long borderColor;
    public final long contentColor;
    public final long secondaryContentColor;
    public final long hoverColor;
    public final long pressedColor;

    public ChipStyle(List gradient, long borderColor, long contentColor, long secondaryContentColor, long hoverColor, long pressedColor) {
        this.gradient = gradient;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.secondaryContentColor = secondaryContentColor;
        this.hoverColor = hoverColor;
        this.pressedColor = pressedColor;
    }
}
