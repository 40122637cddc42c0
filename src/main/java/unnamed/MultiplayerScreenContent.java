/*
 * Composable content for a BoxScope that lays out console settings in a vertically scrolling
 * column and, when there is anything to scroll, adds a Canvas strip at the end edge that draws
 * from the scroll state. The ScrollState held in items drives the column's scrolling and the
 * strip's drawing, and its maxValue decides both the column's end padding and whether the strip
 * exists. The column holds two section cards built from ConsoleSelectionContent, then either a
 * registration PIN section or an info card, depending on the console's registration mode. Layout
 * nodes are emitted directly through the composer, so each startReusableNode is paired with an
 * endNode.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One content lambda with two modes (mode 1 waits in MultiplayerScreenContent.2.java) chosen by the constructor: mode 0 for console settings, mode 1
 * for a map-driven list. The shared fields hold different types per mode and invoke casts them by
 * mode, so a mismatch throws ClassCastException.
 */
public final class MultiplayerScreenContent implements Function3 {
    /**
     * invoke runs the same branch for 0 and for any other value; the constructor shown always sets
     * 0.
     */
    public final int mode;
    /**
     * Holds the ScrollState; invoke casts it back, as it casts state to ConsoleSettings and title,
     * subtitle and footer to String.
     */
    public final Object items;
    /**
     * FocusRequester attached to the first section card in invoke, so code holding it can move
     * focus to that card.
     */
    public final FocusRequester theme;
    public final Object state;
    public final Function1 onClick;
    public final Object title;
    public final Object subtitle;
    public final Object footer;
    public final Function1 action;

    public MultiplayerScreenContent(ScrollState progressController, FocusRequester theme, ConsoleSettings consoleSettings, Function1 onClick, String title, String subtitle, String footer, Function1 action) {
        this.mode = 0;
        this.items = progressController;
        this.theme = theme;
        this.state = consoleSettings;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.action = action;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
            default: {
                BoxScope scopeReceiver = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Unit unit = Unit.INSTANCE;
                ScrollState progressController = (ScrollState) this.items;
                ConsoleSettings consoleSettings = (ConsoleSettings) this.state;
                String titleText = (String) this.title;
                String subtitleText = (String) this.subtitle;
                String footerText = (String) this.footer;
                Function1 valueMapper = this.action;
                // When the caller left bits 2 and 4 clear, the receiver's change state is computed
                // here: 4 if the BoxScope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(scopeReceiver) ? 4 : 2;
                }
                ComposerImpl composerCore = (ComposerImpl) composer;
                // Under mask 0x13, a value of 18 means the receiver is unchanged and bit 1 is
                // clear, and only then is the body skipped. For example, flags 0x12 skip, while
                // 0x13 or 0x14 run.
                if (composerCore.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    Modifier weight = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The end padding of 14 is applied only when maxValue > 0, leaving space for
                    // the Canvas strip added after the column; with nothing to scroll it is 0.
                    Modifier padding = ComposeBridges.padding(weight, 0.0F, 0.0F, progressController.getMaxValue() > 0 ? 14.0F : 0.0F, 0.0F);
                    Modifier scrollable = ScrollKt.verticalScroll(padding, progressController, true, null, false);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerCore, 0);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are read before the node starts, so they can be written into it
                    // below.
                    int hash = Long.hashCode(composerCore.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef = composerCore.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerCore, scrollable);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerCore.startReusableNode();
                    // A new node is created only while inserting on first composition; on
                    // recomposition the existing node is reused.
                    if (composerCore.getInserting()) {
                        composerCore.createNode(constructor);
                    } else {
                        composerCore.useNode();
                    }
                    // These four setters are kept in locals and reused for the Box node emitted
                    // for the strip.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridges.set(composerCore, setMeasurePolicy, columnPolicy);
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridges.set(composerCore, setDensity, compositionRef);
                    Integer valueOf = hash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeBridges.set(composerCore, setHash, valueOf);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridges.set(composerCore, setModifier, materializeModifier);
                    Function1 onClick = this.onClick;
                    // Both cards share onClick and consoleSettings, and ConsoleSelectionContent
                    // modes 0 and 1 pick each card's content. Only the first card carries the
                    // focus requester.
                    UiHelpers.SectionCard(FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.theme), ComposableLambdaKt.rememberComposableLambda(-1645176167, true, new ConsoleSelectionContent(0, onClick, consoleSettings), composerCore, 54), composerCore, 48, 0);
                    SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 12.0F), composerCore, 0);
                    UiHelpers.SectionCard(null, ComposableLambdaKt.rememberComposableLambda(202011600, true, new ConsoleSelectionContent(1, onClick, consoleSettings), composerCore, 54), composerCore, 48, 1);
                    SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 16.0F), composerCore, 0);
                    // The two branches use distinct replace-group keys, which keeps the slot table
                    // consistent when registrationMode switches between LOCAL and another value.
                    if (consoleSettings.registrationMode == RegistrationMode.LOCAL) {
                        composerCore.startReplaceGroup(2039805178);
                        UiHelpers.RegistrationPinSection(consoleSettings, onClick, titleText, subtitleText, footerText, valueMapper, composerCore, 196608);
                        composerCore.endReplaceGroup();
                    } else {
                        composerCore.startReplaceGroup(2040231490);
                        UiHelpers.BorderedInfoCard(0, composerCore);
                        composerCore.endReplaceGroup();
                    }
                    // Closing the column here makes the strip below a sibling inside the BoxScope,
                    // so it can align to the centre-end on its own.
                    composerCore.endNode();
                    // The else branch opens and closes an empty group with its own key, so the
                    // group structure stays balanced when the strip disappears.
                    if (progressController.getMaxValue() > 0) {
                        composerCore.startReplaceGroup(71115464);
                        ProvidableCompositionLocal colorKey = ColorSchemeKt.getLocalColorScheme();
                        // Two colours come from the current ColorScheme: onSurfaceVariant at 60%
                        // alpha and surfaceVariant at 70% alpha. Both are passed to the drawing
                        // lambda.
                        long c = ComposeBridges.copyAlpha(ComposeBridges.onSurfaceVariantOf((ColorScheme) composerCore.consume(colorKey)), 0.6F);
                        long c2 = ComposeBridges.copyAlpha(ComposeBridges.surfaceVariantOf((ColorScheme) composerCore.consume(colorKey)), 0.7F);
                        // The strip fills the height, is 24 wide, sits at the centre-end and is
                        // padded 4 from the end.
                        Modifier width = ComposeBridges.width(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 24.0F);
                        Alignment alignment = Alignment.Companion.getCenterEnd();
                        Modifier padding2 = ComposeBridges.padding(BoxScopeInstance.INSTANCE.align(width, alignment), 0.0F, 0.0F, 4.0F, 0.0F);
                        // ModifierBlock(8) is created only on first composition and reused
                        // afterwards, so PointerInputCallback wraps the same block instance on
                        // each pass.
                        Object rememberedValue = composerCore.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ModifierBlock(8);
                            composerCore.updateRememberedValue(rememberedValue);
                        }
                        Function2 valueMapper3 = (Function2) rememberedValue;
                        Modifier pointerInput = padding2.then(new PointerInputCallback(valueMapper3));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hash2 = Long.hashCode(composerCore.getCompositeKeyHashCode());
                        CompositionLocalMap compositionRef2 = composerCore.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerCore, pointerInput);
                        composerCore.startReusableNode();
                        if (composerCore.getInserting()) {
                            composerCore.createNode(constructor);
                        } else {
                            composerCore.useNode();
                        }
                        ComposeBridges.set(composerCore, setMeasurePolicy, boxPolicy);
                        ComposeBridges.set(composerCore, setDensity, compositionRef2);
                        ComposeBridges.set(composerCore, setHash, hash2);
                        ComposeBridges.set(composerCore, setModifier, materializeModifier2);
                        Modifier floatParamElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        // The non-short-circuit | runs all three changed calls on every pass,
                        // which keeps the composer's slot reads in step; a change in any one of
                        // them rebuilds the ScopeLambda.
                        boolean changed2 = composerCore.changed(progressController) | composerCore.changed(c) | composerCore.changed(c2);
                        Object rememberedValue2 = composerCore.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // ScopeLambda captures the scroll state and both colours with mode 1,
                            // and it is stored so that unchanged passes reuse it.
                            ScopeLambda scopeLambda = new ScopeLambda(progressController, c, c2, 1);
                            composerCore.updateRememberedValue(scopeLambda);
                            rememberedValue2 = scopeLambda;
                        }
                        CanvasKt.Canvas(floatParamElement, (Function1) rememberedValue2, composerCore, 6);
                        composerCore.endNode();
                        composerCore.endReplaceGroup();
                    } else {
                        composerCore.startReplaceGroup(74093603);
                        composerCore.endReplaceGroup();
                    }
                } else {
                    // Skipped passes keep the previous column and strip as they were.
                    composerCore.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
