/*
 * Holds captured arguments for two UI content bodies and, when invoked with a composer and a flags
 * number, runs the body selected by mode. Each body either emits content through a host or skips
 * the group. Both return VoidResult.INSTANCE.
 */
package unnamed;

public final class ContentLambda implements BinaryFunction {
    public final long key;
    public final Object state;
    public final ContentSource content;
    /**
     * 0 selects the themed body and any other value the plain one; state and content must have the
     * types that body casts them to, or invoke throws ClassCastException.
     */
    public final int mode;

    public ContentLambda(long key, Object state, ContentSource content, int mode) {
        this.mode = mode;
        this.key = key;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                final int flags = ((Number) p2).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The low bits of flags decide rendering: bit 0 is passed as is, and the second
                // argument is false only when the low two bits equal 2. Example: flags 2 gives
                // shouldRender(0, false); flags 3 gives shouldRender(1, true).
                if (composerImpl.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The color comes from the theme colors read through the composer, not from
                    // the captured fields.
                    final ColorValue colorValue = ((ThemeColors) composerImpl.readLocal(ThemeColorsLocal.colorKey)).contentValue;
                    LambdaContentHost.emit(
                            this.key,
                            colorValue,
                            RemotePlayUi.rememberComposableLambda(
                                    417635459,
                                    new ComposableContent(
                                            1,
                                            (TypographyData) this.state,
                                            (TripleArgFunction) this.content
                                    ),
                                    composerImpl
                            ),
                            composerImpl,
                            384
                    );
                } else {
                    composerImpl.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) p1;
                final int flags = ((Number) p2).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(flags & 1, (flags & 3) != 2)) {
                    FunctionContentHost.emit(this.key, (ColorValue) this.state, (BinaryFunction) this.content, composerImpl, 0);
                } else {
                    composerImpl.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
