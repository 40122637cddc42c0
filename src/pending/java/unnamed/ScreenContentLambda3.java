/*
 * Two-argument composable callback that renders its stored modifier through one of four
 * composables chosen by kind, reading the passed flags only to unbox them and building each mask
 * with TypefaceListener.bitmask.
 */
package unnamed;

public final class ScreenContentLambda3 implements Lambda2 {
    public final int kind;
    public final int changed;
    public final Modifier2 content;

    public ScreenContentLambda3(Modifier2 content, int flags, int changed) {
        this.kind = 0;
        this.content = content;
        this.changed = changed;
    }

    public ScreenContentLambda3(int changed, Modifier2 content, int flags) {
        this.kind = 2;
        this.changed = changed;
        this.content = content;
    }

    /**
     * The byte parameter is never read; it only keeps this signature apart from the (Modifier2,
     * int, int) constructor, and lets callers choose kind 1, 3 or any other value.
     */
    public ScreenContentLambda3(Modifier2 content, int changed, int kind, byte marker) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Modifier2 modifier = this.content;
        switch (this.kind) {
            case 0:
                ComposerApi composer = (ComposerApi) composerArg;
                ((Number) flagsArg).intValue();
                ContentHelper.render(TypefaceListener.bitmask(1), changed, composer, modifier);
                return unit;
            case 1:
                ComposerApi composer2 = (ComposerApi) composerArg;
                ((Number) flagsArg).intValue();
                // Kind 1 and the default case fold the stored changed value into the mask with bit
                // 1 set; e.g. changed 6 gives bitmask(7).
                BoxComposable.box(modifier, composer2, TypefaceListener.bitmask(changed | 1));
                return unit;
            case 2:
                flags = changed;
                ComposerApi composer3 = (ComposerApi) composerArg;
                ((Number) flagsArg).intValue();
                // Kind 2 passes the stored changed value through unmasked as the first argument
                // and uses a fixed mask of 49.
                ConsoleComponentsKt.DisconnectingIndicator(flags, TypefaceListener.bitmask(49), composer3, modifier);
                return unit;
            default:
                ComposerApi composer4 = (ComposerApi) composerArg;
                ((Number) flagsArg).intValue();
                flags = changed | 1;
                LayoutMath.layout(modifier, composer4, TypefaceListener.bitmask(flags));
                return unit;
        }
    }
}
