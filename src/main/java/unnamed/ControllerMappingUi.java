/*
 * Builds the controller button-mapping screen in Jetpack Compose, written directly against the
 * Composer API. MappingScreen reads a ContentHost snapshot and a GamepadMappingViewModel, and
 * keeps dialog flags and focus requesters in the composer's remembered slots. It starts keyed
 * LaunchedEffects that move focus and react to input captures. It then emits a two-pane layout: a
 * left pane with artwork, title, controller header and reset/delete buttons, and a right pane
 * filled by a content lambda that gets the lazy grid state. DeviceInfoRow, ControllerHeader,
 * ThumbnailImage and MappingItem are smaller composables that use the same restart-group pattern,
 * and string and lambda wrap resource lookup and lambda remembering.
 */
package unnamed;

import android.view.InputDevice;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

/**
 * Abstract holder of static composables and two shared constants. No state is kept on instances,
 * so all state lives in Composer slots or in the passed ContentHost.
 */
public abstract class ControllerMappingUi {
    /**
     * Reused as the height, 48, of both the reset and the delete buttons in the left pane, not
     * only for icons.
     */
    public static final float iconSize = 48.0f;
    /**
     * One 20-radius shape shared by both buttons and their focus highlight, so the highlight
     * outline and the button edge line up.
     */
    public static final Shape cornerRadius20 = ComposeBridges.roundedShape(20.0f);


    /**
     * Gamepad button mapping screen.
     */
    public static final void MappingScreen(ContentHost screenState,
                                         final GamepadMappingViewModel mappingViewModel,
                                         final Function0 onBack,
                                         final Function1 onMappingSelected,
                                         final Function0 onClearMapping,
                                         final Function0 onSaveAndStart,
                                         final Function0 onReset,
                                         final Function0 onDeleteMapping,
                                         final Function1 onSlotSelected,
                                         final Function0 onDone,
                                         Modifier modifier,
                                         Composer composer,
                                         int i) {
        // These fields are read once per composition. ContentHost is compared by instance with
        // changedInstance below, so new values must arrive as a new ContentHost object for the
        // remembered lambdas keyed on it to be rebuilt.
        List controllers = screenState.devices;
        DeviceDescriptor deviceDescriptor = screenState.selectedDevice;
        GamepadMappingInput activeDefinition = screenState.selectedInput;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The group key must stay fixed and unique for this function. The matching endRestartGroup
        // at the end closes the group and registers the recompose callback.
        composer2.startRestartGroup(1538184086);
        // Builds this call's changed mask. Each of the ten parameters gets its own three-bit slot,
        // where the lower value means the same instance as last time and the doubled value means
        // changed. For example, onBack adds 256 when changed and 128 when not, and screenState
        // adds 4 or 2. Bits passed in by the caller through i are kept.
        int i4 = i | (composer2.changedInstance(screenState) ? 4 : 2) | (composer2.changedInstance(mappingViewModel) ? 32 : 16) | (composer2.changedInstance(onBack) ? 256 : 128) | (composer2.changedInstance(onMappingSelected) ? 2048 : 1024) | (composer2.changedInstance(onClearMapping) ? 16384 : 8192) | (composer2.changedInstance(onSaveAndStart) ? 131072 : 65536) | (composer2.changedInstance(onReset) ? 1048576 : 524288) | (composer2.changedInstance(onDeleteMapping) ? 8388608 : 4194304) | (composer2.changedInstance(onSlotSelected) ? 67108864 : 33554432) | (composer2.changedInstance(onDone) ? 536870912 : 268435456);

        Modifier restartModifier;
        // The mask keeps every parameter slot plus bit 0. The first argument is false only when
        // the masked value equals the all-unchanged pattern, that is, every slot reads unchanged
        // and bit 0 is clear; only then may shouldExecute let the composer skip to the group end.
        if (composer2.shouldExecute((306783379 & i4) != 306783378, i4 & 1)) {
            // Sentinel returned by rememberedValue for a slot that has never been written, so each
            // "== obj" test below means the first composition of that slot.
            final Object obj = Composer.Companion.getEmpty();
            // Each rememberedValue/updateRememberedValue pair consumes the next slot in order, so
            // these reads must run in the same order on every pass. Inserting or moving one shifts
            // every later slot onto the wrong stored value.
            Object orCreateKt = composer2.rememberedValue();
            if (orCreateKt == obj) {
                // Exit-confirmation flag. While it is true the exit dialog below is composed. It
                // starts false and survives recomposition because it is stored in the slot.
                orCreateKt = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(orCreateKt);
            }
            final MutableState stateRememberState = (MutableState) orCreateKt;
            Object orCreateKt2 = composer2.rememberedValue();
            if (orCreateKt2 == obj) {
                // Delete-confirmation flag, built the same way; while it is true the delete dialog
                // is composed.
                orCreateKt2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(orCreateKt2);
            }
            final MutableState stateRememberState2 = (MutableState) orCreateKt2;
            // Read from the composition local on every pass rather than remembered, so it follows
            // whatever focus manager the host provides. It is handed to the capture effect below.
            FocusManager focusManager = (FocusManager) composer2.consume(CompositionLocalsKt.getLocalFocusManager());

            Object orCreateKt9 = composer2.rememberedValue();
            if (orCreateKt9 == obj) {
                // Requester attached to the capture card near the end. It is passed to
                // inputMappingEffect together with the focus manager.
                orCreateKt9 = ComposeBridges.remembered(composer2, new FocusRequester());
            }
            final FocusRequester headerCardFocusRequester = (FocusRequester) orCreateKt9;

            Object stateRememberState9 = composer2.rememberedValue();
            MutableInteractionSource vmModifierState;
            if (stateRememberState9 == obj) {
                // One interaction source shared by the capture card's focusable and clickable
                // modifiers, so both report to the same source.
                vmModifierState = ComposeBridges.remembered(composer2, InteractionSourceKt.MutableInteractionSource());
            } else {
                vmModifierState = ((MutableInteractionSource) stateRememberState9);
            }

            // One focus requester per mapping entry
            Object orCreateKt7 = composer2.rememberedValue();
            Object orCreateKt8;
            if (orCreateKt7 == obj) {
                // The list is sized from MappingEntries.INPUTS only on first composition; later
                // passes reuse the stored list. Requester i belongs to entry i.
                int size = MappingEntries.INPUTS.size();
                List linearListState_ = new ArrayList(size);
                for (int i5 = 0; i5 < size; i5++) {
                    linearListState_.add(new FocusRequester());
                }
                composer2.updateRememberedValue(linearListState_);
                orCreateKt8 = linearListState_;
            } else {
                orCreateKt8 = orCreateKt7;
            }
            final List<FocusRequester> focusRequesters = (List<FocusRequester>) orCreateKt8;


            Object orCreateKt3 = composer2.rememberedValue();
            if (orCreateKt3 == obj) {
                // Requester for the reset button, the first left-pane button. The delete button's
                // focus links and the right-pane content both receive it.
                orCreateKt3 = ComposeBridges.remembered(composer2, new FocusRequester());
            }
            final FocusRequester headerButtonFocusRequester = (FocusRequester) orCreateKt3;
            Object orCreateKt4 = composer2.rememberedValue();
            if (orCreateKt4 == obj) {
                // Requester carried by the second left-pane button, the one labelled with
                // getDeleteButtonLabel. The reset button's focus links receive it.
                orCreateKt4 = ComposeBridges.remembered(composer2, new FocusRequester());
            }
            final FocusRequester saveButtonFocusRequester = (FocusRequester) orCreateKt4;

            // Requester of the first mapping entry. Both left-pane buttons link to it and the
            // device-keyed effect is given it. INPUTS must hold at least one entry, otherwise
            // get(0) throws.
            FocusRequester stateRememberFocusRequester = (FocusRequester) focusRequesters.get(0);
            // Grid scroll state starting at item 0 with offset 0. It is shared by the right-pane
            // content and the left buttons' focus-scroll effect.
            LazyGridState actionController = LazyGridStateKt.rememberLazyGridState(0, 0, composer2, 0, 3);

            // The code's slot here is the state's selectedIndex (the row waiting for the focus).
            Integer slot = screenState.selectedIndex;
            // The non-short-circuit | matters. Each changed or changedInstance call reads and
            // stores a slot, so every one must run on every pass; || would skip some calls and
            // shift later slots.
            boolean f = composer2.changedInstance(screenState);
            f |= composer2.changedInstance(focusRequesters);
            boolean f2 = f | composer2.changedInstance(mappingViewModel);
            Object orCreateKt5 = composer2.rememberedValue();
            // A new body is built when the state, the requester list or the view model is a new
            // instance. A LaunchedEffect that is already running keeps its old body until its key
            // changes.
            if (f2 || orCreateKt5 == obj) {
                orCreateKt5 = new CellFocusRequestCoroutine(screenState, focusRequesters, mappingViewModel).block();
                composer2.updateRememberedValue(orCreateKt5);
            }
            // Keyed on selectedIndex. When it changes, say from 2 to 5, the running coroutine is
            // cancelled and the block starts again; null is also a valid key.
            EffectsKt.LaunchedEffect(slot, (Function2) orCreateKt5, composer2, 0);


            // The key is the selected device's id, or null when no device is selected. Picking
            // another controller or clearing the selection therefore restarts the effect.
            Integer valueOf = null;
            if (deviceDescriptor != null) {
                valueOf = Integer.valueOf(deviceDescriptor.id);
            }
            boolean stateChanged2 = composer2.changedInstance(screenState);
            boolean stateChanged3 = stateChanged2 | composer2.changed(stateRememberFocusRequester);
            Object orCreateKt6 = composer2.rememberedValue();

            if (stateChanged3 || orCreateKt6 == obj) {
                // The body gets the state and the first entry's requester, and is rebuilt when
                // either of them changes.
                orCreateKt6 = FocusRequestCoroutine.focusRequestBlock(screenState, stateRememberFocusRequester);
                composer2.updateRememberedValue(orCreateKt6);
            }
            EffectsKt.LaunchedEffect(valueOf, (Function2) orCreateKt6, composer2, 0);

            // Exactly one of the two back handlers is enabled at a time: this one while an input
            // is being captured (activeDefinition non-null), the next one otherwise. This handler
            // is a ValueFactory created only on first composition.
            boolean selectedSlot = activeDefinition != null;
            Object stateChanged = composer2.rememberedValue();
            if (stateChanged == obj) {
                stateChanged = new ValueFactory(25);
                composer2.updateRememberedValue(stateChanged);
            }
            BackHandlerKt.BackHandler(selectedSlot, (Function0) stateChanged, composer2, 48, 0);
            boolean isInGame = activeDefinition == null;


            boolean preGameConfig = composer2.changedInstance(screenState);
            // (i4 & 0x380) isolates onBack's three bits. They equal 256 only when changedInstance
            // saw a new onBack, so a new screenState or a new onBack rebuilds the handler.
            boolean valueChanged = preGameConfig | (i4 & 0x380) == 256;
            Object screenContext = composer2.rememberedValue();
            if (valueChanged || screenContext == obj) {
                // The handler is built from the state, onBack and the exit-dialog flag.
                screenContext = new DispatchTask3(screenState, onBack, stateRememberState, 16);
                composer2.updateRememberedValue(screenContext);
            }
            BackHandlerKt.BackHandler(isInGame, (Function0) screenContext, composer2, 0, 0);
            // Wraps activeDefinition in a State that is updated on every composition. The
            // long-running capture effect can then read the current value through it instead of a
            // value captured when the effect was built.
            final State stateRememberState11 = (MutableState) SnapshotStateKt.rememberUpdatedState(activeDefinition, composer2, 0);
            // counter is the effect's second key, so a new value restarts the capture effect even
            // when activeDefinition is unchanged.
            Long m = screenState.counter;
            boolean winX = composer2.changedInstance(screenState);
            boolean targetY = winX | (i4 & 0x1c00) == 2048;
            boolean menuTiles = targetY | composer2.changedInstance(focusManager);
            boolean menuTitle = menuTiles | composer2.changedInstance(mappingViewModel);
            boolean selectedY = menuTitle | composer2.changed(stateRememberState11);
            // Worked slot tests: onMappingSelected's bits (mask 0x1c00) equal 2048 when it
            // changed, onClearMapping's (0xe000) equal 16384, and onSaveAndStart's (0x70000) equal
            // 131072. Any of these, or a new state, focus manager, view model or State object,
            // rebuilds the effect body.
            boolean mappingBounds = selectedY | (i4 & 0xe000) == 16384 | (i4 & 0x70000) == 131072;
            Object stateChanged5 = composer2.rememberedValue();
            if (mappingBounds || stateChanged5 == obj) {
                stateChanged5 = ControllerMappingParts.inputMappingEffect(screenState, onMappingSelected, focusManager, headerCardFocusRequester, mappingViewModel, onClearMapping, onSaveAndStart, stateRememberState11);
                composer2.updateRememberedValue(stateChanged5);
            }

            // Restarts when either the captured input or the counter changes. The body receives
            // both callbacks, the focus manager, the card requester and the State wrapper.
            EffectsKt.LaunchedEffect(activeDefinition, m, (Function2) stateChanged5, composer2, 0);

            // The dialogs are composed in a fixed order: exit, delete, picker. Each false branch
            // still opens and closes an empty replace group, so both branches occupy a group at
            // this position.
            if ((Boolean) stateRememberState.getValue()) {
                composer2.startReplaceGroup(1038665491);
                // The standard DialogProperties arguments: dismiss on back press, dismiss on
                // outside click, and no platform default width.
                DialogProperties jc = new DialogProperties(true, true, false);

                Object dialogState = composer2.rememberedValue();
                if (dialogState == obj) {
                    // Dismiss request for the exit dialog, built once around the exit flag.
                    dialogState = new LambdaAdapter(stateRememberState, 27);
                    composer2.updateRememberedValue(dialogState);
                }
                // The confirm button gets onBack and the flag. The cancel button comes from
                // TvEditProfilesParts and receives only the flag. The trailing ints are
                // alertDialog's changed and default masks.
                ComposeWidgets.alertDialog((Function0) dialogState, ControllerMappingUi.lambda(1030046755, ControllerMappingParts.exitConfirmButton(onBack, stateRememberState), composer2), null, ControllerMappingUi.lambda(241239077, TvEditProfilesParts.cancelButton(stateRememberState), composer2), ControllerMappingParts.getExitDialogHeader(), ControllerMappingParts.getExitDialogBody(), null, 0L, 0L, 0L, 0L, jc, composer2, 1772598, 3072, 8084);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1039679532);
                composer2.endReplaceGroup();
            }
            if ((Boolean) stateRememberState2.getValue()) {
                composer2.startReplaceGroup(1039742214);
                // The confirm colour is the theme's error colour, read from the current colour
                // scheme on each pass.
                long bg = ControllerMappingParts.errorOf((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));

                DialogProperties jc2 = new DialogProperties(true, true, false);

                Object alertDialog = composer2.rememberedValue();
                if (alertDialog == obj) {
                    alertDialog = new LambdaAdapter(stateRememberState2, 23);
                    composer2.updateRememberedValue(alertDialog);
                }
                // Same dialog layout as the exit dialog. The confirm button gets onDeleteMapping,
                // the error colour and the delete flag.
                ComposeWidgets.alertDialog((Function0) alertDialog, ControllerMappingUi.lambda(2054319052, ControllerMappingParts.deleteConfirmButton(onDeleteMapping, bg, stateRememberState2), composer2), null, ControllerMappingUi.lambda(-75615410, TvEditProfilesParts.cancelButton(stateRememberState2), composer2), ControllerMappingParts.getDeleteDialogHeader(), ControllerMappingParts.getDeleteDialogBody(), null, 0L, 0L, 0L, 0L, jc2, composer2, 1772598, 3072, 8084);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1040855052);
                composer2.endReplaceGroup();
            }
            // The picker needs at least two controllers. For example, with one device and
            // pickerVisible true, the empty group is composed instead.
            if (screenState.pickerVisible && controllers.size() > 1) {
                composer2.startReplaceGroup(1040978060);

                DialogProperties jc3 = new DialogProperties(true, true, false);

                Object of = ControllerMappingUi.lambda(-1339580309, ControllerMappingParts.pickerDismissButton(onDone), composer2);
                Object b = ControllerMappingParts.getControllerPickerHeader();
                Object of2 = ControllerMappingUi.lambda(1925518128, ControllerMappingParts.controllerList(screenState, onSlotSelected), composer2);

                // onDone is both the dismiss request and the dismiss button's action. i4 >> 27 &
                // 0xe moves onDone's slot (bits 28–30) into alertDialog's first-parameter slot: a
                // changed onDone adds 536870912, which shifts to 4, so alertDialog sees its first
                // argument as changed.
                ComposeWidgets.alertDialog(onDone, of, null, null, b, of2, null, 0L, 0L, 0L, 0L, jc3, composer2, i4 >> 27 & 0xe | 0x1b0030, 3072, 8092);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1042460108);
                composer2.endReplaceGroup();
            }
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier is applied first, then fill-max-size, then the screen
            // background brush on a rectangle. fillSize is reused by many children below.
            Modifier gradientFill = ComposeBridges.background(modifier.then(fillSize), ControllerMappingParts.screenBackground(), RectangleShapeKt.getRectangleShape());

            // The root box's children are the two-pane row and, while an input is being captured,
            // the capture card laid over it.
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier combined2 = ComposedModifierKt.materializeModifier(composer2, gradientFill);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node emitted below follows the same order: startReusableNode, then createNode
            // on first insertion or useNode to reuse the existing node, then set the measure
            // policy, composition locals, key hash and modifier. Each one must be matched by an
            // endNode.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // The four setter functions are fetched once here and reused for every nested node in
            // this method.
            Function2 root3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer2, root3, measurePolicy);
            Function2 subcompositionView3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composer2, subcompositionView3, compositionLocalMap3);
            Integer hashKey3 = hashCode3;
            Function2 subcompositionContext3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composer2, subcompositionContext3, hashKey3);
                        Function2 init3 = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composer2, init3, combined2);

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Row that places the left and right panes side by side, aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap snapshotState = composer2.getCurrentCompositionLocalMap();
            Modifier combined3 = ComposedModifierKt.materializeModifier(composer2, fillSize);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeBridges.set(composer2, root3, rowMeasurePolicy);
            ComposeBridges.set(composer2, subcompositionView3, snapshotState);
            ComposeBridges.set(composer2, subcompositionContext3, Integer.valueOf(hashCode4));
            ComposeBridges.set(composer2, init3, combined3);

            // Left pane (weight 0.42)
            if (!(0.42f > 0.0f)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight must be positive and is clamped to Float.MAX_VALUE; true makes the pane
            // fill its share. With the right pane's 0.58, the left pane gets 0.42 / (0.42 + 0.58)
            // = 42% of the row width.
            Modifier weightElement = new LayoutWeightElement(0.42f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.42f, true);
            Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            Modifier combined4 = weightElement.then(fillHeight);
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);

            int hashCode5 = Long.hashCode(composer2.getCompositeKeyHashCode());

            CompositionLocalMap compositionLocalMap5 = composer2.getCurrentCompositionLocalMap();

            Modifier combined5 = ComposedModifierKt.materializeModifier(composer2, combined4);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeBridges.set(composer2, root3, measurePolicy2);
            ComposeBridges.set(composer2, subcompositionView3, compositionLocalMap5);
            ComposeBridges.set(composer2, subcompositionContext3, Integer.valueOf(hashCode5));
            ComposeBridges.set(composer2, init3, combined5);

            // Artwork box clipped to the shape from partialRoundedShape(24, 0). The clip keeps the
            // cropped image and both fades inside that outline.
            Modifier paddingClickableRipple = ClipKt.clip(fillSize, TvQrLoginBridges.partialRoundedShape(24.0f, 0.0f));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode6 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap snapshotState2 = composer2.getCurrentCompositionLocalMap();
            Modifier combined6 = ComposedModifierKt.materializeModifier(composer2, paddingClickableRipple);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeBridges.set(composer2, root3, boxMeasurePolicy);
            ComposeBridges.set(composer2, subcompositionView3, snapshotState2);
            ComposeBridges.set(composer2, subcompositionContext3, Integer.valueOf(hashCode6));
            ComposeBridges.set(composer2, init3, combined6);

            // Default thumbnail drawable, cropped to fill the box. The null content description
            // marks it as decorative for accessibility services.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_card_thumbnail_default, composer2, 0), null, fillSize, null, ContentScale.Companion.getCrop(), 0.0f, null, composer2, 25016, 104);

            // Two full-size boxes with the top and bottom fade brushes, drawn over the image in
            // that order.
            BoxKt.Box(ControllerMappingParts.brushBackground(fillSize, ControllerMappingParts.getTopFade()), composer2, 6);

            BoxKt.Box(ControllerMappingParts.brushBackground(fillSize, ControllerMappingParts.getBottomFade()), composer2, 6);


            // Closes the artwork box. The following column is its sibling in the left pane box, so
            // it is drawn over the artwork.
            composer2.endNode();

            // Column padded 40 and 36, with children spaced 20 apart. It holds the title, the
            // controller header and the two buttons.
            Modifier hdCircleButton = ComposeBridges.padding(fillSize, 40.0f, 36.0f);
            MeasurePolicy ripple = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(20.0f), Alignment.Companion.getStart(), composer2, 6);

            int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier combined = ComposedModifierKt.materializeModifier(composer2, hdCircleButton);

            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeBridges.set(composer2, root3, ripple);
            ComposeBridges.set(composer2, subcompositionView3, compositionLocalMap2);
            ComposeBridges.set(composer2, subcompositionContext3, Integer.valueOf(hashCode2));
            ComposeBridges.set(composer2, init3, combined);

            String title = ControllerMappingUi.string(R.string.activity_mapping, composer2);
            long white = ComposeBridges.white();
            ControllerMappingParts.headlineText(title, white, composer2, 0);
            boolean empty = controllers.isEmpty();
            Modifier.Companion companion = Modifier.Companion;
            // The header and buttons appear only when the device list is non-empty and a device is
            // selected; otherwise an empty group keeps the slot layout stable.
            if (!empty && deviceDescriptor != null) {
                composer2.startReplaceGroup(-201560975);

                // Prefer the stored controller name, then the system input device name
                String controllerName = deviceDescriptor.profile.displayName;
                if (StringsKt.isBlank(controllerName)) {
                    controllerName = null;
                }
                if (controllerName == null) {
                    // InputDevice.getDevice returns null for an id with no connected device, so
                    // the lookup falls through. For example, a blank stored name and a
                    // disconnected device end at the unknown-controller string.
                    InputDevice device1 = InputDevice.getDevice(deviceDescriptor.id);
                    if (device1 != null) {
                        controllerName = device1.getName();
                        if (controllerName == null || StringsKt.isBlank(controllerName)) {
                            controllerName = null;
                        }
                    } else {
                        controllerName = null;
                    }
                }
                // The empty group in the else branch mirrors the if branch, which reads composer
                // state for the string lookup.
                if (controllerName == null) {
                    composer2.startReplaceGroup(-6497206);
                    controllerName = ControllerMappingUi.string(R.string.button_mapping_unknown_controller, composer2);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-6502941);
                    composer2.endReplaceGroup();
                }
                ControllerHeader(controllerName, composer2, 0);

                Object bitFlags = composer2.rememberedValue();
                MutableInteractionSource bitFlagsMutableInteractionSource;
                if (bitFlags == obj) {
                    // Focus source for the reset button. collectIsFocusedAsState turns its focus
                    // events into a State of Boolean.
                    bitFlagsMutableInteractionSource = ComposeBridges.remembered(composer2, InteractionSourceKt.MutableInteractionSource());
                } else {
                    bitFlagsMutableInteractionSource = ((MutableInteractionSource) bitFlags);
                }

                State focused = FocusInteractionKt.collectIsFocusedAsState(bitFlagsMutableInteractionSource, composer2, 6);

                Modifier leftNavButtonFiller = SizeKt.fillMaxWidth(companion, 1.0f);
                float buttonHeight = iconSize;

                // Reset button: full width, 48 high, carrying headerButtonFocusRequester.
                Modifier combinedClickableModifier = FocusRequesterModifierKt.focusRequester(ComposeBridges.height(leftNavButtonFiller, buttonHeight), headerButtonFocusRequester);

                // Rebuilt when the state or the first entry's requester changes. The trailing 0
                // here and 1 on the delete button's call tell the two buttonFocusLinks calls
                // apart.
                boolean focusChanged = composer2.changedInstance(screenState);
                focusChanged |= composer2.changed(stateRememberFocusRequester);
                Object stateChangedCondition = composer2.rememberedValue();
                if (focusChanged || stateChangedCondition == obj) {
                    stateChangedCondition = ControllerMappingParts.buttonFocusLinks(screenState, saveButtonFocusRequester, stateRememberFocusRequester, 0);
                    composer2.updateRememberedValue(stateChangedCondition);
                }
                Modifier focusHandledModifier = FocusPropertiesKt.focusProperties(combinedClickableModifier, (Function1) stateChangedCondition);
                // The highlight uses the same 20-radius shape and the same interaction source as
                // the button, so it tracks that button's own focus.
                Modifier buttonModifier = ComposeBridges.focusHighlight(focusHandledModifier, bitFlagsMutableInteractionSource, cornerRadius20, composer2, 432);
                ColorScheme scheme = (ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme());
                // Filled with the theme's primary and on-primary colours; pressing it calls
                // onReset.
                ControllerMappingParts.filledButton(onReset, buttonModifier, cornerRadius20, ComposeBridges.primaryOf(scheme), ComposeBridges.onPrimaryOf(scheme), bitFlagsMutableInteractionSource, ControllerMappingParts.getResetButtonLabel(), composer2, 0);

                Object alignment2 = composer2.rememberedValue();
                MutableInteractionSource modifier2;
                if (alignment2 == obj) {
                    modifier2 = ComposeBridges.remembered(composer2, InteractionSourceKt.MutableInteractionSource());
                } else {
                    modifier2 = (MutableInteractionSource) alignment2;
                }

                // The delete button's focus state, tracked the same way.
                State procedure2 = FocusInteractionKt.collectIsFocusedAsState(modifier2, composer2, 6);

                // The current focus values are the effect's keys, so the scroll effect relaunches
                // whenever either button gains or loses focus. For example, reset becoming focused
                // turns firstFocused from false to true and restarts it.
                Boolean firstFocused = (Boolean) focused.getValue();
                Boolean secondFocused = (Boolean) procedure2.getValue();
                boolean stateChanged8 = composer2.changed(focused);
                stateChanged8 |= composer2.changed(procedure2);
                stateChanged8 |= composer2.changed(actionController);
                Object property = composer2.rememberedValue();
                if (stateChanged8 || property == obj) {
                    // The body gets the grid state and both State objects, so it reads current
                    // focus values rather than the booleans captured as keys.
                    property = ControllerMappingParts.focusScrollEffect(actionController, focused, procedure2);
                    composer2.updateRememberedValue(property);
                }
                EffectsKt.LaunchedEffect(firstFocused, secondFocused, (Function2) property, composer2, 0);

                Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                Modifier leftWeightedModifier = ComposeBridges.height(fillWidth, buttonHeight);
                Modifier buttonModifierWithHandler = FocusRequesterModifierKt.focusRequester(leftWeightedModifier, saveButtonFocusRequester);

                boolean keyTimestamp = composer2.changedInstance(screenState) | composer2.changed(stateRememberFocusRequester);
                Object providerState = composer2.rememberedValue();
                if (keyTimestamp || providerState == obj) {
                    // The delete button's links take the reset button's requester and the first
                    // entry's requester.
                    providerState = ControllerMappingParts.buttonFocusLinks(screenState, headerButtonFocusRequester, stateRememberFocusRequester, 1);
                    composer2.updateRememberedValue(providerState);
                }
                Modifier leftFinalModifier = FocusPropertiesKt.focusProperties(buttonModifierWithHandler, (Function1) providerState);

                Modifier paddedModifier = ComposeBridges.focusHighlight(leftFinalModifier, modifier2, cornerRadius20, composer2, 432);
                // Focus switches all three style values. With focus they are 3.0, white at 0.96
                // and black at 0.38; without focus they are 1.0, 0.86 and 0.30. They are passed to
                // outlinedButton as backgroundAlpha2, backgroundBrush2 and buttonBorder2.
                float backgroundAlpha2 = ((Boolean) procedure2.getValue()).booleanValue() ? 3.0f : 1.0f;

                long backgroundBrush2 = ((Boolean) procedure2.getValue()).booleanValue() ? ComposeBridges.copyAlpha(white, 0.96f) : ComposeBridges.copyAlpha(white, 0.86f);

                long buttonBorder2 = ((Boolean) procedure2.getValue()).booleanValue() ? ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.38f) : ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.3f);

                Object uiState = composer2.rememberedValue();
                if (uiState == obj) {
                    // Click handler built once around the delete flag. It needs no rebuilding
                    // because the flag's MutableState is itself remembered.
                    uiState = new LambdaAdapter(stateRememberState2, 26);
                    composer2.updateRememberedValue(uiState);
                }

                ControllerMappingParts.outlinedButton((Function0) uiState, paddedModifier, cornerRadius20, buttonBorder2, white, backgroundBrush2, backgroundAlpha2, modifier2, ControllerMappingParts.getDeleteButtonLabel(), composer2, 0);

                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-197377742);
                composer2.endReplaceGroup();
            }
            // Closes the column, then the left pane box.
            composer2.endNode();
            composer2.endNode();

            // Right pane (weight 0.58)
            if (!(0.58f > 0.0f)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // The right pane takes the remaining 58% under the same positive-weight rule, fills
            // the height, and is padded by 8, 36, 40 and 28.
            Modifier mapLocalState = new LayoutWeightElement(0.58f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.58f, true).then(fillHeight);
            Modifier menuItems2 = ComposeBridges.padding(mapLocalState, 8.0f, 36.0f, 40.0f, 28.0f);
            // Content lambda remembered under its key. It gets the state, the grid state, the view
            // model, the per-entry requesters and the reset button's requester.
            Object uiState2 = ControllerMappingUi.lambda(-470318378, new ScreenContentLambda2(screenState, actionController, mappingViewModel, focusRequesters, headerButtonFocusRequester, 3), composer2);

            ControllerMappingParts.constraintsBox(menuItems2, (Function3) uiState2, composer2, 48);
            // Closes the row. The capture card below is emitted afterwards as a direct child of
            // the root box, so it draws above both panes.
            composer2.endNode();
            if (activeDefinition != null) {
                composer2.startReplaceGroup(175977532);

                // Data for the card: the target label, icon and capture hint all come from
                // GamepadMappingViewModel's static lookups for the captured input.
                String s2 = ControllerMappingUi.string(GamepadMappingViewModel.getInputTargetTextRes(activeDefinition), composer2);
                int iconRes = GamepadMappingViewModel.getInputIconRes(activeDefinition);

                // The code's textRes here is the state's slot (the capture's seconds left).
                int errorMessage = screenState.slot;

                String preferenceKey = ControllerMappingUi.string(GamepadMappingViewModel.getCaptureHintRes(activeDefinition), composer2);
                String label = screenState.keyCombo;

                // Aligned top-start in the root box's scope, tied to the card requester, and made
                // focusable with the shared source, so focus can rest on the card during a
                // capture.
                Modifier buttonNavModifier = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(boxScope.align(fillSize, topStart), headerCardFocusRequester), true, vmModifierState);

                Object current2 = composer2.rememberedValue();
                // Click handler created once, on first composition, and passed to clickable with
                // the same interaction source.
                if (current2 == obj) {
                    current2 = new ValueFactory(25);
                    composer2.updateRememberedValue(current2);
                }
                Modifier hierarchy2 = ComposeBridges.clickable(buttonNavModifier, vmModifierState, null, (Function0) current2);

                // screenState.slot goes in as the int textRes parameter, and keyCombo as the
                // label.
                DeviceInfoRow(s2, iconRes, errorMessage, preferenceKey, label, hierarchy2, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(176828978);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            // Both branches assign restartModifier, so the restart lambda captures a definitely
            // assigned local.
            restartModifier = modifier;
        } else {
            composer2.skipToGroupEnd();
            restartModifier = modifier;
        }
        // endRestartGroup returns null when nothing read inside can invalidate this scope.
        // Otherwise the lambda runs MappingScreen again with the same arguments, and i | 1 sets
        // bit 0 so that run composes instead of skipping.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                MappingScreen(screenState, mappingViewModel, onBack, onMappingSelected, onClearMapping, onSaveAndStart, onReset, onDeleteMapping, onSlotSelected, onDone, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Full-area scrim (black at 0.72) that centres an info card 78% of the width, with elevation 8
     * and 20-radius corners. The card's content lambda receives the title, textRes, label, hint
     * and icon.
     */
    public static final void DeviceInfoRow(String title, int icon, int textRes, String hint, String label, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(-988594300);
        int flags = changedFlags | (composerH.changed(title) ? 4 : 2) | (composerH.changed(icon) ? 32 : 16) | (composerH.changed(textRes) ? 256 : 128) | (composerH.changed(hint) ? 2048 : 1024) | (composerH.changed(label) ? 16384 : 8192) | (composerH.changed(modifier) ? 131072 : 65536);
        // 0x12493 keeps the six parameter slots plus bit 0. 74898 is the same pattern with every
        // slot at its unchanged value and bit 0 clear, the only case in which the body may be
        // skipped.
        if (composerH.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            Shape shape = ComposeBridges.roundedShape(20.0f);
            long background = ComposeBridges.copyAlpha(TvQrLoginBridges.black(), 0.72f);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier.Companion companion = Modifier.Companion;
            // The scrim background comes first and the caller's modifier after it, so the caller's
            // alignment, focus and click modifiers act on the scrim box.
            Modifier backgroundModifier = ComposeBridges.background(companion, background, rectangle).then(modifier);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerH.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerH.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerH, backgroundModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerH.startReusableNode();
            if (composerH.getInserting()) {
                composerH.createNode(constructor);
            } else {
                composerH.useNode();
            }
            ComposeBridges.set(composerH, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeBridges.set(composerH, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            ComposeBridges.set(composerH, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeBridges.set(composerH, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier cardModifier = SizeKt.fillMaxWidth(companion, 0.78f);
            float elevation = 8.0f;
            ControllerMappingParts.infoCard(cardModifier, shape, ControllerMappingParts.surfaceHighestOf((ColorScheme) composerH.consume(ColorSchemeKt.getLocalColorScheme())), elevation, (Function3) ControllerMappingUi.lambda(572578245, ControllerMappingParts.infoRowContent(title, textRes, label, hint, icon), composerH), composerH, 0);
            composerH.endNode();
        } else {
            composerH.skipToGroupEnd();
        }
        // Same restart registration as in MappingScreen: the callback re-runs this function with
        // bit 0 set.
        ScopeUpdateScope endRestartGroup = composerH.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                DeviceInfoRow(title, icon, textRes, hint, label, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Bordered header: a 28-unit gamepad icon followed by a weighted column with the heading at
     * 78% white and the controller name.
     */
    public static final void ControllerHeader(String controllerName, Composer composer, int changedFlags) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(1106505575);
        int i2 = changedFlags | (composerH.changed(controllerName) ? 4 : 2);
        // (i2 & 3) equals 2 only when changed() stored the unchanged value 2 and bit 0 is clear. A
        // changed name adds 4, which this mask drops to 0, so the body runs.
        if (composerH.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Shape shape = ComposeBridges.roundedShape(14.0f);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierX = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0f), shape);
            long contentColor = ComposeBridges.white();
            // Applied in order: clip to 14 radius, white fill at 0.12, a 1-wide border at 0.35,
            // then padding of 16 and 12 inside the border.
            Modifier modifierY = ComposeBridges.padding(RecentGamesBridges.border(ComposeBridges.background(modifierX, ComposeBridges.copyAlpha(contentColor, 0.12f), shape), 1.0f, ComposeBridges.copyAlpha(contentColor, 0.35f), shape), 16.0f, 12.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicyA = RowKt.rowMeasurePolicy(TvQrLoginBridges.spacedBy(12.0f), verticalAlignment, composerH, 54);
            int iHashCode = Long.hashCode(composerH.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapC2 = composerH.getCurrentCompositionLocalMap();
            Modifier modifierE = ComposedModifierKt.materializeModifier(composerH, modifierY);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerH.startReusableNode();
            if (composerH.getInserting()) {
                composerH.createNode(constructor);
            } else {
                composerH.useNode();
            }
            Function2 root = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerH, root, rowMeasurePolicyA);
            Function2 subcompositionView = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerH, subcompositionView, compositionLocalMapC2);
            Integer hashKey = Integer.valueOf(iHashCode);
            Function2 subcompositionContext = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerH, subcompositionContext, hashKey);
            Function2 init = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerH, init, modifierE);
            ControllerMappingParts.gamepadIcon(ComposeBridges.size(companion, 28.0f), contentColor, composerH, 0);
            // Weight 1 gives the text column all the width left after the icon and the 12-unit
            // spacing.
            Modifier elementA = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerH, 0);
            int iHashCode2 = Long.hashCode(composerH.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapC3 = composerH.getCurrentCompositionLocalMap();
            Modifier modifierE2 = ComposedModifierKt.materializeModifier(composerH, elementA);
            composerH.startReusableNode();
            if (composerH.getInserting()) {
                composerH.createNode(constructor);
            } else {
                composerH.useNode();
            }
            ComposeBridges.set(composerH, root, columnPolicy);
            ComposeBridges.set(composerH, subcompositionView, compositionLocalMapC3);
            ComposeBridges.set(composerH, subcompositionContext, Integer.valueOf(iHashCode2));
            ComposeBridges.set(composerH, init, modifierE2);
            String heading = ControllerMappingUi.string(R.string.button_mapping_controller_heading, composerH);
            ControllerMappingParts.labelText(heading, ComposeBridges.copyAlpha(contentColor, 0.78f), composerH, 0);
            // The name in bold, two lines at most.
            ControllerMappingParts.titleText(controllerName, contentColor, composerH, 0);
            composerH.endNode();
            composerH.endNode();
        } else {
            composerH.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerH.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                ControllerHeader(controllerName, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Rounded 16 surface in the highest surface colour at 55% opacity, with no elevation and fixed
     * thumbnail content; only the modifier varies. No changed() check runs here, so skipping
     * depends entirely on the caller's bits.
     */
    public static final void ThumbnailImage(Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(1071352654);
        if (composerH.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ControllerMappingParts.mappingSurface(modifier, ComposeBridges.roundedShape(16.0f), ComposeBridges.copyAlpha(ControllerMappingParts.surfaceHighestOf((ColorScheme) composerH.consume(ColorSchemeKt.getLocalColorScheme())), 0.55f), 0.0f, ControllerMappingParts.getThumbnailContent(), composerH, 0);
        } else {
            composerH.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerH.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                ThumbnailImage(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One mapping row: a focusable, clickable surface at least 88 high that fills its cell and
     * shows the icon, title and bound button name. Confirm keys and clicks both call onClick.
     */
    public static final void MappingItem(String title, int icon, String buttonName, Function0 onClick, FocusRequester totalSelected, boolean assigned, FocusRequester totalItems, boolean compact, Composer composer, int changedFlags) {
        ComposerImpl composerH = (ComposerImpl) composer;
        composerH.startRestartGroup(-752488362);
        int iHashCode2 = changedFlags | (composerH.changed(title) ? 4 : 2) | (composerH.changed(icon) ? 32 : 16) | (composerH.changed(buttonName) ? 256 : 128) | (composerH.changedInstance(onClick) ? 2048 : 1024) | (composerH.changed(totalSelected) ? 16384 : 8192) | (composerH.changed(assigned) ? 131072 : 65536) | (composerH.changed(compact) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the parameter slots this call fills; 4793490 is that mask with
        // every checked slot unchanged and bit 0 clear, the only case in which the row may be
        // skipped.
        if (composerH.shouldExecute((0x492493 & iHashCode2) != 4793490, iHashCode2 & 1)) {
            Object obj = Composer.Companion.getEmpty();
            Object composerValueOrCreate = composerH.rememberedValue();
            if (composerValueOrCreate == obj) {
                composerValueOrCreate = ComposeBridges.remembered(composerH, InteractionSourceKt.MutableInteractionSource());
            }
            MutableInteractionSource composerValue = (MutableInteractionSource) composerValueOrCreate;
            Shape shape = ComposeBridges.roundedShape(14.0f);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierX = FocusRequesterModifierKt.focusRequester(TvQrLoginBridges.heightIn(SizeKt.fillMaxWidth(companion, 1.0f).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f)), 88.0f, 0.0f, 2), totalSelected);
            // assigned's slot (mask 0x70000) equals 131072 when the flag changed, so the
            // focus-properties lambda is rebuilt whenever assigned flips.
            boolean changedM6 = (iHashCode2 & 0x70000) == 131072;
            Object composerValueOrCreate2 = composerH.rememberedValue();
            if (changedM6 || composerValueOrCreate2 == obj) {
                composerValueOrCreate2 = ControllerMappingParts.rowFocusLinks(assigned, totalItems);
                composerH.updateRememberedValue(composerValueOrCreate2);
            }
            // Order matters: focusRequester and focusProperties come before focusable, so they
            // apply to this focus target. The key handler is added next, ahead of clickable.
            Modifier modifierA = FocusableKt.focusable(FocusPropertiesKt.focusProperties(modifierX, (Function1) composerValueOrCreate2), true, composerValue);
            boolean changedM7 = (iHashCode2 & 0x1c00) == 2048;
            Object composerValueOrCreate3 = composerH.rememberedValue();
            if (changedM7 || composerValueOrCreate3 == obj) {
                // Rebuilt when onClick's slot (mask 0x1c00) reads 2048, that is, a new onClick
                // instance, so the key handler calls the current callback.
                composerValueOrCreate3 = ControllerMappingParts.confirmKeys(onClick);
                composerH.updateRememberedValue(composerValueOrCreate3);
            }
            Modifier modifierK = ComposeBridges.clickable(KeyInputModifierKt.onKeyEvent(modifierA, (Function1) composerValueOrCreate3), composerValue, null, onClick);
            Modifier modifierO0;
            // Compact rows get no focus highlight. Both branches still open a replace group, so
            // the slot layout matches either way.
            if (compact) {
                composerH.startReplaceGroup(-1945147716);
                composerH.endReplaceGroup();
                modifierO0 = Modifier.Companion;
            } else {
                composerH.startReplaceGroup(-1945092629);
                modifierO0 = ComposeBridges.focusHighlight(companion, composerValue, shape, composerH, 54);
                composerH.endReplaceGroup();
            }
            // Surface at elevation 2 in the highest surface colour. Its content lambda draws the
            // icon, title and button name.
            ControllerMappingParts.mappingSurface(modifierK.then(modifierO0), shape, ControllerMappingParts.surfaceHighestOf((ColorScheme) composerH.consume(ColorSchemeKt.getLocalColorScheme())), 2.0f, (Function2) ControllerMappingUi.lambda(1453966408, ControllerMappingParts.mappingItemContent(icon, title, buttonName), composerH), composerH, 0);
        } else {
            composerH.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerH.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, f) -> {
                MappingItem(title, icon, buttonName, onClick, totalSelected, assigned, totalItems, compact, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // StringUtils.stringResource(id, c) / ComposableLambdaKt.composableLambda(key, block, c): the library's
    // stringResource and rememberComposableLambda.
    static String string(int id, Composer composer) {
        // Reads the string through the composer for the current configuration, so a configuration
        // change such as a new locale recomposes the caller.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * The key must be fixed and unique for each call site. It identifies the remembered wrapper,
     * which is reused across recompositions and updated with the latest block.
     */
    static Object lambda(int key, Object block, Composer composer) {
        // A block written in Kotlin (ControllerMappingParts) is already a composable lambda.
        if (block instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return block;
        }
        // Any other block is wrapped as a tracked lambda, so composables that invoke it recompose
        // when it is updated with a new block.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
