/*
 * Builds a TV profile-editing screen with Jetpack Compose: a full-screen backdrop box holding a
 * row with a list pane and a detail pane, then two confirmation dialogs that are composed only
 * while their remembered boolean flags are true. DialogContent reads two flags and five focus
 * requesters from the slot table in a fixed order. It picks the active requester from the UI state
 * and launches a selection effect keyed on whether the profile list is empty. The list pane gets
 * the selection callback and the active requester, the detail pane gets every requester and both
 * dialog flags, and each dialog's buttons get that dialog's flag and confirm callback.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/**
 * Composable buttons and the profile editing screen. Each function starts a restart group, either
 * runs or skips, ends the group, then registers a restart block that carries the same arguments.
 * Split: the TV's account profiles screen (DialogContent) is here; the buttons (AnimatedSwitch, LabeledCheckbox,
 * TextButton) wait in ComposeComponents.2.java.
 */
public abstract class ComposeComponents
{
    /**
     * Expects composer to be a ComposerImpl, since it is cast without a check, and changed to
     * carry the caller's per-parameter change bits. The body never reads modifier; it only reaches
     * the restart block when the body is skipped.
     */
    public static final void DialogContent(EditProfilesUiState state, final Function0 onDismissEdit, final Function1 onSelectItem, final Function0 onPaneAction, final Function0 onFirstConfirm, final Function0 onSecondConfirm, Modifier modifier, Composer composer, int changed) {
        // Each getClass call throws NullPointerException for a null argument, so a missing
        // callback fails here rather than later inside a pane or dialog.
        state.getClass();
        onDismissEdit.getClass();
        onSelectItem.getClass();
        onPaneAction.getClass();
        onFirstConfirm.getClass();
        onSecondConfirm.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(308911147);
        // Packs change information into three-bit slots: state uses bits 1-3, onDismissEdit bits
        // 4-6, and so on. Each slot gets its higher value (4, 32, 256...) when changedInstance
        // reports a new instance and its lower value (2, 16, 128...) when not. The constant
        // 1572864 sets fixed bits in the modifier slot.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(onDismissEdit) ? 32 : 16) | (impl.changedInstance(onSelectItem) ? 256 : 128) | (impl.changedInstance(onPaneAction) ? 2048 : 1024) | (impl.changedInstance(onFirstConfirm) ? 16384 : 8192) | (impl.changedInstance(onSecondConfirm) ? 131072 : 65536) | 1572864;

        Modifier resultModifier;
        // The body is skipped only when the masked bits equal 599186 and bit 0 is clear. Example:
        // all six instances unchanged, with changed adding nothing under the mask, gives
        // 2+16+128+1024+8192+65536 = 74898, plus bit 19 (524288) from the fixed modifier bits,
        // which totals 599186, so skipToGroupEnd runs. Any changed instance turns one slot's
        // 2-style bit into a 4-style bit and forces the body.
        if (impl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Remembered slots are read in a fixed order: second-dialog flag, first-dialog flag,
            // the five requesters, then the effect. An empty slot is filled on first composition,
            // and reordering these reads would pair stored values with the wrong variables.
            Object savedSecondDialog = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (savedSecondDialog == empty) {
                savedSecondDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(savedSecondDialog);
            }
            MutableState showSecondDialog = (MutableState) savedSecondDialog;
            Object savedFirstDialog = impl.rememberedValue();
            if (savedFirstDialog == empty) {
                savedFirstDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(savedFirstDialog);
            }
            MutableState showFirstDialog = (MutableState) savedFirstDialog;
            Object savedList = impl.rememberedValue();
            // Requesters come in slot order list, edit, add, idle, detail; an empty slot gets a
            // new FocusRequester through ComposeBridges.remembered, otherwise the stored instance
            // is reused.
            FocusRequester listHandler = (FocusRequester) (savedList == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : savedList);
            Object savedEdit = impl.rememberedValue();
            FocusRequester editHandler = (FocusRequester) (savedEdit == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : savedEdit);
            Object savedAdd = impl.rememberedValue();
            FocusRequester addHandler = (FocusRequester) (savedAdd == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : savedAdd);
            Object savedIdle = impl.rememberedValue();
            FocusRequester idleHandler = (FocusRequester) (savedIdle == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : savedIdle);
            Object savedDetail = impl.rememberedValue();
            FocusRequester detailHandler = (FocusRequester) (savedDetail == empty ? ComposeBridges.remembered(impl, new FocusRequester()) : savedDetail);
            // Hands onDismissEdit to BackHandler and forwards only that callback's change slot
            // (dirty & 112, bits 4-6).
            BackHandlerKt.BackHandler(false, onDismissEdit, impl, dirty & 112, 1);
            FocusRequester activeHandler;
            // A selected account takes priority over the unlink button; otherwise the idle handler is active (the
            // code's editedProfile / isAdding are the state's selectedProfile / showUnlinkButton).
            if (state.selectedProfile != null) {
                activeHandler = editHandler;
            } else {
                if (state.showUnlinkButton) {
                    activeHandler = addHandler;
                } else {
                    activeHandler = idleHandler;
                }
            }

            // LaunchedEffect restarts only when its key changes, so the selection effect is
            // relaunched when the profile list switches between empty and non-empty, not on every
            // new state.
            Boolean isEmpty = state.profiles.isEmpty() ? Boolean.TRUE : Boolean.FALSE;
            boolean stateChanged = impl.changedInstance(state);
            Object savedEffect = impl.rememberedValue();
            // A new SelectionEffect is built whenever state is a different instance, but a running
            // effect keeps the block it started with until isEmpty changes the key.
            if (stateChanged || savedEffect == empty) {
                savedEffect = new SelectionEffect(state, detailHandler, listHandler, null);
                impl.updateRememberedValue(savedEffect);
            }
            EffectsKt.LaunchedEffect(isEmpty, (Function2) savedEffect, impl, 0);
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The backdrop colour comes from TvEditProfilesParts.backdrop applied to the current
            // Material colour scheme, and it is painted with a rectangle shape over the full-size
            // box.
            Modifier backgroundModifier = ComposeBridges.background(fillSize, TvEditProfilesParts.backdrop(impl.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            Integer keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, backgroundModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits the box layout node. A new node is created only while the composer is
            // inserting; otherwise the existing node is reused. Its measure policy, composition
            // locals, key hash and modifier are then written into it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeBridges.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeBridges.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeBridges.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeBridges.set(impl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // The row is emitted the same way inside the still-open box, with start arrangement
            // and top alignment, and it fills the box.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), impl, 0);
            Integer rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, fillSize);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeBridges.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeBridges.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            ComposeBridges.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowKeyHash);
            ComposeBridges.set(impl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            // The panes split the row width by weight 0.42 to 0.58, so a 1000-pixel row gives the
            // list 420 and the detail pane 580 before its padding. A weight that is not positive
            // throws IllegalArgumentException, and a weight at or beyond Float.MAX_VALUE is capped
            // to it.
            float listWeight = 0.42f;
            if (!(listWeight > 0.0D)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            float cappedListWeight = listWeight;
            if (!(listWeight < Float.MAX_VALUE)) {
                cappedListWeight = Float.MAX_VALUE;
            }
            boolean fill = true;
            // With fill set to true, the pane takes its whole weighted share rather than shrinking
            // to its content.
            Modifier listModifier = new LayoutWeightElement(cappedListWeight, fill);
            Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            // The list pane fills the height and receives the profile state, the list requester,
            // the active requester picked above and onSelectItem.
            TvEditProfilesParts.paneBox(listModifier.then(fillHeight), (Function3) ComposableLambdaKt.rememberComposableLambda(814593259, true, new ListPaneContent(state, listHandler, activeHandler, onSelectItem, 2), impl, 54), impl, 48);
            if (!(0.58f > 0.0D)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            float detailWeight = 0.58f;
            if (!(0.58f < Float.MAX_VALUE)) {
                detailWeight = Float.MAX_VALUE;
            }
            boolean fillDetail = true;
            float endPadding = 40.0f;
            // The detail pane's weighted, full-height modifier is padded with 8, 36, 40 and 28.
            // Its content gets all five requesters, onPaneAction and both dialog flags.
            TvEditProfilesParts.paneBox(ComposeBridges.padding((new LayoutWeightElement(detailWeight, fillDetail)).then(fillHeight), 8.0f, 36.0f, endPadding, 28.0f), (Function3) ComposableLambdaKt.rememberComposableLambda(842136226, true, new DetailPaneContent(state, detailHandler, onPaneAction, editHandler, addHandler, idleHandler, listHandler, showFirstDialog, showSecondDialog), impl, 54), impl, 48);
            // The first endNode closes the row and the second closes the box, matching the two
            // startReusableNode calls in reverse order.
            impl.endNode();
            impl.endNode();
            // Each dialog branch sits in its own replace group, with a different key for shown and
            // hidden, so toggling a flag swaps that group's slots instead of reading ones laid
            // down by the other branch.
            if ((Boolean) showFirstDialog.getValue()) {
                impl.startReplaceGroup(-1329016731);
                // These DialogProperties let a back press or an outside tap dismiss the dialog,
                // and they turn off the platform default width.
                DialogProperties properties = new DialogProperties(true, true, false);
                // The dismiss listener is built once around showFirstDialog and reused on later
                // compositions.
                Object savedDismiss = impl.rememberedValue();
                if (savedDismiss == empty) {
                    savedDismiss = new ChangeListener(showFirstDialog, 18);
                    impl.updateRememberedValue(savedDismiss);
                }

                // The confirm button is built from onFirstConfirm, the flag and the unlink label,
                // with null for its colour. The cancel button only gets the flag.
                ComposeWidgets.alertDialog((Function0) savedDismiss, ComposableLambdaKt.rememberComposableLambda(2055164094, true, TvEditProfilesParts.confirmButton(onFirstConfirm, showFirstDialog, R.string.edit_profiles_unlink, null), impl, 54), null, ComposableLambdaKt.rememberComposableLambda(1200624636, true, TvEditProfilesParts.cancelButton(showFirstDialog), impl, 54), TvEditProfilesParts.getFirstDialogTitle(), TvEditProfilesParts.getFirstDialogText(), null, 0L, 0L, 0L, 0L, properties, impl, 1772598, 3072, 8084);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1328040169);
                impl.endReplaceGroup();
            }
            if ((Boolean) showSecondDialog.getValue()) {
                impl.startReplaceGroup(-1327976216);
                // Unlike the first dialog, the delete confirmation passes the colour scheme's
                // primary colour to its confirm button.
                long highlight = ComposeBridges.primaryOf(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                DialogProperties properties = new DialogProperties(true, true, false);
                Object savedDismiss = impl.rememberedValue();
                if (savedDismiss == empty) {
                    savedDismiss = new ChangeListener(showSecondDialog, 19);
                    impl.updateRememberedValue(savedDismiss);
                }

                ComposeWidgets.alertDialog((Function0) savedDismiss, ComposableLambdaKt.rememberComposableLambda(-45687883, true, TvEditProfilesParts.confirmButton(onSecondConfirm, showSecondDialog, R.string.edit_profiles_delete, highlight), impl, 54), null, ComposableLambdaKt.rememberComposableLambda(-919353485, true, TvEditProfilesParts.cancelButton(showSecondDialog), impl, 54), TvEditProfilesParts.getSecondDialogTitle(), TvEditProfilesParts.getSecondDialogText(), null, 0L, 0L, 0L, 0L, properties, impl, 1772598, 3072, 8084);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1326854729);
                impl.endReplaceGroup();
            }
            // The modifier stored in the restart block is Modifier.Companion after a run and the
            // caller's modifier after a skip.
            resultModifier = Modifier.Companion;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the group can recompose. Otherwise the
        // scope gets a ChipLayoutContent carrying the same arguments and the original changed bits
        // for later restarts.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipLayoutContent(state, onDismissEdit, onSelectItem, onPaneAction, onFirstConfirm, onSecondConfirm, resultModifier, changed, 1));
        }
    }
}
