/*
 * Serves as a single three-argument function type whose behaviour is fixed by the kind given at
 * construction. Kinds 0 to 9 are composable bodies that take a scope value, the composer and an
 * int of change flags; each shows a section label from string resources, except kind 2, which
 * shows a spacer. Kind 10 is a measure function that fits measured content into the height the
 * constraints allow. Every other kind may chain the current action handler onto a modifier.
 * Arguments are cast to the types the kind expects, so mismatched arguments fail with
 * ClassCastException.
 */
package unnamed;

import psplay.grill.com.R;

public final class ComposableLambdaFactory implements TripleArgFunction {
    public final int opId;

    public ComposableLambdaFactory(int i) {
        this.opId = i;
    }

    /**
     * For kinds 0 to 9 and the default branch the third argument is unboxed, so a null there
     * throws NullPointerException.
     */
    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.opId) {
            case 0: {
                Modifier3 modifier3 = (Modifier3) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Bits 1 and 16 of the flags decide whether the body counts as changed. Only the
                // pattern with bit 16 set and bit 1 clear equals 16, so a value of 16 gives false,
                // while 17, 0 or 1 give true.
                boolean changed = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The composer decides from bit 1 and the changed flag whether to run the body.
                // When it declines, skipCurrentGroup() moves past this group instead of emitting
                // the label again.
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.streamCompatibilitySection, composerImpl), null, composerImpl, 0);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier3 modifier32 = (Modifier3) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boolean changed2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, changed2)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.reset, composerImpl2), null, composerImpl2, 0);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier3 modifier33 = (Modifier3) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                boolean changed3 = (intValue3 & 17) != 16;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, changed3)) {
                    OffsetModifier.Spacer(composerImpl3, Scroll.height(Modifier.Companion, 16.0f));
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            // Kinds 3 to 9 repeat the kind 0 flag check and skip path, and differ only in the
            // string resource they show.
            case 3: {
                Modifier3 modifier34 = (Modifier3) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                boolean changed4 = (intValue4 & 17) != 16;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, changed4)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.remoteSettings, composerImpl4), null, composerImpl4, 0);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier3 modifier35 = (Modifier3) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                boolean changed5 = (intValue5 & 17) != 16;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue5 & 1, changed5)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.ps5Settings, composerImpl5), null, composerImpl5, 0);
                } else {
                    composerImpl5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier3 modifier36 = (Modifier3) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                boolean changed6 = (intValue6 & 17) != 16;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(intValue6 & 1, changed6)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.rendererEngineSection, composerImpl6), null, composerImpl6, 0);
                } else {
                    composerImpl6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier3 modifier37 = (Modifier3) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                boolean changed7 = (intValue7 & 17) != 16;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(intValue7 & 1, changed7)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.nativeRenderingSettings, composerImpl7), null, composerImpl7, 0);
                } else {
                    composerImpl7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier3 modifier38 = (Modifier3) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                boolean changed8 = (intValue8 & 17) != 16;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(intValue8 & 1, changed8)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.frameGenerationSection, composerImpl8), null, composerImpl8, 0);
                } else {
                    composerImpl8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier3 modifier39 = (Modifier3) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                boolean changed9 = (intValue9 & 17) != 16;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(intValue9 & 1, changed9)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.renderingSettings, composerImpl9), null, composerImpl9, 0);
                } else {
                    composerImpl9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier3 modifier310 = (Modifier3) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                boolean changed10 = (intValue10 & 17) != 16;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(intValue10 & 1, changed10)) {
                    TvRowsKt.TvLabel(ComposeUiUtils.getStringRes(R.string.streamingGamepadLayout, composerImpl10), null, composerImpl10, 0);
                } else {
                    composerImpl10.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyLayoutMeasure lazyLayoutMeasure = (LazyLayoutMeasure) obj;
                ValueSource valueSource = (ValueSource) obj2;
                Constraints constraints = (Constraints) obj3;
                // Measures the content once via fetchAt, with constraints built from the incoming
                // packed value and one bound set to Integer.MAX_VALUE. The resulting box supplies
                // both the size and the item measurer.
                LayoutBox layoutBox = valueSource.fetchAt(Constraints.create(0, constraints.packed, 0, 0, Integer.MAX_VALUE, 3));
                long j = constraints.packed;
                int i = layoutBox.height;
                // The layout height is the content height. It is capped at the maximum height only
                // when the constraints bound it; with an unbounded maximum the full content height
                // is used.
                if (Constraints.hasBoundedHeight(j)) {
                    i = Math.min(i, Constraints.maxHeight(j));
                }
                int i2 = layoutBox.height;
                float f;
                // When the content is taller than the capped height, f becomes the shrink ratio;
                // otherwise it is 1. For content 800 high under a 600 cap, i is 600 and f is 0.75;
                // for content 400 high, f stays 1.0. The i2 > 0 test keeps the division away from
                // zero.
                if (i2 > i && i2 > 0) {
                    f = (float) i / i2;
                } else {
                    f = 1.0f;
                }
                int width = layoutBox.width;
                ItemMeasurer itemMeasurer = new ItemMeasurer(layoutBox, i, f);
                // The layout takes the content width and the capped height with an empty map. The
                // item measurer receives the box, that height and the ratio.
                return lazyLayoutMeasure.layoutItems(width, i, EmptyMap.INSTANCE, itemMeasurer);
            }
            default: {
                Modifier2 modifier2 = (Modifier2) obj;
                Composer composer11 = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composer12 = (ComposerImpl) composer11;
                // Opens a replaceable group with a fixed key. end(false) below closes it on the
                // single path through this branch, so the consume and remember calls keep the same
                // slot positions across recompositions.
                composer12.startReplaceGroup(1223898514);
                ActionHandler actionHandler = (ActionHandler) composer12.consume(ActionLocals.LocalActionHandler);
                // Without an action handler in the composition, the modifier is returned as it
                // came in, with nothing chained.
                if (actionHandler != null) {
                    Function0 function0 = (Function0) composer12.consume(ActionLocals.LocalAction);
                    boolean changed = composer12.changed(function0) | composer12.changed(actionHandler);
                    Object rememberedValue = composer12.rememberedValue();
                    // The PairDispatcher is rebuilt only when the action or the handler changed,
                    // or when the slot still holds EmptyMarker. Otherwise the remembered instance
                    // is reused, so composed() receives the same function object between
                    // recompositions.
                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new PairDispatcher(18, function0, actionHandler);
                        composer12.updateRememberedValue(rememberedValue);
                    }
                    // The remembered function is wrapped by SharedUiUtils.composed and chained
                    // after the incoming modifier, so the incoming modifier's elements come first.
                    modifier2 = modifier2.then(SharedUiUtils.composed(Modifier.Companion, (Function1) rememberedValue));
                }
                composer12.end(false);
                return modifier2;
            }
        }
    }
}
