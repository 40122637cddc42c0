/*
 * Holds every argument of LayoutMath.renderSettingsPanel so the panel can be drawn again through a
 * two-argument function call. invoke casts its first argument to the Composer and only unboxes the
 * second. It then forwards all stored fields in constructor order, with changed flags derived from
 * the constant 1.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SettingsPanelContent implements BinaryFunction {
    public final List items;
    public final Modifier2 density;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean enabled;
    public final boolean compact;
    public final boolean dark;
    public final LayoutMode layoutDirection;
    public final Set hiddenKeys;
    public final String title;
    public final int columnCount;
    public final RecentGamesState recentGames;
    public final ValueMapper headerContent;
    public final ValueMapper itemContent;
    public final ValueMapper footerContent;
    public final ValueMapper emptyContent;
    public final ValueMapper loadingContent;
    public final ValueMapper errorContent;
    public final ValueMapper actionContent;
    public final Function0 onReset;
    public final ValueMapper extraContent;
    public final Function0 onDismiss;

    /**
     * Parameters map to fields by position. The modifier goes to density and the layout mode to
     * layoutDirection. The five booleans fill showHeader, showFooter, enabled, compact and dark in
     * that order. Then come the hidden keys, the title, the column count and the recent games,
     * followed by the content mappers and the two functions in the order of the fields.
     */
    public SettingsPanelContent(List items, Modifier2 modifier2, LayoutMode layoutMode, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, Set set, String title, int i2, RecentGamesState recentGames, ValueMapper valueMapper, ValueMapper itemContent, ValueMapper valueMapper3, ValueMapper valueMapper4, ValueMapper valueMapper5, ValueMapper valueMapper6, ValueMapper valueMapper7, Function0 function0, ValueMapper valueMapper8, Function0 function02, int i3) {
        this.items = items;
        this.density = modifier2;
        this.layoutDirection = layoutMode;
        this.showHeader = z;
        this.showFooter = z2;
        this.enabled = z3;
        this.compact = z4;
        this.dark = z5;
        this.hiddenKeys = set;
        this.title = title;
        this.columnCount = i2;
        this.recentGames = recentGames;
        this.headerContent = valueMapper;
        this.itemContent = itemContent;
        this.footerContent = valueMapper3;
        this.emptyContent = valueMapper4;
        this.loadingContent = valueMapper5;
        this.errorContent = valueMapper6;
        this.actionContent = valueMapper7;
        this.onReset = function0;
        this.extraContent = valueMapper8;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1 alone, so the caller's changed value is not passed
        // on.
        int iW = BitmaskKt.updateChangedFlags(1);
        // The argument order must match renderSettingsPanel exactly. Many neighbours share a type
        // (booleans, ValueMappers, Function0), so a swap would still compile but would wire the
        // wrong slot.
        LayoutMath.renderSettingsPanel(this.items, this.density, this.layoutDirection, this.showHeader, this.showFooter, this.enabled, this.compact, this.dark, this.hiddenKeys, this.title, this.columnCount, this.recentGames, this.headerContent, this.itemContent, this.footerContent, this.emptyContent, this.loadingContent, this.errorContent, this.actionContent, this.onReset, this.extraContent, this.onDismiss, composer, iW);
        return Unit.INSTANCE;
    }
}
