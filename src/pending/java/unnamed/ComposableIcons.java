/*
 * Shared instance whose DropDownArrow composable draws a filled triangular arrow icon, rotated 180
 * degrees when expanded, and registers a restart lambda for recomposition. The arrow's vector is
 * built lazily and cached in a static field on AppUtils.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableIcons {
    public static final ComposableIcons instance = new ComposableIcons();

    static {
        BaseAction.paddingValues(16.0F, 0.0F);
    }

    public final void DropDownArrow(boolean expanded, Modifier2 modifier, ComposerApi composer, int changed) {
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(-1732824199);
        // Bit 4 marks expanded as changed and bit 2 as unchanged. Because 0x30 always sets bit 16,
        // the skip test reduces to expanded being unchanged (2) with bit 1 of changed clear.
        int dirty = changed | (composerCore.changedBoolean(expanded) ? 4 : 2) | 0x30;
        Modifier2 usedModifier;
        if (composerCore.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The ArrowDropDown vector is built once and cached
            VectorImage imageVector = AppUtils.bottomPainter;
            if (imageVector == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                int fillType = VectorDefaults.defaultFillType;
                SolidColorPainter solidColorPainter = new SolidColorPainter(ColorSource.black);
                ArrayList arrayList = new ArrayList<>(32);
                // In the 24-unit viewport the path starts at (7,10), goes to (12,15) and then to
                // (17,10), and closes, which makes a downward-pointing triangle.
                arrayList.add(new PathMoveTo(7.0F, 10.0F));
                arrayList.add(new PathRelativeLineTo(5.0F, 5.0F));
                arrayList.add(new PathRelativeLineTo(5.0F, -5.0F));
                arrayList.add(PathNodes.close);
                ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColorPainter);
                imageVector = imageVectorBuilder.build();
                AppUtils.bottomPainter = imageVector;
            }
            // When expanded, the same vector is rotated 180 degrees so it points up; when
            // collapsed it stays at 0.
            float degrees = expanded ? 180.0F : 0.0F;
            ModifierCompanion base = ModifierCompanion.instance;
            IconComposables.Icon(imageVector, null, UiHelpers.rotate(base, degrees), 0L, composerCore, 48, 8);
            usedModifier = base;
        } else {
            composerCore.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda calls DropDownArrow again with the original changed flags and the
            // modifier in effect, which is ModifierCompanion.instance after a run or the caller's
            // modifier after a skip.
            restartScope.updateBlock = new ComposableRestartLambda(changed, 1, this, usedModifier, expanded);
        }
    }
}
