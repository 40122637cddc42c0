/*
 * Builds the Material 3 rows used on settings screens: a text row with a subtitle, a row with a
 * colour swatch, a rounded card, a section wrapper, a selectable item, a divider, a header, a
 * focusable slider with a formatted value, and a checkbox row. Each function follows the same
 * pattern. It opens a restart group and folds per-argument change bits into an int. It skips when
 * every tracked argument reports unchanged and no force bit is set; otherwise it emits its layout
 * nodes step by step. It ends by registering a lambda that reruns it with the same arguments.
 * Colours and text styles come from the current ColorScheme and Typography locals, and the shared
 * Defaults local decides how OptionalSection frames its content.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.text.StringsKt;

/**
 * Has only static members and one shared local; nothing here keeps per-instance state.
 */
public abstract class SettingsComponents {

    /**
     * OptionalSection casts this local's value to Boolean, so any value provided for it must be a
     * Boolean; its fallback comes from ValueFactory(11). Because it is a static local, providing a
     * new value recomposes the whole provided subtree instead of tracking individual readers.
     */
    public static final ProvidableCompositionLocal Defaults = CompositionLocalKt.staticCompositionLocalOf(new ValueFactory(11));

    /**
     * Emits a full-width clickable column with the title in the primary colour and an optional
     * smaller subtitle below it. title and onClick must be non-null, since getClass() throws on
     * null before any group is opened. A null or blank subtitle simply omits the second line.
     */
    public static final void TextWithSubtitle(String title, String subtitle, Function0 onClick, Composer composer, int changedFlags) {
        title.getClass();
        onClick.getClass();
        Composer composerImpl = composer;
        // Every startRestartGroup must be matched by the endRestartGroup at the bottom on both the
        // skip and execute paths, or the composer's group stack is left unbalanced.
        composerImpl.startRestartGroup(-1248663551);
        // Each argument has a three-bit slot: title uses bits 1 to 3 (4 means changed, 2 means
        // same) and subtitle uses bits 4 to 6 (32 or 16). The third slot, bits 7 to 9, comes only
        // from changedFlags, because onClick is not compared here.
        int changed = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16);
        // Mask 147 keeps bit 0 (force) and the "same" bits 1, 4 and 7. For example, title same
        // gives 2 and subtitle same gives 16, and a caller passing 128 makes changed 146; then 146
        // & 147 equals 146, so the row skips. Any changed argument or a set force bit makes it
        // execute.
        if (!composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The modifiers apply in this order: full width, then clickable, then padding 16 and
            // 12. The click area is therefore the whole row including its padding. The final 15 is
            // passed through to the bridge unchanged.
            Modifier clickable = ComposeBridges.padding(SettingsComponentsBridges.clickable(SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, onClick, 15), 16.0f, 12.0f);
            // The column stacks its children from the top and aligns them to the start edge; this
            // policy is installed on the node below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The hash, the current locals and the materialized modifier are all captured before
            // the node opens, because they belong to this node's position in the tree.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created from the factory; on later passes
            // the existing node at this position is reused instead.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, the resolved locals, the composite key hash and the modifier are
            // written onto the node in this fixed sequence before any child is emitted.
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            SettingsComponentsBridges.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            SettingsComponentsBridges.applyDeferred(composerImpl, null);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // The title is drawn in bodyLarge style with the scheme's primary colour, and both
            // values are read from the locals at composition time.
            SettingsComponentsBridges.Text(title, Modifier.Companion, ComposeBridges.primaryOf((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0, 0, textStyle, composerImpl, 0);
            // The blank branch still opens and closes an empty replace group with its own key, so
            // both outcomes keep a group at this position and switching between them stays
            // consistent.
            if (subtitle == null || StringsKt.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(-2031280277);
                composerImpl.endReplaceGroup();
            } else {
                // A 4-unit spacer separates the title from the subtitle, which uses bodySmall in
                // the onSurfaceVariant colour.
                composerImpl.startReplaceGroup(-2031515722); SpacerKt.Spacer(ComposeBridges.height(companion, 4.0f), composerImpl, 6);
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                SettingsComponentsBridges.Text(subtitle, Modifier.Companion, ComposeBridges.onSurfaceVariantOf((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0, 0, subtitleStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // This closes the column node that was opened at startReusableNode above; every child
            // emitted since then belongs to it.
            composerImpl.endNode();
        }
        // endRestartGroup returns null when nothing in this body needs recomposition tracking.
        // Otherwise the lambda lets the runtime rerun this function alone with the same four
        // arguments and the original flags.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new DispatchingLambda(title, subtitle, onClick, changedFlags, 28));
        }
    }

    /**
     * Emits a clickable row with a weighted text column on the left and a 40-unit rounded colour
     * swatch on the right, filled with the int colour. title and onClick must be non-null; a blank
     * subtitle is omitted.
     */
    public static final void ToggleRow(String title, String subtitle, int color, Function0 onClick, Composer composer, int changedFlags) {
        title.getClass();
        onClick.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-607864555);
        // Four slots are tracked here: title at bits 1 to 3, subtitle at bits 4 to 6, color at
        // bits 7 to 9 (256 or 128), and onClick at bits 10 to 12 (2048 or 1024). onClick is
        // compared by instance, so a new lambda on every call prevents skipping.
        int changed = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // Mask 1171 adds bit 10 to the 147 mask used for three slots; the row skips only when 1170
        // shows all four slots reporting same and the force bit is clear.
        if (!composerImpl.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The click area covers the full width including the 16 and 12 padding, because
            // padding is applied after clickable.
            Modifier clickable = ComposeBridges.padding(SettingsComponentsBridges.clickable(SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, onClick, 15), 16.0f, 12.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are placed from the start edge and centred vertically, so the taller swatch
            // and the text column line up on their centres.
            MeasurePolicy rowPolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, nodeSetter, rowPolicyRowMeasurePolicy);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            SettingsComponentsBridges.setCompositeKeyHash(composerImpl, compositeKeyHash, nodeSetter3);
            Function2 nodeSetterRef = null;
            SettingsComponentsBridges.applyDeferred(composerImpl, nodeSetterRef);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize);
            // The weight of 1 with fill set lets the text column take all width left after the
            // spacer and swatch are measured.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            // The nested column reuses the node factory and setters fetched for the row; it is a
            // child of the row because the row's node is still open.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, nodeSetter, columnMeasurePolicy);
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap2);
            // For the nested node, the composite key hash and the deferred step go through
            // SettingsComponentsBridges.update instead of the two separate calls used for the
            // outer node.
            SettingsComponentsBridges.update(compositeKeyHash2, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize2);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // Unlike TextWithSubtitle, the title here uses onSurface rather than primary.
            SettingsComponentsBridges.Text(title, Modifier.Companion, ComposeBridges.onSurfaceOf((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0, 0, textStyle, composerImpl, 0);
            if (subtitle == null || StringsKt.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(2136931123);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2136668770); SpacerKt.Spacer(ComposeBridges.height(companion, 4.0f), composerImpl, 6);
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                SettingsComponentsBridges.Text(subtitle, Modifier.Companion, ComposeBridges.onSurfaceVariantOf((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0, 0, subtitleStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the text column only; the row stays open, so the spacer and swatch that
            // follow become the row's next children.
            composerImpl.endNode();
            // An 8-unit gap keeps the swatch from touching the text when the text fills its
            // weighted space.
            SpacerKt.Spacer(ComposeBridges.size(companion, 8.0f), composerImpl, 0);
            // The int colour is converted to the packed long form that the background modifier
            // takes.
            long jPackIntColor = SettingsComponentsBridges.packIntColor(color);
            // Color swatch
            SpacerKt.Spacer(ComposeBridges.background(ClipKt.clip(ComposeBridges.size(companion, 40.0f), ComposeBridges.roundedShape(8.0f)), jPackIntColor, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            // Closes the row node, which balances the first startReusableNode in this function.
            composerImpl.endNode();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The rerun lambda stores all four arguments and the caller's flags, with 17 passed as
            // its last argument.
            scopeUpdateEndRestartGroup.updateScope(new UpdateFunction(title, subtitle, color, onClick, changedFlags, 17));
        }
    }

    /**
     * Draws content on a full-width rounded surface in the surfaceContainerHighest colour, padded
     * by horizontalPadding and 4. The modifier argument is not applied to the surface, and the
     * rerun always receives Modifier.Companion.
     */
    public static final void Card(Modifier modifier, float horizontalPadding, float verticalPadding, ComposableLambda content, Composer composer, int changedFlags, int defaultFlags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-832385184);
        // Slot 0 is marked with 6 without comparison. If horizontalPadding was omitted, 54 also
        // marks its slot (bits 4 to 5) so it is not compared; otherwise its value is compared
        // unless the caller already set that slot.
        int changed = changedFlags | 6;
        // Bit value 2 of defaultFlags marks the second parameter, horizontalPadding, as omitted,
        // so it falls back to 12 below.
        int paddingDefault = defaultFlags & 2;
        if (paddingDefault != 0) {
            changed = changedFlags | 54;
        } else if ((changedFlags & 48) == 0) {
            changed |= composerImpl.changed(horizontalPadding) ? 32 : 16;
        }
        // 384 marks the content slot (bits 7 to 8), so the content lambda is not compared before
        // the skip test.
        int changedAll = changed | 384;
        Modifier resolvedModifier;
        if (!composerImpl.shouldExecute((changedAll & 1171) != 1170, changedAll & 1)) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // The default is applied only on the executing path; on the skip path, the
            // horizontalPadding passed in goes into the rerun lambda unchanged.
            if (paddingDefault != 0) {
                horizontalPadding = 12.0f;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The surface uses a 16-unit corner radius, and its colour is read from the current
            // ColorScheme local on each execution.
            SettingsComponentsBridges.surface(ComposeBridges.padding(SizeKt.fillMaxWidth(companion, 1.0f), horizontalPadding, 4.0f), ComposeBridges.roundedShape(16.0f), SettingsComponentsBridges.surfaceContainerHighestOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), content, composerImpl, 0);
            resolvedModifier = companion;
            verticalPadding = 4.0f;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The rerun lambda gets the resolved padding and modifier, so a later rerun repeats
            // the same layout without reapplying defaults.
            scopeUpdateEndRestartGroup.updateScope(new CardLambda(resolvedModifier, horizontalPadding, verticalPadding, content, changedFlags, defaultFlags));
        }
    }

    /**
     * Shows content either bare in a full-size box or inside SettingsRows.settingsScreen with a
     * title resource and back action, depending on the Defaults local. onBack must be non-null.
     * content is used both as a ComposableLambda and as a Function3.
     */
    public static final void OptionalSection(int titleRes, Function0 onBack, ComposableLambda content, Composer composer, int changedFlags) {
        onBack.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-130054986);
        int changed;
        // Each slot is compared only when the caller left it empty: titleRes by value, and onBack
        // and content by instance. Any slot the caller already filled is trusted as given.
        if ((changedFlags & 6) == 0) {
            changed = (composerImpl.changed(titleRes) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // With three slots, the function skips only when bits 1, 4 and 7 all report same and bit 0
        // is clear (146 under mask 147).
        if (!composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // When the flag is set, the content is shown directly without a scaffold
            if ((Boolean) composerImpl.consume(Defaults)) {
                // The two branches use different replace-group keys, so changing the Defaults
                // value replaces the subtree instead of reusing nodes from the other layout.
                composerImpl.startReplaceGroup(-407403071);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // The box places its child at the top start and does not propagate minimum
                // constraints; a cached policy is used for that combination.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
                SettingsComponentsBridges.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                SettingsComponentsBridges.applyDeferred(composerImpl, null);
                ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                // Content gets zero padding values, because there is no scaffold inset in this
                // branch. Its flags carry 6 in the low slot plus content's own bits shifted from
                // bits 7 to 9 down into bits 4 to 6.
                content.invoke(SettingsComponentsBridges.paddingValues(0.0f), composerImpl, ((changed >> 3) & 112) | 6);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-407276870);
                // The mask 1022 passes on the change bits of all three slots (bits 1 to 9) and
                // drops the force bit, so the screen composable can skip using the same
                // information.
                SettingsRows.settingsScreen(titleRes, onBack, (Function3) content, composerImpl, changed & 1022);
                composerImpl.endReplaceGroup();
            }
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The rerun lambda captures the three arguments and the original flags, with 1 as its
            // last argument.
            scopeUpdateEndRestartGroup.updateScope(new ParameterizedComposable(titleRes, onBack, content, changedFlags, 1));
        }
    }

    /**
     * Emits a clickable column with a row holding the title and optional supporting text on the
     * right, followed by an optional subtitle. When disabled, the click is turned off and text
     * colours drop to 0.38 alpha. Omitted arguments default to enabled true, supportingText null
     * and subtitleMaxLines 6.
     */
    public static final void SelectableItem(String title, String subtitle, Function0 onClick, boolean enabled, String supportingText, int subtitleMaxLines, Composer composer, int changedFlags, int defaultFlags) {
        title.getClass();
        onClick.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-332130723);
        // title and subtitle are always compared; onClick is compared by instance only if the
        // caller left its slot empty.
        int changed = (composerImpl.changed(title) ? 4 : 2) | changedFlags | (composerImpl.changed(subtitle) ? 32 : 16);
        if ((changedFlags & 384) == 0) {
            changed |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // defaultFlags uses one bit per parameter index: 8 is enabled (index 3), 16 is
        // supportingText (index 4) and 32 is subtitleMaxLines (index 5). An omitted parameter has
        // its slot marked static (3072, 24576 or 196608) rather than compared.
        int enabledDefault = defaultFlags & 8;
        int changed2;
        if (enabledDefault != 0) {
            changed2 = changed | 3072;
        } else {
            changed2 = changed | (composerImpl.changed(enabled) ? 2048 : 1024);
        }
        int supportingTextDefault = defaultFlags & 16;
        int changed3;
        String resolvedSupportingText;
        if (supportingTextDefault != 0) {
            changed3 = changed2 | 24576;
            resolvedSupportingText = supportingText;
        } else {
            resolvedSupportingText = supportingText;
            changed3 = changed2 | (composerImpl.changed(supportingText) ? 16384 : 8192);
        }
        // subtitleMaxLines is compared only when it is passed and its slot, bits 16 to 17, is
        // empty in the caller's flags.
        int maxLinesDefault = defaultFlags & 32;
        if (maxLinesDefault != 0) {
            changed3 |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            changed3 |= composerImpl.changed(subtitleMaxLines) ? 131072 : 65536;
        }
        // Mask 74899 covers the force bit and the "same" bit of six slots (bits 1, 4, 7, 10, 13
        // and 16). The item skips only on 74898, meaning all six slots report same and the force
        // bit is clear.
        if (!composerImpl.shouldExecute((changed3 & 74899) != 74898, changed3 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are resolved only when executing. resolvedSupportingText starts as the
            // passed value so that the skip path and the rerun lambda keep whatever the caller
            // gave.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (supportingTextDefault != 0) {
                resolvedSupportingText = null;
            }
            if (maxLinesDefault != 0) {
                subtitleMaxLines = 6;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The enabled flag goes to clickable, so a disabled item ignores clicks while keeping
            // the same layout; the 14 is passed through to the bridge.
            Modifier clickable = ComposeBridges.padding(SettingsComponentsBridges.clickable(SizeKt.fillMaxWidth(companion, 1.0f), enabled, null, null, onClick, 14), 16.0f, 12.0f);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, nodeSetter, columnMeasurePolicy);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            SettingsComponentsBridges.setCompositeKeyHash(composerImpl, compositeKeyHash, nodeSetter3);
            Function2 nodeSetterRef = null;
            SettingsComponentsBridges.applyDeferred(composerImpl, nodeSetterRef);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize);
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The inner row centres the title and supporting text vertically and fills the
            // column's width.
            MeasurePolicy rowPolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, modifierFillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, nodeSetter, rowPolicyRowMeasurePolicy);
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap2);
            SettingsComponentsBridges.update(compositeKeyHash2, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize2);
            // The weight lets the title take all remaining width, which pushes the supporting text
            // to the row's end edge.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
            long titleColor;
            // Disabled text uses onSurface at 0.38 alpha. Each branch has its own replace group
            // because the groups read different locals.
            if (enabled) {
                composerImpl.startReplaceGroup(-2050232172);
                titleColor = ComposeBridges.onSurfaceOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2050151200);
                titleColor = ComposeBridges.copyAlpha(ComposeBridges.onSurfaceOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0.38f);
                composerImpl.endReplaceGroup();
            }
            SettingsComponentsBridges.Text(title, weightModifier, titleColor, 0, 0, textStyle, composerImpl, 0);
            // A null or blank supportingText drops both the 12-unit gap and the text, keeping an
            // empty group in their place.
            if (resolvedSupportingText == null || StringsKt.isBlank(resolvedSupportingText)) {
                composerImpl.startReplaceGroup(-2049550017);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2049985350);
                SpacerKt.Spacer(ComposeBridges.width(companion, 12.0f), composerImpl, 0);
                TextStyle textStyle2 = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
                // The supporting text is drawn in bodyMedium and onSurfaceVariant, at alpha 1 when
                // enabled or 0.38 when disabled, with 2 and 2 in Text's int slots.
                SettingsComponentsBridges.Text(resolvedSupportingText, Modifier.Companion, ComposeBridges.copyAlpha(ComposeBridges.onSurfaceVariantOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), enabled ? 1.0f : 0.38f), 2, 2, textStyle2, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner row, so the subtitle that follows stacks under the row inside the
            // outer column.
            composerImpl.endNode();
            // The subtitle check mirrors the one for supporting text: null or blank means no
            // spacer and no text.
            if (subtitle == null || StringsKt.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(-1801873221);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1802275880); SpacerKt.Spacer(ComposeBridges.height(companion, 4.0f), composerImpl, 6);
                TextStyle textStyle3 = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                long subtitleColor = ComposeBridges.copyAlpha(ComposeBridges.onSurfaceVariantOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), enabled ? 1.0f : 0.38f);
                int shiftedChanged = changed3 >> 3;
                // subtitleMaxLines, which defaults to 6, is passed in Text's second int slot next
                // to 2, so callers control the subtitle's line limit.
                SettingsComponentsBridges.Text(subtitle, Modifier.Companion, subtitleColor, 2, subtitleMaxLines, textStyle3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column opened first in this function.
            composerImpl.endNode();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The rerun lambda gets the resolved supportingText and maxLines along with the
            // original flags. A rerun with the same defaultFlags resolves the omitted values again
            // in the same way.
            scopeUpdateEndRestartGroup.updateScope(new SelectableItemRestartLambda(title, subtitle, onClick, enabled, resolvedSupportingText, subtitleMaxLines, changedFlags, defaultFlags));
        }
    }

    /**
     * Draws a horizontal divider in the outlineVariant colour at 0.35 alpha, padded by 16 and 0.
     * The arguments are in reverse order compared with the other functions, with the flags first.
     */
    public static final void Divider(int changedFlags, Composer composer) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(3146678);
        // With no arguments to compare, any nonzero flag value executes the body; zero flags skip
        // it.
        if (!composerImpl.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The divider colour is recomputed from the current scheme on each execution, so it
            // follows theme changes.
            SettingsComponentsBridges.horizontalDivider(ComposeBridges.padding(Modifier.Companion, 16.0f, 0.0f), ComposeBridges.copyAlpha(SettingsComponentsBridges.outlineVariantOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0.35f), composerImpl, 6);
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Only the flags are kept for the rerun.
            scopeUpdateEndRestartGroup.updateScope(new ByteKind(changedFlags));
        }
    }

    /**
     * Emits a padded, non-clickable header column with the title in titleSmall and the primary
     * colour, and an optional subtitle in bodySmall. title must be non-null; an omitted subtitle
     * defaults to null.
     */
    public static final void ListItemHeader(String title, String subtitle, Composer composer, int changedFlags, int defaultFlags) {
        title.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-663729434);
        int changed = changedFlags | (composerImpl.changed(title) ? 4 : 2);
        // Bit value 2 marks subtitle (index 1) as omitted. Its slot is then set to 48 so it is not
        // compared, and it resolves to null on execution.
        int subtitleDefault = defaultFlags & 2;
        int changed2;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            changed2 = changed | 48;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            changed2 = changed | (composerImpl.changed(subtitle) ? 32 : 16);
        }
        // With two slots, mask 19 checks the force bit and the "same" bits 1 and 4; 18 means both
        // report same, so the header skips.
        if (!composerImpl.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // An omitted subtitle is replaced by null only here, so the skip path keeps the passed
            // value for the rerun lambda.
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPadding = ComposeBridges.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 12.0f);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            SettingsComponentsBridges.setCompositeKeyHash(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            SettingsComponentsBridges.applyDeferred(composerImpl, null);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleSmall();
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // The header uses titleSmall, which differs from the bodyLarge titles in the other
            // rows.
            SettingsComponentsBridges.Text(title, Modifier.Companion, ComposeBridges.primaryOf((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0, 0, textStyle, composerImpl, 0);
            if (resolvedSubtitle == null || StringsKt.isBlank(resolvedSubtitle)) {
                composerImpl.startReplaceGroup(-785557006);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-785869331); SpacerKt.Spacer(ComposeBridges.height(companion, 4.0f), composerImpl, 6);
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                // The subtitle passes 2 and 4 in Text's int slots. Null or blank text is skipped
                // in the branch above.
                SettingsComponentsBridges.Text(resolvedSubtitle, Modifier.Companion, ComposeBridges.onSurfaceVariantOf((ColorScheme) composerImpl.consume(colorSchemeLocal)), 2, 4, subtitleStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // This rerun lambda takes the flags before the strings, unlike the other rerun
            // lambdas, and receives the resolved subtitle.
            scopeUpdateEndRestartGroup.updateScope(new HeaderRestartLambda(changedFlags, defaultFlags, title, resolvedSubtitle));
        }
    }

    /**
     * Emits a focusable card with the title and formatted value on one line, an optional subtitle,
     * and a Material Slider over range with the given steps. A local float state mirrors value and
     * drives the slider. Arrow-key handling is built from the computed step size. title and
     * onValueChange must be non-null; enabled defaults to true and valueFormatter to a remembered
     * default.
     */
    public static final void SliderWithLabel(String title, String subtitle, float value, Function1 onValueChange, ClosedFloatingPointRange range, int steps, boolean enabled, Function1 valueFormatter, Composer composer, int changedFlags, int defaultFlags) {
        title.getClass();
        onValueChange.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1827100217);
        // Five slots are compared here: title, subtitle, value, onValueChange (by instance) and
        // range. steps is never compared, so its slot (bits 16 to 18) holds only what the caller
        // passed.
        int changed = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(value) ? 256 : 128) | (composerImpl.changedInstance(onValueChange) ? 2048 : 1024) | (composerImpl.changed(range) ? 16384 : 8192);
        // 1572864 marks the enabled slot (bits 19 to 20) so that it is not compared.
        int changed2 = 1572864 | changed;
        // Bit value 128 marks valueFormatter (index 7) as omitted. Its slot (bits 22 to 23) is
        // then set by 12582912; otherwise the formatter is compared by instance unless the caller
        // already set the slot.
        int formatterDefault = defaultFlags & 128;
        if (formatterDefault != 0) {
            changed2 = 14155776 | changed;
        } else if ((changedFlags & 12582912) == 0) {
            changed2 |= composerImpl.changedInstance(valueFormatter) ? 8388608 : 4194304;
        }
        int changed3 = changed2 | 100663296;
        Function1 resolvedFormatter;
        // Mask 38347923 covers the force bit plus the "same" bit of nine slots; 38347922 means all
        // nine report same. 100663296 above fills the ninth slot (bits 25 to 26).
        if (!composerImpl.shouldExecute((38347923 & changed3) != 38347922, changed3 & 1)) {
            composerImpl.skipToGroupEnd();
            resolvedFormatter = valueFormatter;
        } else {
            // Every rememberedValue read below takes the next slot in a fixed order. Adding,
            // removing or reordering any of these reads would hand each one another slot's object.
            Object emptyValue = Composer.Companion.getEmpty();
            if ((defaultFlags & 64) != 0) {
                enabled = true;
            }
            // The default formatter is created once and stored, so the same instance is reused on
            // later passes rather than rebuilt.
            if (formatterDefault != 0) {
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == emptyValue) {
                    objRememberedValue = new SlotHolder(2);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                resolvedFormatter = (Function1) objRememberedValue;
            } else {
                resolvedFormatter = valueFormatter;
            }
            // The slider's float state is created from value only on first composition; later
            // changes to value reach it only through the effect below.
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyValue) {
                objRememberedValue2 = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableFloatState sliderState = (MutableFloatState) objRememberedValue2;
            Float valueKey = value;
            // Bits 7 to 9 equal to 256 mean value was reported changed. In that case the coroutine
            // object is rebuilt with the new value, even though a slot already holds one.
            int valueChanged = (changed3 & 896) == 256 ? 1 : 0;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (valueChanged != 0 || objRememberedValue3 == emptyValue) {
                objRememberedValue3 = new SliderValueUpdateCoroutine(value, sliderState, null);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // The effect is keyed on value, so it restarts whenever value differs from the
            // previous key, and not when only the local state moves.
            EffectsKt.LaunchedEffect(valueKey, (Function2) objRememberedValue3, composerImpl, 0);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            // An interaction source is created only when the slot is empty and then stored through
            // ComposeBridges.remembered. Later passes reuse it, so focus tracking survives
            // recomposition.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (objRememberedValue4 == emptyValue ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : objRememberedValue4);
            boolean highlight;
            // Reading the focused state subscribes this function, so gaining or losing focus
            // recomposes it. Only a focused slider asks isHighlightEnabled whether to draw a
            // highlight.
            if (FocusInteractionKt.collectIsFocusedAsState(interactionSource, composerImpl, 6).getValue()) {
                composerImpl.startReplaceGroup(-798295815);
                highlight = SettingsComponentsBridges.isHighlightEnabled(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1022634748);
                composerImpl.endReplaceGroup();
                highlight = false;
            }
            Shape defaultShape = SettingsComponentsBridges.itemShape();
            long highlightColor = SettingsComponentsBridges.highlightBase();
            int rangeChangedBits = changed3 & 57344;
            int rangeChanged = rangeChangedBits == 16384 ? 1 : 0;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            // The step size is recomputed only when range is reported changed (bits 13 to 15 equal
            // to 16384) or the slot is empty. steps is not part of this check.
            if (rangeChanged != 0 || objRememberedValue5 == emptyValue) {
                // Step size: the span split into steps + 1 parts, or into 100 parts without steps
                float span = (Float) range.getEndInclusive() - (Float) range.getStart();
                // For example, range 0 to 1 with 4 steps gives 1 / 5 = 0.2, and with 0 steps gives
                // 1 / 100 = 0.01. A range from 5 to 5 gives a span of 0, so the step is 0.
                objRememberedValue5 = !(span <= 0.0f) ? span / (steps > 0 ? steps + 1 : 100.0f) : 0.0f;
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            float stepSize = ((Number) objRememberedValue5).floatValue();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            Shape itemShape = SettingsComponentsBridges.itemShape();
            // The card is clipped to the item shape, then given a background of highlightColor at
            // 0.05 alpha when highlighted or transparent otherwise. It is made focusable only when
            // enabled, and focus indication is drawn from the same interaction source.
            Modifier focusModifier = SettingsComponentsBridges.focusIndication(FocusableKt.focusable(ComposeBridges.background(ClipKt.clip(modifierFillMaxWidth, itemShape), highlight ? ComposeBridges.copyAlpha(highlightColor, 0.05f) : SettingsComponentsBridges.transparent(), itemShape), enabled, interactionSource), interactionSource, itemShape, composerImpl, 432);
            // The single | ensures composer.changed(stepSize) runs on every pass, which keeps its
            // stored comparison value in step. The key handler is rebuilt when the step, the range
            // or the onValueChange instance changes.
            boolean handlerChanged = composerImpl.changed(stepSize) | rangeChangedBits == 16384;
            int onValueChangeBits = changed3 & 7168;
            boolean handlerChanged2 = handlerChanged | onValueChangeBits == 2048;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            // The handler captures the step size, the range, the callback and the float state, so
            // rebuilding it is what keeps key presses in step with new arguments.
            if (handlerChanged2 || objRememberedValue6 == emptyValue) {
                objRememberedValue6 = new SliderValueLambda(stepSize, range, onValueChange, sliderState);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // Key events are attached to the focusable card rather than the slider, and the card
            // is then padded by 8 and 4.
            Modifier rowModifier = ComposeBridges.padding(KeyInputModifierKt.onKeyEvent(focusModifier, (Function1) objRememberedValue6), 8.0f, 4.0f);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, nodeSetter, columnMeasurePolicy);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            SettingsComponentsBridges.setCompositeKeyHash(composerImpl, compositeKeyHash, nodeSetter3);
            Function2 nodeSetterRef = null;
            SettingsComponentsBridges.applyDeferred(composerImpl, nodeSetterRef);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize);
            // An inner column padded by 8 and 8 holds all visible content inside the focusable
            // card.
            Modifier innerPadding = ComposeBridges.padding(companion, 8.0f, 8.0f);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, innerPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, nodeSetter, columnMeasurePolicy2);
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap2);
            SettingsComponentsBridges.update(compositeKeyHash2, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize2);
            Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0f);
            // The spaceBetween arrangement pushes the title to the start and the formatted value
            // to the end of the full-width row.
            MeasurePolicy rowPolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int compositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composerImpl, modifierFillMaxWidth2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, nodeSetter, rowPolicyRowMeasurePolicy);
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap3);
            SettingsComponentsBridges.update(compositeKeyHash3, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize3);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
            composerImpl.startReplaceGroup(-970139354);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            long titleColor = ComposeBridges.onSurfaceOf((ColorScheme) composerImpl.consume(colorSchemeLocal));
            composerImpl.endReplaceGroup();
            SettingsComponentsBridges.Text(title, Modifier.Companion, titleColor, 0, 0, textStyle, composerImpl, 0);
            MutableFloatState floatSlot = sliderState;
            // The displayed value comes from the local state, not from value, so it follows the
            // slider while dragging. The formatter must return a String.
            String formattedValue = (String) resolvedFormatter.invoke(floatSlot.getFloatValue());
            TextStyle textStyle2 = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
            SettingsComponentsBridges.Text(formattedValue, Modifier.Companion, ComposeBridges.copyAlpha(ComposeBridges.onSurfaceVariantOf((ColorScheme) composerImpl.consume(colorSchemeLocal)), 1.0f), 0, 0, textStyle2, composerImpl, 0);
            composerImpl.endNode();
            if (subtitle == null || StringsKt.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(1847579445);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1847232524); SpacerKt.Spacer(ComposeBridges.height(companion, 4.0f), composerImpl, 6);
                TextStyle textStyle3 = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                SettingsComponentsBridges.Text(subtitle, Modifier.Companion, ComposeBridges.copyAlpha(ComposeBridges.onSurfaceVariantOf((ColorScheme) composerImpl.consume(colorSchemeLocal)), 1.0f), 0, 0, textStyle3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // The slider's position also comes from the local state, which the drag callback below
            // updates.
            float currentValue = floatSlot.getFloatValue();
            Modifier sliderModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == emptyValue) {
                objRememberedValue7 = new SlotHolder(1);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            // The semantics block is stored once and passed with false, so it adds to the node's
            // semantics without merging descendants.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(sliderModifier, false, (Function1) objRememberedValue7);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            MutableFloatState capturedState;
            // The drag callback is created once around the float state, so later recompositions
            // keep the same instance for the slider.
            if (objRememberedValue8 == emptyValue) {
                objRememberedValue8 = new StateCaptureLambda(capturedState = sliderState, 2);
                composerImpl.updateRememberedValue(objRememberedValue8);
            } else {
                capturedState = sliderState;
            }
            Function1 onSliderChange = (Function1) objRememberedValue8;
            // The finishing callback is rebuilt only when onValueChange reports a changed instance
            // (bits 10 to 12 equal to 2048), because it captures that callback along with the
            // state.
            int onValueChangeChanged = onValueChangeBits == 2048 ? 1 : 0;
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (onValueChangeChanged != 0 || objRememberedValue9 == emptyValue) {
                objRememberedValue9 = new StateStep(onValueChange, capturedState, 0);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            // The Material Slider receives the state value, the stored drag callback, the
            // semantics modifier, enabled, range, steps and the finishing callback. The range
            // change bits are forwarded inside its flags.
            SliderKt.Slider(currentValue, onSliderChange, semanticsModifier, enabled, range, steps, (Function0) objRememberedValue9, null, null, composerImpl, rangeChangedBits | 199680, 384);
            // These two calls close the inner padded column and then the outer focusable column,
            // in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The rerun lambda receives the resolved formatter and enabled flag, so a rerun does
            // not build a new default formatter.
            scopeUpdateEndRestartGroup.updateScope(new SliderRestartLambda(title, subtitle, value, onValueChange, range, steps, enabled, resolvedFormatter, changedFlags, defaultFlags));
        }
    }

    /**
     * Emits a toggleable row with a weighted title and description column and a Checkbox. Tapping
     * anywhere on the row calls onCheckedChange through the toggleable modifier. The modifier
     * argument is not applied; the rerun always gets Modifier.Companion.
     */
    public static final void CheckboxRow(String title, String description, boolean checked, Function1 onCheckedChange, boolean enabled, Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        title.getClass();
        onCheckedChange.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1175569373);
        int changed = (composerImpl.changed(title) ? 4 : 2) | changedFlags;
        // description is compared only if its slot is empty in the caller's flags. checked is
        // compared by value and onCheckedChange by instance.
        int changed2 = ((changedFlags & 48) == 0 ? changed | (composerImpl.changed(description) ? 32 : 16) : changed) | (composerImpl.changed(checked) ? 256 : 128) | (composerImpl.changedInstance(onCheckedChange) ? 2048 : 1024);
        // Bit value 16 marks enabled (index 4) as omitted, which sets its slot to 24576 and makes
        // it true on execution. 196608 always marks the modifier slot, so it is never compared.
        int enabledDefault = defaultFlags & 16;
        if (enabledDefault != 0) {
            changed2 |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            changed2 |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        int changed3 = changed2 | 196608;
        Modifier resolvedModifier;
        if (!composerImpl.shouldExecute((changed3 & 74899) != 74898, changed3 & 1)) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Object objRememberedValue = composerImpl.rememberedValue();
            // The interaction source is stored on first composition and shared by the row and the
            // checkbox, so a press on the row shows on the checkbox as well.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (objRememberedValue == Composer.Companion.getEmpty() ? ComposeBridges.remembered(composerImpl, InteractionSourceKt.MutableInteractionSource()) : objRememberedValue);
            Modifier.Companion companion = Modifier.Companion;
            // toggleable takes checked, the shared source and enabled, and reports new states to
            // onCheckedChange; the row is then padded by 8 and 4.
            Modifier toggleable = ComposeBridges.padding(SettingsComponentsBridges.toggleable(SizeKt.fillMaxWidth(companion, 1.0f), checked, interactionSource, enabled, 2, onCheckedChange), 8.0f, 4.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, toggleable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, nodeSetter, rowPolicyRowMeasurePolicy);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            SettingsComponentsBridges.setCompositeKeyHash(composerImpl, compositeKeyHash, nodeSetter3);
            Function2 nodeSetterRef = null;
            SettingsComponentsBridges.applyDeferred(composerImpl, nodeSetterRef);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize);
            // The text column takes all width left over after the checkbox through its weight,
            // with padding 8 and 8 around it.
            Modifier modifierPadding = ComposeBridges.padding(new LayoutWeightElement(1.0f, true), 8.0f, 8.0f);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, nodeSetter, columnMeasurePolicy);
            ComposeBridges.set(composerImpl, nodeSetter2, compositionLocalMap2);
            SettingsComponentsBridges.update(compositeKeyHash2, composerImpl, nodeSetter3, composerImpl, nodeSetterRef);
            ComposeBridges.set(composerImpl, nodeSetter4, modifierMaterialize2);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyLarge();
            long titleColor;
            // Disabled titles use onSurface at 0.38 alpha, and the description uses the same
            // alpha; enabled text stays fully opaque.
            if (enabled) {
                composerImpl.startReplaceGroup(-773074930);
                titleColor = ComposeBridges.onSurfaceOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-772993958);
                titleColor = ComposeBridges.copyAlpha(ComposeBridges.onSurfaceOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 0.38f);
                composerImpl.endReplaceGroup();
            }
            SettingsComponentsBridges.Text(title, Modifier.Companion, titleColor, 0, 0, textStyle, composerImpl, 0);
            if (description == null || StringsKt.isBlank(description)) {
                composerImpl.startReplaceGroup(-772399719);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-772831208); SpacerKt.Spacer(ComposeBridges.height(companion, 4.0f), composerImpl, 6);
                TextStyle descriptionStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                // The description uses bodySmall in onSurfaceVariant with 2 and 8 in Text's int
                // slots, and it is omitted when null or blank.
                SettingsComponentsBridges.Text(description, Modifier.Companion, ComposeBridges.copyAlpha(ComposeBridges.onSurfaceVariantOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), enabled ? 1.0f : 0.38f), 2, 8, descriptionStyle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the text column, so the checkbox becomes the row's next child.
            composerImpl.endNode();
            // The checkbox's own change callback is null, so it only shows the state and the row
            // handles toggling. Its flags take checked's bits from bits 7 to 9 shifted down, plus
            // the enabled slot bits.
            CheckboxKt.Checkbox(checked, null, null, enabled, null, interactionSource, composerImpl, ((changed3 >> 6) & 14) | 1572912 | (changed3 & 57344), 20);
            // Closes the toggleable row opened first in this function.
            composerImpl.endNode();
            resolvedModifier = companion;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The rerun lambda stores the resolved enabled flag and the original flags for both
            // kinds of bits.
            scopeUpdateEndRestartGroup.updateScope(new CheckboxRowRestartLambda(title, description, checked, onCheckedChange, enabled, resolvedModifier, changedFlags, defaultFlags));
        }
    }
}
