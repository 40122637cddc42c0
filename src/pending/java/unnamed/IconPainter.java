/*
 * A composable three-argument lambda that draws a console link card from the config's content
 * inside an item scope, at an aspect ratio of about 16/9. The constructor's argument order picks
 * the kind. (float, config) gives kind 0, which offsets the item modifier by iconSize. (config,
 * float) gives kind 1, which sizes the modifier with fixed 16.0 values and a middle size chosen by
 * whether the config's label is empty. Both kinds share the same change-flag handling and skip the
 * group when shouldExecute returns false.
 */
package unnamed;

public final class IconPainter implements TripleArgFunction {

    public final int kind;
    public final float iconSize;
    public final ConsoleConfig config;

    public IconPainter(float f, ConsoleConfig consoleConfig) {
        this.kind = 0;
        this.iconSize = f;
        this.config = consoleConfig;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (kind) {
            case 0:
                {
                    ItemScope scope = (ItemScope) o;
                    Composer composer = (Composer) o2;
                    int intValue = ((Integer) o3).intValue();
                    scope.getClass();
                    // When the caller set neither the 2 bit nor the 4 bit, the scope's change
                    // state is recorded: 4 if the composer reports it changed, 2 otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= true == ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // With incoming flags 0 and an unchanged scope, the flags become 2, and 2 & 19
                    // is 2, not 18, so the second argument is true.
                    if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                        ConsoleLinkContent.consoleLinkCard(Dimens.aspectRatio(OffsetModifier.offsetBy(ItemScope.modifierOf(scope), this.iconSize), 1.7777778f), this.config.content, false, null, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemScope scope2 = (ItemScope) o;
                    Composer composer2 = (Composer) o2;
                    int intValue2 = ((Integer) o3).intValue();
                    scope2.getClass();
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= true == ((ComposerImpl) composer2).changed(scope2) ? 4 : 2;
                    }
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                        ConsoleLinkContent.consoleLinkCard(
                                Dimens.aspectRatio(
                                        OffsetModifier.scale(
                                                BaseAction.sized(ItemScope.modifierOf(scope2), 16.0f, this.config.label.isEmpty() ? LayoutMath.defaultDimension : this.iconSize, 16.0f, 0.0f, 8),
                                                1.0f),
                                        1.7777778f),
                                this.config.content, false, null, composerImpl2, 0, 12);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public IconPainter(ConsoleConfig consoleConfig, float f) {
        this.kind = 1;
        this.config = consoleConfig;
        this.iconSize = f;
    }
}
