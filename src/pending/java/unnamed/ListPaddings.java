/*
 * Builds two shared modifiers once at class load: each draws an EdgeDrawer (1 or 2) over the base
 * modifier and applies a 10f inset, placed in opposite argument positions.
 */
package unnamed;

public abstract class ListPaddings {

    public static final Modifier2 startPadding;

    public static final Modifier2 endPadding;

    static {
        EdgeDrawer startDrawer = new EdgeDrawer(1);
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        startPadding = BaseAction.inset(ModifierTransforms.applyModifier(EmptyItem.drawWith(base, startDrawer), true, new CaseDispatcher(0)), 10f, 0.0f, 2);
        endPadding = BaseAction.inset(ModifierTransforms.applyModifier(EmptyItem.drawWith(base, new EdgeDrawer(2)), true, new CaseDispatcher(0)), 0.0f, 10f, 1);
    }

}
