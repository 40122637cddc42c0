package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.bellarex.psplay.preference.cutout.CutoutLayoutModel;
import com.bellarex.psplay.preference.cutout.CutoutPairModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

import psplay.grill.com.R;

/**
 * Every member here is static, so callers use the class only as a holder of functions and no
 * instance state is involved.
 */
public abstract class AppUtils2 {
    /**
     * Returns f2 only when it is a real number. Math.abs of NaN or of either infinity fails the <=
     * Float.MAX_VALUE test, so those and null all give null. Example: 0.25F comes back unchanged
     * and Float.POSITIVE_INFINITY gives null. Callers read the null as "value missing" and then
     * drop the entry or use a default.
     */
    public static Float finiteOrNull(Float f2) {
        if (f2 != null) {
            if (Math.abs(f2.floatValue()) <= Float.MAX_VALUE) {
                return f2;
            }
        }
        return null;
    }

    /**
     * Returns null when layout is null or, without fallback, when its id or name cannot be used.
     * With fallback set, the model's id and name are never read: the id becomes "standard" and the
     * name null, while the cutouts and template are still taken from layout. The returned cutout
     * list may be empty but is never null.
     */
    public static CutoutLayout buildCutoutConfig(CutoutLayoutModel layout, boolean fallback) {
        // Holds the CutoutMode whose name matches the template. It starts null, so a missing or
        // unknown template ends as CutoutMode.DEFAULT.
        Object template = null;
        if (layout != null) {
            String id;
            String name;
            if (fallback) {
                id = "standard";
                name = null;
            } else {
                String rawId = layout.getId();
                if (rawId == null) {
                    return null;
                }
                // Trimming comes before the checks, so "  off " is rejected as "off" and a blank
                // id is rejected as empty. The comparison with "off" is case-sensitive, so "OFF"
                // stays a valid id.
                id = StringsKt.trim(rawId).toString();
                if (id == null) {
                    return null;
                }
                if (id.length() <= 0 || id.equals("off")) {
                    id = null;
                }
                if (id == null) {
                    return null;
                }
                String rawName = layout.getName();
                if (rawName == null) {
                    return null;
                }
                // Blanks are trimmed before the 15-character cut, so leading spaces never use up
                // part of the name. A name made only of blanks ends up empty and rejects the
                // layout.
                String trimmedName = StringsKt.trim(rawName).toString();
                if (trimmedName == null) {
                    return null;
                }
                // The name is cut to 15 characters, and an empty result rejects the layout.
                name = StringsKt.take(trimmedName, 15);
                if (name.length() <= 0) {
                    name = null;
                }
                if (name == null) {
                    return null;
                }
            }
            Iterable cutouts = layout.getCutouts();
            // A missing cutout list is read as Collections.emptyList().
            Iterable source = cutouts == null ? Collections.emptyList() : cutouts;
            ArrayList pairs = new ArrayList<>();
            // Each entry either becomes a CropShape or is skipped by leaving pair null. A bad
            // entry never makes the whole layout fail.
            for (CutoutPairModel pairModel : (Iterable<CutoutPairModel>) source) {
                CropShape pair;
                if (pairModel != null) {
                    Integer n = pairModel.getN();
                    if (n != null) {
                        int index = n;
                        // Only slot numbers 1 to 5 are kept; 0, negative numbers and 6 or more
                        // drop the entry.
                        if (1 <= index && index < 6) {
                            Float sx = pairModel.getSx();
                            Float sy = pairModel.getSy();
                            Float sw = pairModel.getSw();
                            Float sh = pairModel.getSh();
                            // All four of sx, sy, sw and sh must pass finiteOrNull. If any of them
                            // is null, NaN or infinite, rect stays null and the entry is dropped
                            // rather than given defaults.
                            Float finiteX = finiteOrNull(sx);
                            float dy = 0.0F;
                            NormRect rect;
                            if (finiteX != null) {
                                float x = finiteX;
                                Float finiteY = finiteOrNull(sy);
                                if (finiteY != null) {
                                    float y = finiteY;
                                    Float finiteW = finiteOrNull(sw);
                                    if (finiteW != null) {
                                        // Width and height are clamped to 0.005..1, so a zero or
                                        // negative size becomes 0.005 and an oversized one becomes
                                        // 1. Example: sw 0 gives 0.005 and sw 1.8 gives 1.
                                        float width = RangesKt.coerceIn((float) finiteW, 0.005F, 1.0F);
                                        Float finiteH = finiteOrNull(sh);
                                        if (finiteH != null) {
                                            float height = RangesKt.coerceIn((float) finiteH, 0.005F, 1.0F);
                                            // Position is clamped after size so the rectangle
                                            // stays inside the unit square. Because the size is at
                                            // most 1, 1 - width is never negative, so coerceIn
                                            // always gets a valid range and cannot throw. Example:
                                            // sx 0.9 with width 0.3 gives left = coerceIn(0.9, 0,
                                            // 0.7) = 0.7, and the right edge is exactly 1.0.
                                            float left = RangesKt.coerceIn(x, 0.0F, 1.0F - width);
                                            float top = RangesKt.coerceIn(y, 0.0F, 1.0F - height);
                                            rect = new NormRect(left, top, width, height);
                                        } else {
                                            rect = null;
                                        }
                                    } else {
                                        rect = null;
                                    }
                                } else {
                                    rect = null;
                                }
                            } else {
                                rect = null;
                            }
                            // dw, dx and dy are read only for entries whose rectangle is valid.
                            // Bad offsets never drop an entry; they are replaced by defaults.
                            if (rect != null) {
                                Float finiteDw = finiteOrNull(pairModel.getDw());
                                // Missing or non-finite offsets default to dw 0.33333334 (1/3 as a
                                // float), dx 0 and dy 0. Values that are present are clamped
                                // to 0.02 to 1 for dw and 0 to 1 for dx and dy.
                                float dw = finiteDw != null ? RangesKt.coerceIn(finiteDw.floatValue(), 0.02F, 1.0F) : 0.33333334F;
                                Float finiteDx = finiteOrNull(pairModel.getDx());
                                float dx = finiteDx != null ? RangesKt.coerceIn(finiteDx.floatValue(), 0.0F, 1.0F) : 0.0F;
                                Float finiteDy = finiteOrNull(pairModel.getDy());
                                if (finiteDy != null) {
                                    dy = RangesKt.coerceIn((float) finiteDy, 0.0F, 1.0F);
                                }
                                // ShapeTemplate takes dx, dy, dw in that order, not the dw, dx, dy
                                // order they are read in. Keep this order when editing.
                                ShapeTemplate offset = new ShapeTemplate(dx, dy, dw);
                                String shape = pairModel.getShape();
                                // Takes the first ShapeType whose name matches the shape, ignoring
                                // case. If none matches, RECT is used.
                                Iterator shapes = ShapeType.entries.iterator();
                                Object candidate;
                                // The do-while trims shape again on each pass and compares it
                                // ignoring case. A null shape is compared with null, which never
                                // equals a name, so the loop runs out and candidate ends null.
                                // Example: " rect " matches RECT.
                                do {
                                    if (!shapes.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = shapes.next();
                                } while (!StringsKt.equals(((ShapeType) candidate).name(), shape != null ? StringsKt.trim(shape).toString() : null,
                                        true));
                                ShapeType shapeType = (ShapeType) candidate;
                                if (shapeType == null) {
                                    shapeType = ShapeType.RECT;
                                }
                                // CropShape receives the checked slot number together with the
                                // shape, rectangle and offsets. Entries are only collected here;
                                // duplicates, ordering and the count limit are handled after the
                                // loop.
                                pair = new CropShape(index, shapeType, rect, offset);
                            } else {
                                pair = null;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // Keeps the first CropShape for each id in input order. HashSet.add returns false for
            // a repeat, so later entries with that id are dropped before sorting. Example: ids 3,
            // 1, 3 keep the first 3 and the 1.
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            int size = pairs.size();
            int i = 0;
            while (i < size) {
                Object pair = pairs.get(i);
                i++;
                if (seen.add(((CropShape) pair).id)) {
                    unique.add(pair);
                }
            }
            // Sorted by id, then cut to the first five.
            List trimmed = CollectionsKt.take(CollectionsKt.sortedWith(unique, new SortComparator(13)), 5);
            String templateStr = layout.getTemplate();
            // Matches the template the same way as shapes, trimmed and ignoring case, but stops at
            // the first hit. A null or unknown template falls back to DEFAULT below.
            Iterator modes = CutoutMode.entries.iterator();
            while (modes.hasNext()) {
                Object next;
                Object current = next = modes.next();
                if (StringsKt.equals(((CutoutMode) next).name(), templateStr != null ? StringsKt.trim(templateStr).toString() : null, true)) {
                    template = current;
                    break;
                }
            }
            CutoutMode found = (CutoutMode) template;
            CutoutMode mode = found == null ? CutoutMode.DEFAULT : found;
            // Built even when no cutout survived, so a layout with only an id, a name and a mode
            // is still returned.
            return new CutoutLayout(id, name, mode, trimmed);
        }
        // Reached only when layout itself is null.
        return null;
    }

    // The gamepad settings screens (the settings nav graph's routes shown by SettingsRouteScreen 4, 6, 7, 9, 11, 12, 18
    // and 19) and their frame, moved from AppUtils2.2.java.

    /**
     * Settings screen for ActionButtonViewModel: SettingsScaffold content plus a reset
     * confirmation dialog driven by showResetDialog. The body runs only when shouldExecute allows it from the
     * change bits; otherwise skipToGroupEnd() is called.
     */
    public static final void ResetButtonSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // Starts a restart group keyed to this call site. endRestartGroup below must run on every
        // path, including the skip branch, or the slot table is left unbalanced.
        $composer.startRestartGroup(-485489956);
        int dirty;
        // Bits 1 to 3 of n describe function0. When the caller left them 0, changedInstance(function0) decides:
        // 4 if it reports a change, 2 if not.
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        // The first argument asks whether the body must run. With n 0 and an unchanged function0,
        // dirty is 2 and (2 & 3) == 2, so the call may skip. A changed function0 gives dirty 4 and
        // (4 & 3) = 0, so the body runs. dirty & 1 is the force bit that the restart lambda sets
        // through n | 1.
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Context and the reset message are read on every pass because the confirm action
            // captures both and is rebuilt when either changes.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            // For the same owner the store hands back the same instance on each pass. So
            // changedInstance(viewModel) below stays false in normal recompositions and the
            // remembered actions are reused.
            ActionButtonViewModel viewModel = (ActionButtonViewModel) sectionViewModel(ActionButtonViewModel.class, $composer);
            // The State object is passed on rather than its value, so reads of new flow values
            // happen inside the content lambda that uses them.
            State settingsState = rememberStateFlowValue(viewModel.settingsFlow, $composer);
            // rememberedValue() returns the empty marker for an empty slot. The value stored with
            // updateRememberedValue is returned in later passes, so showResetDialog survives recomposition.
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Structural equality means that setting the same Boolean again is not treated as
                // a change.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            // The first flag term moves function0's change bits from this method's slot 0 (mask
            // 0xe) to SettingsScaffold's slot 1 (mask 0x70), so dirty 4 becomes 32. The constant
            // 0x180 fills the content slot. SettingsScaffold therefore skips its own
            // changedInstance check for the lambda, and the 0x80 bit inside that constant reads as
            // unchanged in its skip test.
            SettingsScaffold(R.string.actionButtonSettingsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(1456177833, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 13), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            // Reading the flag here subscribes this group, so setting showResetDialog anywhere
            // recomposes the section and toggles the dialog.
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            // The dismiss callback captures only the remembered showResetDialog, which keeps the
            // same identity, so it is created once with no invalidation keys.
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            // The non-short-circuit | makes all three checks run on every pass. Each changed call
            // reads and stores its own slot, so skipping one with || would shift every later slot.
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            // A new TaskAction replaces the remembered one whenever the view model, context or
            // message changed, so confirming never uses a stale context or text.
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 13);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            // Called on every pass, whether the flag read above is true or false.
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            // Nothing changed and nothing forced a run, so the group's previous output is kept.
            $composer.skipToGroupEnd();
        }
        // The scope is null when this pass read no state that could invalidate the group.
        // Otherwise the lambda reruns the section with n | 1, whose force bit keeps shouldExecute
        // from skipping.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ResetButtonSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Analog stick screen; mainStick picks the main or second stick's title and view model. Unlike
     * its siblings it always checks function0 (slot 1: 32 changed, 16 unchanged) and takes slot 0
     * only from n as passed. With n 0, the skip test therefore sees 16 or 0 after masking, never
     * 18, and the body runs.
     */
    public static final void AnalogSettingsSection(int n, Composer composer, Function0 function0, boolean mainStick) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1012026844);
        int dirty = n | ($composer.changedInstance(function0) ? 32 : 16);
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            // The factory needs an Application, so the application context is taken and cast. The
            // cast throws ClassCastException if that context is not an Application.
            Context applicationContext = context.getApplicationContext();
            Application application = (Application) applicationContext;
            // The key is "analog_true" or "analog_false", so each stick keeps its own view-model
            // instance in the same store instead of both sharing the first one created.
            String key = "analog_" + mainStick;
            AnalogSettingsViewModelFactory factory = new AnalogSettingsViewModelFactory(application, mainStick);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // The factory is used only when the store holds no instance under this key yet. On
            // later passes the stored instance is returned and the new factory object goes unused.
            AnalogSettingsViewModel viewModel = (AnalogSettingsViewModel) ViewModelKt.viewModel(
                    Reflection.getOrCreateKotlinClass(AnalogSettingsViewModel.class), owner, key, factory, extras, $composer, 0, 0);
            State settingsState = rememberStateFlowValue(viewModel.settingsFlow, $composer);
            // Remembered slots are read in call order, so these rememberedValue blocks must keep
            // their order and must not become conditional.
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Feature availability is checked once per composition and then kept. A later
                // change is not seen until the section leaves and re-enters the composition.
                remembered = AppUtils3.isFeatureAvailable(context);
                $composer.updateRememberedValue(remembered);
            }
            boolean featureAvailable = (Boolean) remembered;
            Object rememberedDialog = $composer.rememberedValue();
            if (rememberedDialog == empty) {
                // A separate Boolean state for the reset dialog. It occupies the slot after the
                // feature flag and starts false.
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedDialog);
            }
            MutableState showResetDialog = (MutableState) rememberedDialog;
            Object rememberedOpen = $composer.rememberedValue();
            if (rememberedOpen == empty) {
                // openDialog holds the key of the list dialog to show, or null. "input_mode" is
                // the only key this section checks.
                rememberedOpen = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedOpen);
            }
            MutableState openDialog = (MutableState) rememberedOpen;
            // Labels and values are two arrays kept side by side. OptionsFormArgs takes values
            // before labels, while listDialog below takes labels before values.
            String[] inputModeLabels = StringResources_androidKt.stringArrayResource(R.array.input_mode_list_preference, $composer, 0);
            String[] inputModeValues = StringResources_androidKt.stringArrayResource(R.array.input_mode_list_preference_values, $composer, 0);
            int title = mainStick ? R.string.mainAnalogSettingsTitle : R.string.secondAnalogSettingsTitle;
            OptionsFormArgs content = new OptionsFormArgs(featureAvailable, inputModeValues, inputModeLabels, viewModel, settingsState,
                    openDialog, showResetDialog);
            State currentSettings = settingsState;
            // function0's bits are already in slot 1 here, so dirty & 0x70 passes them without the
            // 3-bit shift the other sections use.
            SettingsScaffold(title, function0, ComposableLambdaKt.rememberComposableLambda(-1675214409, true, content, $composer, 54), $composer, dirty & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                confirm = new TaskAction(viewModel, context, resetMessage, showResetDialog, 3);
                $composer.updateRememberedValue(confirm);
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
            // Intrinsics.areEqual accepts null, so a null openDialog simply shows no dialog.
            if (Intrinsics.areEqual((String) openDialog.getValue(), "input_mode")) {
                // Each branch opens its own replace group with a distinct key. Switching between
                // the dialog and no dialog then replaces that part of the slot table instead of
                // misreading it.
                $composer.startReplaceGroup(1385677087);
                String dialogTitle = StringResources_androidKt.stringResource(R.string.inputModeDialogTitle, $composer, 0);
                String currentValue = ((AnalogStickSettings) currentSettings.getValue()).inputMode.toString();
                Object closeDialog = $composer.rememberedValue();
                if (closeDialog == empty) {
                    // The close callback captures only openDialog, so it is built once.
                    closeDialog = new SettingDefaultSupplier(openDialog, 14);
                    $composer.updateRememberedValue(closeDialog);
                }
                Function0 onCloseDialog = (Function0) closeDialog;
                boolean viewModelChanged = $composer.changedInstance(viewModel);
                Object select = $composer.rememberedValue();
                if (viewModelChanged || select == empty) {
                    // The select callback is rebuilt when the view-model instance changes, so it
                    // never writes to a view model that has been replaced.
                    select = new FlowCollectorAdapter(13, viewModel, openDialog);
                    $composer.updateRememberedValue(select);
                }
                SettingsRows.listDialog(dialogTitle, inputModeLabels, inputModeValues, currentValue, onCloseDialog, (Function1) select, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1386075902);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                // The restart lambda passes the same mainStick and function0, so a forced rerun
                // rebuilds the same stick's screen.
                AnalogSettingsSection(RecomposeScopeImplKt.updateChangedFlags(n | 1), c, function0, mainStick);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as ResetButtonSection, for PsButtonsViewModel and its stateFlow.
     */
    public static final void PsButtonsSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1241891537);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        // Same skip test as ResetButtonSection. This section differs only in its view model, flow,
        // title, group keys and the two trailing ints.
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            PsButtonsViewModel viewModel = (PsButtonsViewModel) sectionViewModel(PsButtonsViewModel.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.stateFlow, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            // rememberComposableLambda keeps one lambda object per key in the slot table and
            // updates its captured DispatchingLambda on each pass, so SettingsScaffold sees a
            // stable instance.
            SettingsScaffold(R.string.psButtonsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(-1847612548, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 7), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                // Only the view model and the trailing int differ from the other sections' reset
                // actions. The dialog flag, context and message are wired the same way.
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 5);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                PsButtonsSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as ResetButtonSection, for the touch settings' view model (GamepadSettingsViewModel2, named TouchSettingsViewModel there) and its touchModeFlow.
     */
    public static final void TouchSettingsSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-635215903);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            GamepadSettingsViewModel2 viewModel = (GamepadSettingsViewModel2) sectionViewModel(GamepadSettingsViewModel2.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.touchModeFlow, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            // The content lambda's trailing 10 is the same number the TaskAction below receives.
            SettingsScaffold(R.string.touchSettingsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(-735290188, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 10), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 10);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                TouchSettingsSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Orientation screen with two list dialogs, streaming orientation and orientation type, chosen
     * by the "streaming" or "orientation" key in openDialog. Its content lambda receives the
     * arrays, the state and both flags but no view model; only the select handlers built here get
     * the view model.
     */
    public static final void OrientationSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(512722352);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            OrientationViewModel viewModel = (OrientationViewModel) sectionViewModel(OrientationViewModel.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.orientationFlow, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            // Shared by both list dialogs. Since it holds one key at a time, at most one of them
            // is shown.
            Object rememberedOpen = $composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedOpen);
            }
            MutableState openDialog = (MutableState) rememberedOpen;
            // Four label and value arrays are read on every pass and shared between the content
            // lambda and the two dialogs.
            String[] streamingLabels = StringResources_androidKt.stringArrayResource(R.array.streaming_orientation_type_list_preference, $composer, 0);
            String[] streamingValues = StringResources_androidKt.stringArrayResource(R.array.streaming_orientation_type_list_preference_values, $composer, 0);
            String[] orientationLabels = StringResources_androidKt.stringArrayResource(R.array.orientation_type_list_preference, $composer, 0);
            String[] orientationValues = StringResources_androidKt.stringArrayResource(R.array.orientation_type_list_preference_values, $composer, 0);
            SettingsScaffold(R.string.orientationSettingsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(-1364305853, true, new OrientationSettingsContent(streamingValues, streamingLabels, orientationValues,
                            orientationLabels, settingsState, openDialog, showResetDialog), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 7);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
            if (Intrinsics.areEqual((String) openDialog.getValue(), "streaming")) {
                $composer.startReplaceGroup(1610631605);
                String dialogTitle = StringResources_androidKt.stringResource(R.string.streamingOrientationTypeTitle, $composer, 0);
                // Read from the collected state during this pass, so the dialog starts from the
                // latest stored setting.
                String currentValue = ((OrientationSettings) settingsState.getValue()).streamingOrientationType.toString();
                Object closeDialog = $composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new SettingDefaultSupplier(openDialog, 25);
                    $composer.updateRememberedValue(closeDialog);
                }
                Function0 onCloseDialog = (Function0) closeDialog;
                boolean viewModelChanged = $composer.changedInstance(viewModel);
                Object select = $composer.rememberedValue();
                if (viewModelChanged || select == empty) {
                    // The trailing 0 here and 1 in the orientation branch are the only difference
                    // between the two select handlers. Both capture the view model and openDialog.
                    select = new StreamingOrientationHandler(viewModel, openDialog, 0);
                    $composer.updateRememberedValue(select);
                }
                SettingsRows.listDialog(dialogTitle, streamingLabels, streamingValues, currentValue, onCloseDialog, (Function1) select, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1611090002);
                $composer.endReplaceGroup();
            }
            // Checked separately from the streaming branch with its own replace groups, so both
            // groups keep fixed positions whichever dialog is open.
            if (Intrinsics.areEqual((String) openDialog.getValue(), "orientation")) {
                $composer.startReplaceGroup(1611137711);
                String dialogTitle = StringResources_androidKt.stringResource(R.string.orientationTypeDialogTitle, $composer, 0);
                String currentValue = ((OrientationSettings) settingsState.getValue()).orientationType.toString();
                Object closeDialog = $composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new SettingDefaultSupplier(openDialog, 26);
                    $composer.updateRememberedValue(closeDialog);
                }
                Function0 onCloseDialog = (Function0) closeDialog;
                boolean viewModelChanged = $composer.changedInstance(viewModel);
                Object select = $composer.rememberedValue();
                if (viewModelChanged || select == empty) {
                    select = new StreamingOrientationHandler(viewModel, openDialog, 1);
                    $composer.updateRememberedValue(select);
                }
                SettingsRows.listDialog(dialogTitle, orientationLabels, orientationValues, currentValue, onCloseDialog, (Function1) select, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1611571122);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                OrientationSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as ResetButtonSection, for the touch pad's view model (PreferenceOwner) and its stateFlow.
     */
    public static final void TouchpadSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1617798768);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        // Fetched by class with no key, like the other single-screen sections. Any caller asking
        // this owner for PreferenceOwner gets the same instance.
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            PreferenceOwner viewModel = (PreferenceOwner) sectionViewModel(PreferenceOwner.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.stateFlow, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            SettingsScaffold(R.string.touchpadTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(1012077757, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 6), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 4);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                TouchpadSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Motion sensor screen. Besides the reset flag, it remembers whether the device has motion
     * sensors and passes that flag and a warning text into MotionSettingsContent, together with
     * the view model and state.
     */
    public static final void MotionSensorSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1229603884);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            GamepadSettingsViewModel viewModel = (GamepadSettingsViewModel) sectionViewModel(GamepadSettingsViewModel.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.stateHolder, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            Object rememberedSensors = $composer.rememberedValue();
            if (rememberedSensors == empty) {
                // Checked once per composition, like the analog screen's feature flag, and kept in
                // its own slot after the reset flag.
                rememberedSensors = AppUtils3.hasMotionSensors(context);
                $composer.updateRememberedValue(rememberedSensors);
            }
            boolean hasSensors = (Boolean) rememberedSensors;
            String warning = StringResources_androidKt.stringResource(R.string.motionSensorWarning, $composer, 0);
            SettingsScaffold(R.string.motionSensorSettingsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(712063905, true, new MotionSettingsContent(hasSensors, warning, viewModel, settingsState, showResetDialog), $composer, 54),
                    $composer, dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 9);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                MotionSensorSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as ResetButtonSection, for MenuButtonViewModel and its menuButtonFlow.
     */
    public static final void MenuButtonsSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-269173037);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            MenuButtonViewModel viewModel = (MenuButtonViewModel) sectionViewModel(MenuButtonViewModel.class, $composer);
            // Collected with the lifecycle, so the state stops updating while the screen is below
            // STARTED and resumes from the flow's current value.
            State settingsState = rememberStateFlowValue(viewModel.menuButtonFlow, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            SettingsScaffold(R.string.menuButtonsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(1748487648, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 5), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 2);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                MenuButtonsSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as ResetButtonSection, for ShoulderButtonViewModel and its shoulderButtonFlow.
     */
    public static final void ShoulderButtonsSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1048016690);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            ShoulderButtonViewModel viewModel = (ShoulderButtonViewModel) sectionViewModel(ShoulderButtonViewModel.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.shoulderButtonFlow, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            // Only the title, the lambda key and DispatchingLambda's 8 differ from the other
            // content lambdas; the flag bits are built the same way.
            SettingsScaffold(R.string.shoulderButtonsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(-1320011841, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 8), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 6);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ShoulderButtonsSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as ResetButtonSection, for VolumeButtonViewModel and its vibrationUi.
     */
    public static final void VolumeButtonsSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(282909816);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            VolumeButtonViewModel viewModel = (VolumeButtonViewModel) sectionViewModel(VolumeButtonViewModel.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.vibrationUi, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            // The state collected from vibrationUi goes only into this content lambda; the dialog
            // code below does not read it.
            SettingsScaffold(R.string.volumeButtonsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(-2070389691, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 12), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 12);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                VolumeButtonsSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Digital settings screen for GamepadViewModel, fed from its liveState flow, with the same
     * reset-dialog wiring as ResetButtonSection.
     */
    public static final void DigitalSettingsSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-2094101079);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            GamepadViewModel viewModel = (GamepadViewModel) sectionViewModel(GamepadViewModel.class, $composer);
            // Collected like the other flows, so the rows see the latest value while the screen is
            // at least STARTED.
            State settingsState = rememberStateFlowValue(viewModel.liveState, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            SettingsScaffold(R.string.digitalSettingsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(-76440394, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 9), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 8);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                DigitalSettingsSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as ResetButtonSection, for TriggerButtonViewModel (named TriggerButtonsViewModel there) and its stateFlow.
     */
    public static final void TriggerButtonsSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-865375306);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            TriggerButtonViewModel viewModel = (TriggerButtonViewModel) sectionViewModel(TriggerButtonViewModel.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.stateFlow, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            // DispatchingLambda and the TaskAction below both take 14 here.
            SettingsScaffold(R.string.triggerButtonsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(-803215991, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 14), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 14);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                TriggerButtonsSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same structure as ResetButtonSection, for VibrationSensorViewModel and its sensorStateHolder.
     */
    public static final void VibrationSensorSection(Function0 function0, Composer composer, int n) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1395257324);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.changedInstance(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String resetMessage = StringResources_androidKt.stringResource(R.string.successfullyReset, $composer, 0);
            VibrationSensorViewModel viewModel = (VibrationSensorViewModel) sectionViewModel(VibrationSensorViewModel.class, $composer);
            State settingsState = rememberStateFlowValue(viewModel.sensorStateHolder, $composer);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(remembered);
            }
            MutableState showResetDialog = (MutableState) remembered;
            // The state collected from sensorStateHolder goes only into the content lambda; the
            // reset dialog below does not depend on it.
            SettingsScaffold(R.string.vibrationSensorSettingsTitle, function0,
                    ComposableLambdaKt.rememberComposableLambda(-1789697753, true, new DispatchingLambda(viewModel, settingsState, showResetDialog, 11), $composer, 54), $composer,
                    dirty << 3 & 0x70 | 0x180);
            boolean dialogVisible = (Boolean) showResetDialog.getValue();
            Object dismiss = $composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                $composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            boolean invalid = $composer.changedInstance(viewModel) | $composer.changedInstance(context) | $composer.changed(resetMessage);
            Object confirm = $composer.rememberedValue();
            if (invalid || confirm == empty) {
                TaskAction action = new TaskAction(viewModel, context, resetMessage, showResetDialog, 11);
                $composer.updateRememberedValue(action);
                confirm = action;
            }
            SettingsRows.confirmReset(dialogVisible, onDismiss, (Function0) confirm, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                VibrationSensorSection(function0, c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps content in the settings screen (SettingsComponents.OptionalSection, the code's h35.d) under title resource
     * n, in a column scrolled by a remembered scroll state (ComposeContentLambda3 0). Each argument has a three-bit
     * slot in n2: n in 0xe, function0 in 0x70, content in 0x380. A slot already filled by the caller is not checked
     * again.
     */
    public static final void SettingsScaffold(int n, Function0 function0, ComposableLambda content, Composer composer, int n2) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(614154003);
        int dirty;
        if ((n2 & 6) == 0) {
            // Each slot is checked only when the caller left it 0. A changed argument gives 4, 32
            // or 256 and an unchanged one 2, 16 or 128, depending on the slot.
            dirty = ($composer.changed(n) ? 4 : 2) | n2;
        } else {
            dirty = n2;
        }
        if ((n2 & 0x30) == 0) {
            dirty |= $composer.changedInstance(function0) ? 32 : 16;
        }
        if ((n2 & 0x180) == 0) {
            dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the "unchanged" bit of each slot (2, 16, 128). 146 means
        // all three are unchanged with no force, the only value that lets the group skip. Example:
        // a section's 16 | 0x180 plus an unchanged n gives 0x192, which masks to 146.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The scroll state is remembered at this position, so the scroll offset is kept across
            // recompositions of the scaffold.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer, 0, 1);
            // dirty & 0x7e passes on the bits of n and function0 without the force bit. The
            // content is wrapped in a new lambda together with the scroll state, so its own bits
            // are not forwarded.
            SettingsComponents.OptionalSection(n, function0,
                    ComposableLambdaKt.rememberComposableLambda(-484767126, true, new ComposeContentLambda3(0, scrollState, content), $composer, 54),
                    $composer, dirty & 0x7e);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                // A forced rerun receives the same title, callback and content with n2 | 1, and
                // the remembered scroll state stays in place.
                SettingsScaffold(n, function0, content, c, RecomposeScopeImplKt.updateChangedFlags(n2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The section's view model from the current ViewModelStoreOwner with its default creation extras (i06.j). */
    private static Object sectionViewModel(Class type, Composer composer) {
        // getCurrent returns the owner provided to the composition, or failing that the view
        // tree's owner. Null means neither exists, so no view model can be obtained.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners implementing HasDefaultViewModelProviderFactory pass their default extras on; any
        // other owner gets CreationExtras.Empty.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // With no key and no factory, the instance is stored per class, so every call for the same
        // class under the same owner gets the same view model.
        return ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(type), owner, null, null, extras, composer, 0, 0);
    }

    /**
     * Returns a state that holds flow's latest value, collected while the current lifecycle owner is at least
     * STARTED (the first commit inlined lifecycle-runtime-compose's collectAsStateWithLifecycle).
     */
    public static final State rememberStateFlowValue(StateFlow flow, Composer composer) {
        // A StateFlow always has a value, so the returned State starts with the flow's current
        // value and needs no placeholder.
        return FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, (androidx.lifecycle.Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
    }
}
