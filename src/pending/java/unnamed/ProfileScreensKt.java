/*
 * Builds a Compose sheet for managing layout profiles, along with its parts: a selectable profile
 * row, a rounded section panel, an empty-list placeholder, a section header and a template list.
 * There are also helpers that check whether a name is free and that launch the customizer.
 * ProfileManagerSheet keeps all sheet state in remembered holders: mode, typed name, create and
 * edit targets, selection, dialog flag and refresh counter. It passes those holders to lambda
 * objects for the tabs, list and buttons, which read and write them and so trigger recomposition.
 * Each composable opens a restart group, works out from its changed bits whether any input
 * differs, then emits or skips its body. It ends by registering a restart block that holds its
 * arguments. Name checks read the local or remote name list of the shared PreferenceManager, and
 * startCustomization hands a profile and template to EnhancedCustomizeActivity through intent
 * extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.customgamepad.enumeration.IntentMsg;
import com.bellarex.customgamepad.enumeration.ProfileType;
import com.bellarex.customgamepad.model.GamepadProfileModel;
import com.bellarex.customgamepad.preference.PreferenceManager;
import com.bellarex.psplay.EnhancedCustomizeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import psplay.grill.com.R;

/**
 * Static composables and helpers only. All state lives in composition slots, in the palette's
 * radio color cache, or in the static icon fields that the composables fill on first use.
 */
public abstract class ProfileScreensKt {

    /**
     * One 8-unit rounded shape shared by every ProfileCard. The clip, the selection border, the
     * background and the press effect all use it, so they outline the same corners.
     */
    public static final CornerShape DefaultCornerRadius = CornerShapes.roundedShape(8.0F);

    /**
     * Draws one profile row: a radio button, the title taking the spare width, then optional
     * external-display and default-star icons. Parameters map in order to 3-bit slots of the dirty
     * mask: key at bits 1-3, selected at 4-6, onClick at 7-9, title at 10-12, isDefault at 13-15
     * and isExternal at 16-18. In defaults, bit 0x10 marks isDefault as omitted and bit 0x20 marks
     * isExternal; omitted values fall back to false. Clicking the row or the radio calls onClick.
     */
    public static final void ProfileCard(String key, boolean selected, Action onClick, String title, boolean isDefault, boolean isExternal, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-648052144);
        // Each parameter adds 4 when the composer reports it changed and 2 when not, shifted 3
        // bits further per parameter. For example, a changed title adds 2048 (4 << 9) and an
        // unchanged one adds 1024 (2 << 9).
        int dirty = changed | (composerImpl.changed(key) ? 4 : 2) | (composerImpl.changedBoolean(selected) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(title) ? 2048 : 1024);
        int defaultFlag = defaults & 0x10;
        int dirtyDefault;
        // When isDefault is omitted its slot is filled with 0x6000 without asking the composer.
        // That sets bit 13, the same bit an unchanged value would set, so the skip test treats it
        // as stable. isExternal gets 0x30000 the same way below.
        if (defaultFlag != 0) {
            dirtyDefault = dirty | 0x6000;
        } else {
            dirtyDefault = dirty | (composerImpl.changedBoolean(isDefault) ? 16384 : 8192);
        }
        int externalFlag = defaults & 0x20;
        int dirtyAll;
        if (externalFlag != 0) {
            dirtyAll = dirtyDefault | 0x30000;
        } else {
            dirtyAll = dirtyDefault | (composerImpl.changedBoolean(isExternal) ? 131072 : 65536);
        }
        // The mask 0x12493 keeps bit 0 plus bit 1 of every slot. The result equals 74898 (0x12492)
        // only when every slot holds the unchanged pattern and bit 0 is clear. A changed input
        // sets bit 2 instead of bit 1, which breaks the match, so the body runs. Otherwise
        // shouldExecute may let the composer skip to the group end and keep the previous row.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            // Defaults are applied only in the executing branch. The restart block still receives
            // the original defaults mask, so a restarted call applies them again.
            if (defaultFlag != 0) {
                isDefault = false;
            }
            if (externalFlag != 0) {
                isExternal = false;
            }
            // The key slot reads exactly 4 only when the composer saw a new key. In that case a
            // fresh interaction source is used instead of the stored one, so a new key never
            // inherits the previous press state.
            int keyChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object rememberedInteraction = composerImpl.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            InteractionState interaction = (InteractionState) (keyChanged != 0 || rememberedInteraction == empty ? ComposeShortcuts.rememberInteractionSource(composerImpl) : rememberedInteraction);
            // Unselected rows use surfaceVariant at 42% alpha; selected rows switch to primary at
            // 16%.
            long backgroundColor = ColorSource.withAlpha(ThemeAccess.colorScheme(composerImpl).surfaceVariant, 0.42F);
            if (selected) {
                // Both branches open and close a replace group, even the empty one. This keeps the
                // group sequence matching when selected flips between recompositions.
                composerImpl.startReplaceGroup(-7838077);
                backgroundColor = ColorSource.withAlpha(ThemeAccess.colorScheme(composerImpl).primary, 0.16F);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-7836936);
                composerImpl.end(false);
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            CornerShape shape = DefaultCornerRadius;
            UiModifier borderModifier;
            // Only a selected row gets a 2-unit primary border. Unselected rows pass the bare
            // companion, so then() adds nothing.
            if (selected) {
                composerImpl.startReplaceGroup(-242893988);
                borderModifier = ModifierUtils.border(modifierCompanion, 2.0F, ThemeAccess.colorScheme(composerImpl).primary, shape);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-242804646);
                composerImpl.end(false);
                borderModifier = modifierCompanion;
            }
            // The order is fill width, clip to the shape, add the border, then paint the
            // background in the same shape. Fill and border therefore both follow the rounded
            // corners.
            UiModifier backgroundModifier = ComposeKit.background(Clipping.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), shape).then(borderModifier), backgroundColor, shape);
            // The onClick slot reads 256 only when onClick changed. In that case, or when nothing
            // is stored yet, the wrapper is rebuilt; otherwise the same Action instance is reused
            // across recompositions.
            int clickChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ValueSupplierAdapter(onClick, 4);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // The clickable area uses the remembered wrapper and gets padding of 10 and 6 inside
            // it. The press effect is layered last, with the interaction source chosen above and
            // the card shape.
            UiModifier rowModifier = InteractionModifiers.pressEffect(Paddings.padding(Clickables.clickable(backgroundModifier, false, null, null, (Action) rememberedClick, 15), 10.0F, 6.0F), interaction, shape, composerImpl, 384);
            VerticalAlignment centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            // Children sit in a row, start-aligned and vertically centered.
            RowPolicy rowPolicy = RowMeasure.policy(Arrangements.START, centerVertically, composerImpl, 48);
            // Node setup reads the compound key hash, the current locals and the materialized
            // modifier first. It then creates a node while inserting, or reuses the existing one.
            // Only after that are the policy, locals, hash and modifier written, because these
            // setters act on the node just started. The same sequence repeats for every layout
            // node in this file.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composerImpl, rowModifier);
            ComposeNodeHolder.COMPANION.getClass();
            ComposableNodeFactory nodeFactory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_MEASURE_POLICY, rowPolicy);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_LOCALS, localMap);
            ComposeUiHelpers.setHash(composerImpl, hashCode, ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH);
            ComposeUiHelpers.apply(composerImpl, ComposeNodeFunctions.APPLY_ON_DEACTIVATED);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_MODIFIER, materialized);
            // Zero padding leaves the radio button at its own size. Its click calls onClick
            // directly, the same as the row.
            UiModifier radioModifier = Paddings.paddingAll(modifierCompanion, 0.0F);
            long primaryColor = ThemeAccess.colorScheme(composerImpl).primary;
            long unspecified = ColorSource.UNSPECIFIED;
            Palette palette = (Palette) composerImpl.consume(PaletteLocal.LOCAL);
            // Default radio colors are built once per palette and cached on it. The two disabled
            // colors take 38% alpha.
            RadioColors defaultColors = palette.radioButtonColorsCache;
            if (defaultColors == null) {
                defaultColors = new RadioColors(PaletteLocal.fromToken(palette, ComposeKit.RADIO_SELECTED), PaletteLocal.fromToken(palette, ComposeKit.RADIO_UNSELECTED), ColorSource.withAlpha(PaletteLocal.fromToken(palette, ComposeKit.RADIO_DISABLED_SELECTED), 0.38F),
                        ColorSource.withAlpha(PaletteLocal.fromToken(palette, ComposeKit.RADIO_DISABLED_UNSELECTED), 0.38F));
                palette.radioButtonColorsCache = defaultColors;
            }
            // 16L is the packed value of an unspecified color
            long selectedColor = primaryColor == 16L ? defaultColors.selected : primaryColor;
            // The other three colors are passed UNSPECIFIED, so by the rule in the note above each
            // one resolves to its cached default.
            long unselectedColor = unspecified != 16L ? unspecified : defaultColors.unselected;
            long disabledSelectedColor = unspecified != 16L ? unspecified : defaultColors.disabledSelected;
            long disabledUnselectedColor = unspecified != 16L ? unspecified : defaultColors.disabledUnselected;
            RadioColors radioColors = new RadioColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
            // Shifting by 3 moves selected's slot to bits 1-3 and onClick's slot to bits 4-6,
            // matching the radio button's first two parameters. For example, a changed onClick
            // (256) becomes 32 after the shift and survives the 0x70 mask.
            int shifted = dirtyAll >> 3;
            Widgets.radioButton(selected, onClick, radioModifier, false, radioColors, composerImpl, 0x180 | shifted & 0xe | shifted & 0x70, 40);
            TextStyleSpec bodyMedium = ThemeAccess.typography(composerImpl).bodyMedium;
            // Shifting right by 9 and masking with 0xe passes the title's slot as the text's first
            // slot; for example, 2048 >> 9 = 4. Weight 1 with fill true gives the title all the
            // width left after the radio, which pushes any icons to the row's end.
            TextKit.text(title, Paddings.paddingEach(new WeightElement(1.0F, true), 6.0F, 0.0F, 0.0F, 0.0F, 14), ThemeAccess.colorScheme(composerImpl).onSurface, 0L, null, 0L, null, 0L, 2,
                    false, 1, 0, bodyMedium, composerImpl, dirtyAll >> 9 & 0xe, 24960, 110584);
            // The external-display marker is an 18-unit icon in onSurface with a localized
            // description, placed 6 units after the title.
            if (isExternal) {
                composerImpl.startReplaceGroup(608162648);
                IconKit.icon(ComposeHelpers.externalDisplayIcon(), Widgets.stringRes(R.string.onscreen_layout_external_display_indicator, composerImpl),
                        SizeModifiers.size(Paddings.paddingEach(modifierCompanion, 6.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F), ThemeAccess.colorScheme(composerImpl).onSurface, composerImpl, 384, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(608522062);
                composerImpl.end(false);
            }
            // The default marker is a 20-unit star in primary. Its vector is built on first use
            // and stored in StarIconCache.icon, so later rows reuse the same object.
            if (isDefault) {
                composerImpl.startReplaceGroup(608563199);
                VectorIcon starIcon = StarIconCache.icon;
                if (starIcon == null) {
                    VectorBuilder vectorBuilder = new VectorBuilder("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidBrush brush = new SolidBrush(ColorSource.BLACK);
                    PathSketch path = new PathSketch(1);
                    path.moveTo(12.0F, 17.27F);
                    path.lineTo(18.18F, 21.0F);
                    path.lineToRelative(-1.64F, -7.03F);
                    path.lineTo(22.0F, 9.24F);
                    path.lineToRelative(-7.19F, -0.61F);
                    path.lineTo(12.0F, 2.0F);
                    path.lineTo(9.19F, 8.63F);
                    path.lineTo(2.0F, 9.24F);
                    path.lineToRelative(5.46F, 4.73F);
                    path.lineTo(5.82F, 21.0F);
                    path.close();
                    VectorBuilder.addPath(vectorBuilder, path.nodes, brush);
                    starIcon = vectorBuilder.build();
                    StarIconCache.icon = starIcon;
                }
                IconKit.icon(starIcon, Widgets.stringRes(R.string.onscreen_layout_default_layout_indicator, composerImpl),
                        SizeModifiers.size(Paddings.paddingEach(modifierCompanion, 6.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F), ThemeAccess.colorScheme(composerImpl).primary, composerImpl, 384, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(608915886);
                composerImpl.end(false);
            }
            // Closes the row node. In this file end(true) pairs with startReusableNode and
            // end(false) pairs with startReplaceGroup.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. The block captures every
        // argument plus the original changed and defaults, so a restart reruns ProfileCard with
        // the same inputs.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProfileCardContent(key, selected, onClick, title, isDefault, isExternal, changed, defaults);
        }
    }

    /**
     * Wraps content in a full-width rounded panel. It applies symmetric padding of 0 and 2, clips
     * to a 16 radius, fills with surfaceVariant at 38% alpha and pads 16 by 14 inside. Content
     * runs with the column scope, so its children stack top to bottom from the start edge.
     */
    public static final void SheetSection(ComposableContent content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1770019878);
        // (changed & 3) == 2 means the caller reported content unchanged and forced nothing, so
        // the body may be skipped.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long backgroundColor = ColorSource.withAlpha(((Palette) composerImpl.consume(PaletteLocal.LOCAL)).surfaceVariant, 0.38F);
            // The background uses a plain rectangle because the clip has already rounded the
            // corners.
            UiModifier sectionModifier = Paddings.padding(ComposeKit.background(Clipping.clip(Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 2.0F, 1), CornerShapes.roundedShape(16.0F)), backgroundColor, Effects.RECTANGLE), 16.0F, 14.0F);
            ColumnPolicy columnPolicy = ColumnMeasure.policy(Arrangements.TOP, AlignmentHolder.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composerImpl, sectionModifier);
            ComposeNodeHolder.COMPANION.getClass();
            ComposableNodeFactory nodeFactory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_MEASURE_POLICY, columnPolicy);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_LOCALS, localMap);
            ComposeUiHelpers.setHash(composerImpl, hashCode, ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH);
            ComposeUiHelpers.apply(composerImpl, ComposeNodeFunctions.APPLY_ON_DEACTIVATED);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_MODIFIER, materialized);
            Integer contentFlags = 54;
            content.invokeScoped(ColumnScopeSingleton.INSTANCE, composerImpl, contentFlags);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenLambda(content, changed, 4);
        }
    }

    /**
     * Composes the whole sheet: a header with title and close button, Create/Edit tabs, a weighted
     * content area, a divider, the bottom buttons, and a confirmation dialog while its flag is
     * set. State holders are created on first composition and then reused. The lambdas built below
     * get the holders themselves, so a write from the tabs, list, buttons or dialog recomposes
     * this function with the new values. onDismiss is wired to the close button and to back
     * handling.
     */
    public static final void ProfileManagerSheet(Action onDismiss, Composer composer, int changed) {
        Integer flags48 = 48;
        Integer flags54 = 54;
        // getClass throws NullPointerException on a null onDismiss, so the sheet fails immediately
        // rather than on the first dismiss.
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(106391037);
        // Only onDismiss gets its own slot, and 4 there means the composer saw a new instance.
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Both preference managers are keyed on the Context. A different context replaces
            // them; otherwise the stored instances are reused. Each is fetched with the
            // application context.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean contextChanged = composerImpl.changed(context);
            Object rememberedManager = composerImpl.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            if (contextChanged || rememberedManager == empty) {
                rememberedManager = PreferenceManager.getInstance(context.getApplicationContext());
                composerImpl.updateRememberedValue(rememberedManager);
            }
            PreferenceManager preferenceManager = (PreferenceManager) rememberedManager;
            boolean contextChangedAgain = composerImpl.changed(context);
            Object rememberedAppManager = composerImpl.rememberedValue();
            if (contextChangedAgain || rememberedAppManager == empty) {
                // This second, app-level PreferenceManager supplies the default layout values and
                // is handed to the default-layout button.
                rememberedAppManager = com.bellarex.psplay.preference.PreferenceManager.getInstance(context.getApplicationContext());
                composerImpl.updateRememberedValue(rememberedAppManager);
            }
            com.bellarex.psplay.preference.PreferenceManager appPreferenceManager = (com.bellarex.psplay.preference.PreferenceManager) rememberedAppManager;
            Object rememberedMode = composerImpl.rememberedValue();
            // The sheet opens in Create mode. The tab index, the primary label and the set of
            // bottom buttons all follow this holder.
            SheetMode createMode = SheetMode.Create;
            if (rememberedMode == empty) {
                rememberedMode = ComposeHelpers.mutableStateOf(createMode);
                composerImpl.updateRememberedValue(rememberedMode);
            }
            MutableValueHolder modeState = (MutableValueHolder) rememberedMode;
            Object rememberedCreateRemote = composerImpl.rememberedValue();
            // The create target starts as remote (TRUE). It decides which stored name list
            // isProfileNameAvailable checks.
            if (rememberedCreateRemote == empty) {
                rememberedCreateRemote = ComposeHelpers.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedCreateRemote);
            }
            MutableValueHolder createRemoteState = (MutableValueHolder) rememberedCreateRemote;
            Object rememberedEditRemote = composerImpl.rememberedValue();
            // The edit target also starts remote. It chooses which names are listed, which default
            // layout is read and which store external flags are loaded from.
            if (rememberedEditRemote == empty) {
                rememberedEditRemote = ComposeHelpers.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedEditRemote);
            }
            MutableValueHolder editRemoteState = (MutableValueHolder) rememberedEditRemote;
            Object rememberedName = composerImpl.rememberedValue();
            if (rememberedName == empty) {
                // Raw typed name, trimmed on each recomposition before any check.
                rememberedName = ComposeHelpers.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedName);
            }
            MutableValueHolder nameState = (MutableValueHolder) rememberedName;
            Object rememberedToggle = composerImpl.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            MutableValueHolder toggleState = (MutableValueHolder) rememberedToggle;
            // The template index starts at -1, which is outside every list position, so no
            // template counts as picked until one is chosen.
            Object rememberedTemplateIndex = composerImpl.rememberedValue();
            if (rememberedTemplateIndex == empty) {
                rememberedTemplateIndex = new IntValueStateImpl(-1);
                composerImpl.updateRememberedValue(rememberedTemplateIndex);
            }
            IntValueState templateIndexState = (IntValueState) rememberedTemplateIndex;
            Object rememberedSelection = composerImpl.rememberedValue();
            // Selected profile name for Edit mode, null when nothing is selected. It drives
            // hasSelection, which enables the edit-mode primary button and is passed to the
            // default and delete buttons.
            if (rememberedSelection == empty) {
                rememberedSelection = ComposeHelpers.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            MutableValueHolder selectedProfileState = (MutableValueHolder) rememberedSelection;
            Object rememberedDialog = composerImpl.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedDialog);
            }
            MutableValueHolder confirmDialogState = (MutableValueHolder) rememberedDialog;
            Object rememberedRefresh = composerImpl.rememberedValue();
            if (rememberedRefresh == empty) {
                // The refresh counter starts at 0 and keys the default-layout read below. The
                // default button receives this holder, so bumping it forces that value to be
                // reread.
                rememberedRefresh = new IntValueStateImpl(0);
                composerImpl.updateRememberedValue(rememberedRefresh);
            }
            IntValueState refreshState = (IntValueState) rememberedRefresh;
            // The four localized template labels are remembered as one list and rebuilt when any
            // label string changes. They count as taken names and also go to the list content and
            // the primary button.
            String standardTemplate = Widgets.stringRes(R.string.standardTemplate, composerImpl);
            String shooterTemplate = Widgets.stringRes(R.string.shooterTemplate, composerImpl);
            String jumpTemplate = Widgets.stringRes(R.string.jumpTemplate, composerImpl);
            String racingTemplate = Widgets.stringRes(R.string.racingTemplate, composerImpl);
            boolean templatesChanged = composerImpl.changed(standardTemplate) | composerImpl.changed(shooterTemplate) | composerImpl.changed(jumpTemplate) | composerImpl.changed(racingTemplate);
            Object rememberedTemplates = composerImpl.rememberedValue();
            if (templatesChanged || rememberedTemplates == empty) {
                rememberedTemplates = ArrayHelpers.asList(new String[]{standardTemplate, shooterTemplate, jumpTemplate, racingTemplate});
                composerImpl.updateRememberedValue(rememberedTemplates);
            }
            // Focus manager, keyboard controller and density are read from composition locals on
            // each recomposition.
            List templates = (List) rememberedTemplates;
            FocusController focusManager = (FocusController) composerImpl.consume(UiLocals.FOCUS_MANAGER);
            KeyboardController keyboardController = (KeyboardController) composerImpl.consume(UiLocals.KEYBOARD_CONTROLLER);
            ScreenDensity density = (ScreenDensity) composerImpl.consume(UiLocals.DENSITY);
            WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
            boolean imeVisible;
            // The keyboard counts as visible when the IME bottom inset is positive; a zero inset
            // means hidden.
            if (InsetsAccess.current(composerImpl).ime.insets().bottom > 0) {
                imeVisible = true;
            } else {
                imeVisible = false;
            }
            Object rememberedPendingFocus = composerImpl.rememberedValue();
            if (rememberedPendingFocus == empty) {
                rememberedPendingFocus = ComposeHelpers.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedPendingFocus);
            }
            MutableValueHolder pendingFocusState = (MutableValueHolder) rememberedPendingFocus;
            Object rememberedImeVisible = composerImpl.rememberedValue();
            if (rememberedImeVisible == empty) {
                // This holder starts from the current IME visibility; afterwards the effect keeps
                // it updated.
                rememberedImeVisible = ComposeHelpers.mutableStateOf(imeVisible);
                composerImpl.updateRememberedValue(rememberedImeVisible);
            }
            MutableValueHolder imeVisibleState = (MutableValueHolder) rememberedImeVisible;
            Boolean imeKey = imeVisible;
            // The effect is rebuilt and relaunched each time imeVisible flips. It receives the
            // visibility holder and the pending-focus holder.
            boolean imeChanged = composerImpl.changedBoolean(imeVisible);
            Object rememberedImeEffect = composerImpl.rememberedValue();
            if (imeChanged || rememberedImeEffect == empty) {
                rememberedImeEffect = new KeyboardVisibilityEffect(imeVisible, imeVisibleState, pendingFocusState, null);
                composerImpl.updateRememberedValue(rememberedImeEffect);
            }
            Effects.launchedEffect(composerImpl, (BinaryFunction) rememberedImeEffect, imeKey);
            // Back handling is rebuilt when keyboard visibility or the keyboard controller
            // changes, or when onDismiss's slot reads 4. It therefore always acts on current
            // values.
            boolean backInputsChanged = composerImpl.changedBoolean(imeVisible) | composerImpl.changed(keyboardController);
            int onDismissBits = dirty & 0xe;
            boolean backChanged = backInputsChanged | onDismissBits == 4;
            Object rememberedBack = composerImpl.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new ProfileSheetAction(imeVisible, keyboardController, onDismiss, 4);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            BackHandling.backHandler(false, (Action) rememberedBack, composerImpl, 0, 1);
            // A setter that writes into the pending-focus holder. It is created once and handed to
            // the list content.
            Object rememberedFocusSetter = composerImpl.rememberedValue();
            if (rememberedFocusSetter == empty) {
                rememberedFocusSetter = new ProfileSheetUpdate(pendingFocusState, 3);
                composerImpl.updateRememberedValue(rememberedFocusSetter);
            }
            ValueMapper focusRequestSetter = (ValueMapper) rememberedFocusSetter;
            Object rememberedClearFocus = composerImpl.rememberedValue();
            if (rememberedClearFocus == empty) {
                rememberedClearFocus = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedClearFocus);
            }
            MutableValueHolder clearFocusState = (MutableValueHolder) rememberedClearFocus;
            Object rememberedScope = composerImpl.rememberedValue();
            // The task scope comes from the slot table when one is stored; otherwise it is created
            // from the composer.
            TaskScope taskScope = (TaskScope) (rememberedScope == empty ? ScopeFactory.create(composerImpl) : rememberedScope);
            ScrollStateHolder scrollState = Clickables.rememberScroll(composerImpl);
            // Example: "  Racer  " trims to "Racer" (5 characters) and passes the length checks. A
            // 16-character name fails the 15-character limit, and an empty or all-blank name fails
            // the non-empty check.
            String trimmedName = Strings.trim((String) nameState.getValue()).toString();
            boolean nameShortEnough;
            if (trimmedName.length() <= 15) {
                nameShortEnough = true;
            } else {
                nameShortEnough = false;
            }
            // Create-mode enablement requires a non-empty name of at most 15 characters that is
            // not already used in the create target's names or among the templates. In Edit mode
            // this value is replaced further down.
            boolean primaryEnabled = trimmedName.length() > 0 && nameShortEnough && isProfileNameAvailable(preferenceManager, templates, trimmedName, (Boolean) createRemoteState.getValue());
            List<String> profileNameList;
            // The edit tab lists remote or local names according to the edit target.
            if ((Boolean) editRemoteState.getValue()) {
                profileNameList = preferenceManager.remoteProfileNameModel.getProfileNameList();
            } else {
                profileNameList = preferenceManager.profileNameModel.getProfileNameList();
            }
            boolean hasSelection;
            if ((String) selectedProfileState.getValue() != null) {
                hasSelection = true;
            } else {
                hasSelection = false;
            }
            boolean editRemote = (Boolean) editRemoteState.getValue();
            // The default layout name is reread when the refresh counter or the edit target
            // changes. getClass throws if the stored value is null, and the result is trimmed
            // before it is compared with the selection.
            int refreshCount = ((IntValueStateImpl) refreshState).getIntValue();
            boolean editRemoteChanged = composerImpl.changedBoolean(editRemote);
            boolean layoutKeyChanged = composerImpl.changedInt(refreshCount) | editRemoteChanged;
            Object rememberedLayout = composerImpl.rememberedValue();
            if (layoutKeyChanged || rememberedLayout == empty) {
                String gamepadLayoutValue;
                if ((Boolean) editRemoteState.getValue()) {
                    gamepadLayoutValue = appPreferenceManager.getRemoteGamepadLayoutValue();
                } else {
                    gamepadLayoutValue = appPreferenceManager.getGamepadLayoutValue();
                }
                gamepadLayoutValue.getClass();
                rememberedLayout = Strings.trim(gamepadLayoutValue).toString();
                composerImpl.updateRememberedValue(rememberedLayout);
            }
            String defaultLayoutName = (String) rememberedLayout;
            boolean editRemoteAgain = (Boolean) editRemoteState.getValue();
            boolean namesChanged = composerImpl.changed(profileNameList);
            boolean externalKeyChanged = composerImpl.changedBoolean(editRemoteAgain) | namesChanged;
            Object rememberedExternal = composerImpl.rememberedValue();
            // The external set is recomputed when the edit target flips or the name list differs
            // from the stored one. Each name's model is loaded from the matching store. A name is
            // left out when it has no model, when its model was not created on an external
            // display, or when loading throws, so one unreadable profile only loses its marker.
            if (externalKeyChanged || rememberedExternal == empty) {
                profileNameList.getClass();
                ArrayList externalProfiles = new ArrayList<>();
                for (Object entry : profileNameList) {
                    String profileName = (String) entry;
                    try {
                        GamepadProfileModel model;
                        if ((Boolean) editRemoteState.getValue()) {
                            model = preferenceManager.loadRemoteProfilePreferences(profileName);
                        } else {
                            model = preferenceManager.loadProfilePreferences(profileName);
                        }
                        if (model == null) {
                            continue;
                        }
                        if (!model.isCreatedOnExternalDisplay()) {
                            continue;
                        }
                    } catch (Throwable e) {
                        continue;
                    }
                    externalProfiles.add(entry);
                }
                rememberedExternal = CollectionUtils.toSet(externalProfiles);
                composerImpl.updateRememberedValue(rememberedExternal);
            }
            Set externalProfileNames = (Set) rememberedExternal;
            LocalKey paletteLocal = PaletteLocal.LOCAL;
            // The divider uses the palette outline at 22% alpha.
            long dividerColor = ColorSource.withAlpha(((Palette) composerImpl.consume(paletteLocal)).outline, 0.22F);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Root box: full width, padded 24 and 16, content at top start. Inside it nest a
            // tappable column, then a header row; later come the bottom box and the button column.
            UiModifier boxModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 24.0F, 16.0F);
            PlaneAlignment topStart = AlignmentHolder.TOP_START;
            LayoutPolicy boxPolicy = BoxMeasure.policy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            UiModifier boxMaterialized = ModifierUtils.materialize(composerImpl, boxModifier);
            ComposeNodeHolder.COMPANION.getClass();
            ComposableNodeFactory nodeFactory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeProperty setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
            ComposeUiHelpers.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeProperty setLocals = ComposeNodeFunctions.SET_LOCALS;
            ComposeUiHelpers.set(composerImpl, setLocals, localMap);
            Integer hashKey = hashCode;
            NodeProperty setHashProperty = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
            ComposeUiHelpers.setHash(composerImpl, hashKey, setHashProperty);
            SelectorLambda applyOnDeactivated = ComposeNodeFunctions.APPLY_ON_DEACTIVATED;
            ComposeUiHelpers.apply(composerImpl, applyOnDeactivated);
            NodeProperty setModifier = ComposeNodeFunctions.SET_MODIFIER;
            ComposeUiHelpers.set(composerImpl, setModifier, boxMaterialized);
            UiModifier columnWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The column's tap handler is rebuilt when keyboard visibility or the focus manager
            // changes. It also gets the task scope and the clear-focus holder.
            boolean tapKeyChanged = composerImpl.changedBoolean(imeVisible) | composerImpl.changedInstance(focusManager);
            Object rememberedTap = composerImpl.rememberedValue();
            if (tapKeyChanged || rememberedTap == empty) {
                rememberedTap = new KeyEventHandler(taskScope, imeVisible, focusManager, clearFocusState, 1);
                composerImpl.updateRememberedValue(rememberedTap);
            }
            UiModifier tapModifier = ModifierExtras.onTap(columnWidth, (ValueMapper) rememberedTap);
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment startAlignment = AlignmentHolder.START;
            ColumnPolicy columnPolicy = ColumnMeasure.policy(topArrangement, startAlignment, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierUtils.materialize(composerImpl, tapModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeUiHelpers.set(composerImpl, setLocals, columnLocals);
            // setHashAndApply does in one call the hash write and the deactivation apply that the
            // root box did in two.
            ComposeShortcuts.setHashAndApply(columnHash, composerImpl, setHashProperty, composerImpl, applyOnDeactivated);
            ComposeUiHelpers.set(composerImpl, setModifier, columnMaterialized);
            UiModifier headerWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            VerticalAlignment centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            // The header row spaces its children apart: the title takes weight 1 and the close
            // button sits at the end.
            RowPolicy headerPolicy = RowMeasure.policy(Arrangements.SPACE_BETWEEN, centerVertically, composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap headerLocals = composerImpl.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierUtils.materialize(composerImpl, headerWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeUiHelpers.set(composerImpl, setLocals, headerLocals);
            ComposeShortcuts.setHashAndApply(headerHash, composerImpl, setHashProperty, composerImpl, applyOnDeactivated);
            ComposeUiHelpers.set(composerImpl, setModifier, headerMaterialized);
            String sheetTitle = Widgets.stringRes(R.string.onscreen_layout_sheet_title, composerImpl);
            TextStyleSpec titleLarge = ((TextStyles) composerImpl.consume(TypographyLocal.LOCAL)).titleLarge;
            long onSurface = ((Palette) composerImpl.consume(paletteLocal)).onSurface;
            RowScopeSingleton rowScope = RowScopeSingleton.INSTANCE;
            TextKit.text(sheetTitle, rowScope.weight(modifierCompanion, 1.0F), onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleLarge, composerImpl, 0, 0, 131064);
            // The close button calls onDismiss, and onDismissBits carries onDismiss's slot through
            // to it.
            IconButtons.iconButton(onDismiss, null, false, null, null, null, StaticContent.CLOSE_BUTTON, composerImpl, onDismissBits | 0x180000, 62);
            // Closes the header row only; the column and the root box stay open.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
            String createTab = Widgets.stringRes(R.string.onscreen_layout_tab_create, composerImpl);
            String editTab = Widgets.stringRes(R.string.onscreen_layout_tab_edit, composerImpl);
            UiModifier tabWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The tab index is 0 in Create mode and 1 otherwise. The editor lambda receives the
            // mode holder, the dialog flag, the keyboard controller and both labels, so tab
            // switches flow through modeState.
            ComposeHelpers.tabRow((SheetMode) modeState.getValue() == createMode ? 0 : 1, tabWidth, 0L, 0L, null, null,
                    ComposeKit.composableLambda(58678105, new ProfileEditorContent(keyboardController, taskScope, modeState, confirmDialogState, createTab, editTab), composerImpl), composerImpl, 1572912, 60);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 18.0F));
            // The content box takes weight 1 with fill false, so it gets the height between the
            // header and the bottom area. ProfileListContent receives the trimmed name, the length
            // result, the lists, the holders, the default name and the external set.
            SharedUi.contentBox(SizeModifiers.fillMaxWidth(new WeightElement(1.0F, false), 1.0F), null,
                    ComposeKit.composableLambda(2083777387,
                    new ProfileListContent(scrollState, trimmedName, nameShortEnough, profileNameList, modeState, keyboardController, createRemoteState, nameState, templateIndexState, preferenceManager, templates, focusRequestSetter,
                    toggleState, editRemoteState, selectedProfileState, defaultLayoutName, externalProfileNames), composerImpl), composerImpl, 3072, 6);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
            ModifierExtras.divider(null, 0.0F, dividerColor, composerImpl, 0, 3);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 14.0F));
            // The bottom area is padded by window insets before the buttons are placed.
            UiModifier bottomModifier = Arrangements.windowInsetsPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), new InsetSides(6));
            LayoutPolicy bottomPolicy = BoxMeasure.policy(topStart, false);
            int bottomHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap bottomLocals = composerImpl.currentCompositionLocalMap();
            UiModifier bottomMaterialized = ModifierUtils.materialize(composerImpl, bottomModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, setMeasurePolicy, bottomPolicy);
            ComposeUiHelpers.set(composerImpl, setLocals, bottomLocals);
            ComposeShortcuts.setHashAndApply(bottomHash, composerImpl, setHashProperty, composerImpl, applyOnDeactivated);
            ComposeUiHelpers.set(composerImpl, setModifier, bottomMaterialized);
            // Each of the three buttons gets its own interaction source, reused once stored.
            Object rememberedPrimaryInteraction = composerImpl.rememberedValue();
            InteractionState primaryInteraction = (InteractionState) (rememberedPrimaryInteraction == empty ? ComposeShortcuts.rememberInteractionSource(composerImpl) : rememberedPrimaryInteraction);
            Object rememberedDefaultInteraction = composerImpl.rememberedValue();
            InteractionState defaultInteraction = (InteractionState) (rememberedDefaultInteraction == empty ? ComposeShortcuts.rememberInteractionSource(composerImpl) : rememberedDefaultInteraction);
            Object rememberedDeleteInteraction = composerImpl.rememberedValue();
            InteractionState deleteInteraction = (InteractionState) (rememberedDeleteInteraction == empty ? ComposeShortcuts.rememberInteractionSource(composerImpl) : rememberedDeleteInteraction);
            String primaryLabel;
            // The label follows the mode. In Edit mode, enablement becomes just hasSelection,
            // since the name checks above only concern creating.
            if ((SheetMode) modeState.getValue() == createMode) {
                primaryLabel = GroupHelpers.groupedString(composerImpl, 1301219561, R.string.onscreen_layout_create_button, composerImpl, false);
            } else {
                primaryLabel = GroupHelpers.groupedString(composerImpl, 1301318699, R.string.onscreen_layout_edit_button, composerImpl, false);
            }
            if ((SheetMode) modeState.getValue() != createMode) {
                primaryEnabled = hasSelection;
            }
            // A 100-unit radius makes the primary button a pill at normal button heights.
            CornerShape pillShape = CornerShapes.roundedShape(100.0F);
            PaddingSpec defaultPadding = ButtonPaddings.DEFAULT;
            PaddingSpec defaultPaddingAgain = ButtonPaddings.DEFAULT;
            ButtonShape buttonShape = ShapeTokens.resolve(ModifierExtras.BUTTON_SHAPE_TOKEN, composerImpl);
            long primaryColor = ((Palette) composerImpl.consume(paletteLocal)).primary;
            long errorColor = ((Palette) composerImpl.consume(paletteLocal)).error;
            String selectedProfile = (String) selectedProfileState.getValue();
            boolean isSelectedDefault;
            // True only when a profile is selected, the default name is non-empty, and the two
            // match exactly. An empty default never matches. The result is passed to the default
            // button.
            if (selectedProfile != null && defaultLayoutName.length() > 0 && selectedProfile.equals(defaultLayoutName)) {
                isSelectedDefault = true;
            } else {
                isSelectedDefault = false;
            }
            // Android's Configuration uses 2 for landscape. Only landscape in Edit mode puts the
            // primary and default buttons side by side.
            int orientation = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).orientation;
            SheetMode editMode = SheetMode.Edit;
            int sideBySide = orientation == 2 && (SheetMode) modeState.getValue() == editMode ? 1 : 0;
            // All three buttons are built as lambdas before layout, so either arrangement below
            // can place them with its own modifiers.
            ComposableContent primaryButton = ComposeKit.composableLambda(617075243,
                    new ProfileActionLambda(primaryInteraction, pillShape, keyboardController, templates, context, trimmedName, onDismiss, primaryEnabled, modeState, toggleState, templateIndexState, createRemoteState, selectedProfileState, editRemoteState, primaryLabel), composerImpl);
            // The default button gets the app preference manager, the selection, the edit target
            // and the refresh counter, so it can read and update the default for the right store.
            ComposableContent defaultButton = ComposeKit.composableLambda(-1345524725, new RemoteProfileLambda(defaultInteraction, buttonShape, primaryColor, keyboardController, isSelectedDefault, appPreferenceManager, hasSelection, selectedProfileState, editRemoteState, refreshState), composerImpl);
            // The delete button only needs the dialog flag; it opens the confirmation rather than
            // deleting directly.
            ComposableContent deleteButton = ComposeKit.composableLambda(170332099, new ProfileSecondaryLambda(deleteInteraction, buttonShape, errorColor, keyboardController, hasSelection, confirmDialogState), composerImpl);
            UiModifier buttonsWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            ColumnPolicy buttonsPolicy = ColumnMeasure.policy(topArrangement, startAlignment, composerImpl, 0);
            int buttonsHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap buttonsLocals = composerImpl.currentCompositionLocalMap();
            UiModifier buttonsMaterialized = ModifierUtils.materialize(composerImpl, buttonsWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, setMeasurePolicy, buttonsPolicy);
            ComposeUiHelpers.set(composerImpl, setLocals, buttonsLocals);
            ComposeShortcuts.setHashAndApply(buttonsHash, composerImpl, setHashProperty, composerImpl, applyOnDeactivated);
            ComposeUiHelpers.set(composerImpl, setModifier, buttonsMaterialized);
            // Landscape Edit layout: a row with 8-unit spacing in which primary and default each
            // take weight 1 and split the width, then a 4-unit gap and a full-width delete button.
            if (sideBySide != 0) {
                composerImpl.startReplaceGroup(-2052979051);
                UiModifier buttonRowWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                RowPolicy buttonRowPolicy = RowMeasure.policy(new SpacedArrangement(8.0F, true, new AlignFunction(2)), AlignmentHolder.TOP, composerImpl, 6);
                int buttonRowHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap buttonRowLocals = composerImpl.currentCompositionLocalMap();
                UiModifier buttonRowMaterialized = ModifierUtils.materialize(composerImpl, buttonRowWidth);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUiHelpers.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
                ComposeUiHelpers.set(composerImpl, setLocals, buttonRowLocals);
                ComposeShortcuts.setHashAndApply(buttonRowHash, composerImpl, setHashProperty, composerImpl, applyOnDeactivated);
                ComposeUiHelpers.set(composerImpl, setModifier, buttonRowMaterialized);
                primaryButton.invokeScoped(rowScope.weight(modifierCompanion, 1.0F), composerImpl, flags48);
                defaultButton.invokeScoped(rowScope.weight(modifierCompanion, 1.0F), composerImpl, flags48);
                composerImpl.end(true);
                Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
                deleteButton.invokeScoped(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), composerImpl, flags54);
                composerImpl.end(false);
            } else {
                // Otherwise the primary button spans the width. Edit mode stacks default and
                // delete below it with 4-unit gaps, while Create mode emits an empty group so the
                // group sequence stays stable.
                composerImpl.startReplaceGroup(-2052458871);
                primaryButton.invokeScoped(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), composerImpl, flags54);
                if ((SheetMode) modeState.getValue() == editMode) {
                    GroupHelpers.groupedSpacer(4.0F, -2052327896, composerImpl, composerImpl, modifierCompanion);
                    defaultButton.invokeScoped(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), composerImpl, flags54);
                    Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
                    deleteButton.invokeScoped(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), composerImpl, flags54);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-2052030947);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            // These four ends close the button column, the bottom box, the main column and the
            // root box, in that order. The count must match the four nodes still open.
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
            composerImpl.end(true);
            // The dialog is composed only while its flag is true. Its dismiss action is remembered
            // over the flag.
            if ((Boolean) confirmDialogState.getValue()) {
                composerImpl.startReplaceGroup(-153857624);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ShowDialogAction(confirmDialogState, 18);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // The confirm lambda gets the preference manager, selection, dialog flag and edit
                // target. The title lambda is built over the dialog flag and the text lambda over
                // the selected profile.
                Dialogs.alertDialog((Action) rememberedDismiss, ComposeKit.composableLambda(730470986, new RemoteProfileActions(preferenceManager, selectedProfileState, confirmDialogState, editRemoteState, 5), composerImpl), null,
                        ComposeKit.composableLambda(-1057398836, new DialogTextContent(confirmDialogState, 13), composerImpl), ComposeKit.composableLambda(1449698638, new DialogTextContent(selectedProfileState, 12), composerImpl), StaticContent.DIALOG_ICON, null,
                        0L, 0L, 0L, 0L, null, composerImpl, 1772598, 0, 16276);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-152415163);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps onDismiss and the original changed bits.
            scopeUpdate.block = new ProfileManagerSheetContent(onDismiss, changed);
        }
    }

    /**
     * Returns false when name matches any stored profile name of the chosen store or any template
     * label, using textEquals with its flag set to true. Otherwise it returns true, including when
     * both lists are empty. For example, typing one of the four template labels is rejected even
     * if no stored profile uses it.
     */
    public static final boolean isProfileNameAvailable(PreferenceManager preferenceManager, List templates, String name, boolean remote) {
        List<String> profileNameList;
        if (remote) {
            profileNameList = preferenceManager.remoteProfileNameModel.getProfileNameList();
        } else {
            profileNameList = preferenceManager.profileNameModel.getProfileNameList();
        }
        // getClass throws if the name model returns a null list.
        profileNameList.getClass();
        ArrayList allNames = CollectionUtils.plus(profileNameList, templates);
        if (!allNames.isEmpty()) {
            int size = allNames.size();
            int index = 0;
            // The first match returns false at once, so the order of profiles and templates in the
            // combined list doesn't change the result.
            while (index < size) {
                Object existing = allNames.get(index);
                index++;
                if (StringReplacer.textEquals((String) existing, name, true)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Boxes the primitive and writes it into the holder.
     */
    public static final void setBooleanState(MutableValueHolder mutableValueHolder, boolean z) {
        mutableValueHolder.setValue(Boolean.valueOf(z));
    }

    /**
     * Centered column holding an icon, a title and a subtitle. The caller's modifier gets
     * symmetric padding of 8 and 0, and children are centered both ways.
     */
    public static final void EmptyLayoutsPlaceholder(UiModifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1707662957);
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier paddedModifier = Paddings.paddingSymmetric(modifier, 8.0F, 0.0F, 2);
            HorizontalAlignment centerHorizontally = AlignmentHolder.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnMeasure.policy(Arrangements.CENTER, centerHorizontally, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composerImpl, paddedModifier);
            ComposeNodeHolder.COMPANION.getClass();
            ComposableNodeFactory nodeFactory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_MEASURE_POLICY, columnPolicy);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_LOCALS, localMap);
            ComposeUiHelpers.setHash(composerImpl, hashCode, ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH);
            ComposeUiHelpers.apply(composerImpl, ComposeNodeFunctions.APPLY_ON_DEACTIVATED);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_MODIFIER, materialized);
            // The icon vector is built on first use and cached in SharedUi.editNoteIcon for later
            // calls.
            VectorIcon editNoteIcon = SharedUi.editNoteIcon;
            if (editNoteIcon == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("Outlined.EditNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidBrush brush = new SolidBrush(ColorSource.BLACK);
                PathSketch path = new PathSketch(1);
                path.moveTo(3.0F, 10.0F);
                path.horizontalLineToRelative(11.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineTo(3.0F);
                path.verticalLineTo(10.0F);
                path.close();
                path.moveTo(3.0F, 8.0F);
                path.horizontalLineToRelative(11.0F);
                path.verticalLineTo(6.0F);
                path.horizontalLineTo(3.0F);
                path.verticalLineTo(8.0F);
                path.close();
                path.moveTo(3.0F, 16.0F);
                path.horizontalLineToRelative(7.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(3.0F);
                path.verticalLineTo(16.0F);
                path.close();
                path.moveTo(18.01F, 12.87F);
                path.lineToRelative(0.71F, -0.71F);
                path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.lineToRelative(0.71F, 0.71F);
                path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.lineToRelative(-0.71F, 0.71F);
                path.lineTo(18.01F, 12.87F);
                path.close();
                path.moveTo(17.3F, 13.58F);
                path.lineToRelative(-5.3F, 5.3F);
                path.verticalLineTo(21.0F);
                path.horizontalLineToRelative(2.12F);
                path.lineToRelative(5.3F, -5.3F);
                path.lineTo(17.3F, 13.58F);
                path.close();
                VectorBuilder.addPath(vectorBuilder, path.nodes, brush);
                editNoteIcon = vectorBuilder.build();
                SharedUi.editNoteIcon = editNoteIcon;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier iconSize = SizeModifiers.size(modifierCompanion, 36.0F);
            LocalKey paletteLocal = PaletteLocal.LOCAL;
            // A 36-unit icon in onSurfaceVariant at 75% alpha, with no content description.
            IconKit.icon(editNoteIcon, null, iconSize, ColorSource.withAlpha(((Palette) composerImpl.consume(paletteLocal)).onSurfaceVariant, 0.75F), composerImpl, 432, 0);
            // spacerThenString emits a 12-unit spacer and returns the title text. The subtitle
            // below uses a 6-unit spacer.
            String emptyTitle = ComposeShortcuts.spacerThenString(12.0F, R.string.onscreen_layout_empty_title, composerImpl, composerImpl, modifierCompanion);
            LocalKey typographyLocal = TypographyLocal.LOCAL;
            TextStyleSpec titleSmall = ((TextStyles) composerImpl.consume(typographyLocal)).titleSmall;
            TextWeight mediumWeight = TextWeight.MEDIUM;
            // The title uses titleSmall at medium weight in onSurface; the subtitle uses bodySmall
            // in onSurfaceVariant.
            TextKit.text(emptyTitle, null, ((Palette) composerImpl.consume(paletteLocal)).onSurface, 0L, mediumWeight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleSmall, composerImpl, 1572864, 0, 129978);
            String emptySubtitle = ComposeShortcuts.spacerThenString(6.0F, R.string.onscreen_layout_empty_subtitle, composerImpl, composerImpl, modifierCompanion);
            TextStyleSpec bodySmall = ((TextStyles) composerImpl.consume(typographyLocal)).bodySmall;
            TextKit.text(emptySubtitle, null, ((Palette) composerImpl.consume(paletteLocal)).onSurfaceVariant, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodySmall, composerImpl, 0, 0, 130042);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlaceholderRestart(modifier, changed, 1);
        }
    }

    /**
     * A row with 10-unit spacing, vertically centered: the icon content first, then the title with
     * weight 1 taking the rest.
     */
    public static final void SectionHeader(String title, ComposableContent icon, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1298172409);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        // The mask 0x13 keeps bit 0 and bit 1 of the title slot and of the icon slot. It equals 18
        // only when both slots report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier rowWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            VerticalAlignment centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowMeasure.policy(new SpacedArrangement(10.0F, true, new AlignFunction(2)), centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composerImpl, rowWidth);
            ComposeNodeHolder.COMPANION.getClass();
            ComposableNodeFactory nodeFactory = ComposeNodeFunctions.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_MEASURE_POLICY, rowPolicy);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_LOCALS, localMap);
            ComposeUiHelpers.setHash(composerImpl, hashCode, ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH);
            ComposeUiHelpers.apply(composerImpl, ComposeNodeFunctions.APPLY_ON_DEACTIVATED);
            ComposeUiHelpers.set(composerImpl, ComposeNodeFunctions.SET_MODIFIER, materialized);
            icon.invoke(composerImpl, 6);
            TextStyleSpec titleMedium = ((TextStyles) composerImpl.consume(TypographyLocal.LOCAL)).titleMedium;
            TextWeight mediumWeight = TextWeight.MEDIUM;
            long onSurface = ((Palette) composerImpl.consume(PaletteLocal.LOCAL)).onSurface;
            // Title's slot is passed through as the text's first slot.
            TextKit.text(title, new WeightElement(1.0F, true), onSurface, 0L, mediumWeight, 0L, null, 0L, 0, false, 0, 0, titleMedium, composerImpl, dirty & 0xe | 0x180000, 0, 131000);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeLambda(title, icon, changed);
        }
    }

    /**
     * Vertical list of template rows built by ProfileListItems from the templates, the selected
     * index and onSelect. The modifier slot is forced to 0xc00, so it always reads as unchanged.
     * The mask 0x493 against 1170 then only depends on bit 0 and the first three parameters.
     */
    public static final void ProfileList(List templates, int selectedIndex, ValueMapper onSelect, UiModifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1497677552);
        int dirty = changed | (composerImpl.changedInstance(templates) ? 4 : 2) | (composerImpl.changedInt(selectedIndex) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        UiModifier resultModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ListLayouts.verticalList(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, ComposeKit.composableLambda(1744929573, new ProfileListItems(templates, selectedIndex, onSelect, 0), composerImpl), composerImpl, 384, 2);
            // When the body runs, the restart block gets the companion modifier; when it is
            // skipped, the incoming modifier is passed on.
            resultModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new UpdateFunction(templates, selectedIndex, onSelect, resultModifier, changed, 14);
        }
    }

    /**
     * Opens EnhancedCustomizeActivity for one profile. context, profileType and templateName are
     * null-checked through getClass and throw NullPointerException. profileName is not checked and
     * can go into the intent as null.
     */
    public static final void startCustomization(Context context, boolean remote, ProfileType profileType, String profileName, String templateName) {
        context.getClass();
        profileType.getClass();
        templateName.getClass();
        Intent intent = new Intent(context, EnhancedCustomizeActivity.class);
        // The receiving activity must read these same keys. The remote flag and the
        // direct-customize flag are fixed strings, while the profile type, name and template use
        // IntentMsg names.
        intent.putExtra("IS_REMOTE_CUSTOMIZATION_INTENT", remote);
        intent.putExtra("com.bellarex.customgamepad.EXTRA_DIRECT_CUSTOMIZE", true);
        intent.putExtra(IntentMsg.PROFILE_TYPE.toString(), profileType);
        intent.putExtra(IntentMsg.PROFILE_NAME.toString(), profileName);
        intent.putExtra(IntentMsg.TEMPLATE_NAME.toString(), templateName);
        context.startActivity(intent);
    }
}
