/*
 * Composable content that renders AnimatedSwitchContent with the captured enabled flag. When
 * shouldExecute reports the composer may skip, skipToGroupEnd keeps the previous output instead.
 */
package unnamed;

public final class ThemedContentLambda implements BinaryFunction {

    public final boolean enabled;

    public ThemedContentLambda(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean changed = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, changed)) {
            ComposeStyles composeStylesInstance = ComposeStyles.INSTANCE;
            composeStylesInstance.AnimatedSwitchContent(enabled, null, composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
