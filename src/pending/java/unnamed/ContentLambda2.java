package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kind 0 draws the bordered title block. Any other kind draws the label text.
 */
public final class ContentLambda2 implements BinaryFunction {
    public final int kind;
    public final InteractionEvent textState;
    public final ColorSpec styleState;

    public ContentLambda2(InteractionEvent textState0, ColorSpec styleState0, int kind0) {
        super();
        this.kind = kind0;
        this.textState = textState0;
        this.styleState = styleState0;
    }

    @Override
    public final Object invoke(Object textId, Object trackName) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) textId;
                int changed = (Integer) trackName;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // The body runs when shouldExecute agrees, and its second argument is false only
                // when changed & 3 equals 2. Otherwise skipToGroupEnd keeps the composition groups
                // aligned.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The border uses the same circular shape that the title block is drawn with.
                    Modifier modifier = BlendModeMapper.applyBorder(ModifierCompanion.Instance, (float) 1, this.styleState.borderColor, ShapeDefaults.circularShape50);
                    float borderWidth= ProfileUiKt.borderWidth;
                    String titleStr = textState.title;
                    CornerShape shape = ShapeDefaults.circularShape50;
                    ColorSource primary = new ColorSource(styleState.primaryColor);

                    ColorSource on=new ColorSource(styleState.textColor);



                    ProfileUiKt.TitleBlock(titleStr,modifier,borderWidth,shape,primary,on, $composer, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer $composer = (Composer) textId;
                int changed = (Integer) trackName;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String labelStr = textState.label;
                    TextStyleSpec style = ((ThemeStyles) composerImpl.consume(ThemeLocals.styles)).bodyStyle;
                    long textColor = styleState.textColor;
                    // The mapper is created once for this slot and reused on recomposition. EMPTY
                    // marks a slot that has never been written.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerMarkers.EMPTY) {
                        remembered = new IndexedMapper(19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ValueMapper mapper = (ValueMapper) remembered;
                    AtomicInteger counter = IdCounter.counter;
                    TextBlock.render(labelStr, new CallbackHolder(mapper), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composerImpl, 0, 24960, 110584);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
