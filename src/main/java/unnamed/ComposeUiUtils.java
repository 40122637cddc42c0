/*
 * Draws a Compose screen of streaming settings backed by a StreamSettingsViewModel, and provides
 * small helpers for reading resources, mapping options and choosing a layout. The screen collects
 * the model's settingsSource into state, builds the option label and value arrays and summaries
 * from resources, and passes them with two remembered dialog states into a titled section. After
 * the section it draws the reset question when showResetDialog is true. For the key held in
 * openDialog it draws a list dialog, or the shader dialog, whose callbacks are bound to the model.
 * The resource helpers read through LocalResources, valueForEntry maps an entry to its value, and
 * resolveGridLayout picks a GridMode from two widths.
 */
package unnamed;

import android.content.Context;

import android.content.res.Resources;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import psplay.grill.com.R;

// Split: the stream settings screen (RemoteSettingsScreen, the settings_remote route) and the
// helpers it uses stand here; the rest of the class stands in src/pending/java/unnamed/ComposeUiUtils.2.java.
public abstract class ComposeUiUtils {

    /**
     * Draws the stream settings screen and any dialog it has open. `changed` is the caller's
     * bitmask saying which arguments are known to be unchanged. The restart group opened first is
     * closed at the very end in both the execute and skip branches, so the composer's group stack
     * stays balanced.
     */
    public static final void RemoteSettingsScreen(Function0 onBack, StreamSettingsViewModel viewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The restart group lets Compose re-run only this function when state it read changes; its
        // matching endRestartGroup comes after both branches below.
        impl.startRestartGroup(-152781388);
        int dirty;
        // Bits 1–2 describe onBack. When the caller left them clear, the lambda is compared with
        // its previous instance and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4–5 describe viewModel. When the caller says nothing about it, 0x10 marks it as
        // unchanged, since the screen can obtain the model itself.
        int dirtyWithModel = (changed & 0x30) == 0 ? dirty | 0x10 : dirty;
        StreamSettingsViewModel currentViewModel;
        // Mask 0x13 keeps bit 0 (forced run) plus the "same" bits of both arguments. Only the
        // value 18, meaning both arguments same and no force, lets shouldExecute skip the body.
        // Example: changed = 0 with an unchanged onBack gives dirty = 2, then 0x12 = 18, so the
        // body may be skipped.
        if (impl.shouldExecute((dirtyWithModel & 0x13) != 18, dirtyWithModel & 1)) {
            // Default arguments are resolved between startDefaults and endDefaults so the composer
            // can tell a defaults-only pass from a full one.
            impl.startDefaults();
            int flags;
            StreamSettingsViewModel model;
            // Bit 0 marks a forced re-run from the restart scope. While the defaults are still
            // valid, the model from the earlier run is reused instead of being looked up again.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                flags = dirtyWithModel & ~0x70;
                model = viewModel;
            } else {
                // The model is scoped to the nearest ViewModelStoreOwner, so compositions under
                // the same owner get the same instance. Owners without a default factory supply
                // empty CreationExtras.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl, 6);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                model = (StreamSettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StreamSettingsViewModel.class), storeOwner, null, null, extras, impl, 0, 0);
                flags = dirtyWithModel & ~0x70;
            }
            impl.endDefaults();
            // Context is read here so the import callback and the reset task below can use it, and
            // are rebuilt when it changes.
            Context context = impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // settingsState follows model.settingsSource. Each later getValue() reads the latest
            // RemoteSettingsUiState and subscribes this scope, so a new state recomposes the
            // screen.
            State settingsState = SnapshotStateKt.collectAsState(model.settingsSource, null, impl, 0, 1);
            String resetMessage = stringResource(R.string.successfullyReset, impl);
            // Remembered values are stored by call position, so the order of
            // rememberedValue/updateRememberedValue calls must stay the same between compositions.
            // A slot equal to Composer.Companion.getEmpty() means first composition, when the
            // value is created once.
            Object rememberedDialog = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedDialog == empty) {
                // openDialog holds the key of the open list dialog, with null meaning none; the
                // switch near the end maps the key to a dialog.
                rememberedDialog = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(rememberedDialog);
            }
            MutableState openDialog = (MutableState) rememberedDialog;
            Object rememberedReset = impl.rememberedValue();
            if (rememberedReset == empty) {
                // showResetDialog starts false and controls whether the reset question is drawn
                // after the section.
                rememberedReset = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(rememberedReset);
            }
            MutableState showResetDialog = (MutableState) rememberedReset;
            // The scroll state starts at offset 0, survives recomposition and is handed to the
            // section content.
            ScrollState scroll = ScrollKt.rememberScrollState(0, impl, 0, 1);
            String importFailed = stringResource(R.string.vulkanCustomShaderImportFailed, impl);
            String importSuccess = stringResource(R.string.vulkanCustomShaderImportSuccess, impl);
            ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
            // The bitwise OR (not ||) makes every changed/changedInstance call run, because each
            // call also records the current value in the composer. The import callback is rebuilt
            // when the model, the context or either message changes, so the launcher never reports
            // through stale ones.
            boolean importChanged = impl.changedInstance(model) | impl.changedInstance(context) | impl.changed(importSuccess) | impl.changed(importFailed);
            Object importCallback = impl.rememberedValue();
            if (importChanged || importCallback == empty) {
                importCallback = new ShowToastAction(model, context, importSuccess, importFailed, 0);
                impl.updateRememberedValue(importCallback);
            }
            // The launcher opens the system document picker (OpenDocument) and passes the picked
            // result to the remembered callback. It is wrapped by the shader import action further
            // down.
            ManagedActivityResultLauncher shaderLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) importCallback, impl, 0);
            // Entries and values come in matching pairs of arrays, read from the current Resources
            // on each composition. In a list dialog the entry at an index labels the value at the
            // same index.
            String[] resolutionEntries = stringArrayResource(R.array.resolution_list_preference, impl);
            String[] resolutionValues = stringArrayResource(R.array.resolution_list_preference_values, impl);
            String[] fpsEntries = stringArrayResource(R.array.fps_list_preference, impl);
            String[] fpsValues = stringArrayResource(R.array.fps_list_preference_values, impl);
            String[] bitrateEntries = stringArrayResource(R.array.bitrate_list_preference, impl);
            String[] bitrateValues = stringArrayResource(R.array.bitrate_list_preference_values, impl);
            String[] manualBitrateValues = stringArrayResource(R.array.bitrate_manual_list_preference_values, impl);
            String[] videoFormatEntries = stringArrayResource(R.array.video_format_list_preference, impl);
            String[] videoFormatValues = stringArrayResource(R.array.video_format_list_preference_values, impl);
            String[] ambientEntries = stringArrayResource(R.array.ambient_background_list_preference, impl);
            String[] ambientValues = stringArrayResource(R.array.ambient_background_list_preference_values, impl);
            String[] decoderProfileEntries = stringArrayResource(R.array.decoder_performance_profile_preference, impl);
            String[] decoderProfileValues = stringArrayResource(R.array.decoder_performance_profile_values, impl);
            String[] framePacingEntries = stringArrayResource(R.array.video_frame_pacing_list_preference, impl);
            String[] framePacingValues = stringArrayResource(R.array.video_frame_pacing_preference_values, impl);
            String[] streamAreaEntries = stringArrayResource(R.array.compact_stream_area_mode_list_preference, impl);
            String[] streamAreaValues = stringArrayResource(R.array.compact_stream_area_mode_list_preference_values, impl);
            String[] renderQualityEntries = stringArrayResource(R.array.render_quality_list_preference, impl);
            String[] renderQualityValues = stringArrayResource(R.array.render_quality_list_preference_values, impl);
            String[] rendererEntries = stringArrayResource(R.array.renderer_engine_list_preference, impl);
            String[] rendererValues = stringArrayResource(R.array.renderer_engine_list_preference_values, impl);
            String notSupported = stringResource(R.string.notSupportedByDeviceHardware, impl);
            String hevcText = stringResource(R.string.hevcDecoderSummary, impl);
            // When the decoder is not supported, the note follows the summary after a blank line,
            // so summary "A" and note "B" give "A\n\nB"; otherwise the summary stands alone.
            String hevcSummary = !((RemoteSettingsUiState) settingsState.getValue()).hevcSupported ? hevcText + "\n\n" + notSupported : hevcText;
            String hdrSummary = stringResource(R.string.hdrSummary, impl);
            String fsrMax = stringResource(R.string.fsrSharpeningDisplayMax, impl);
            String fsrOff = stringResource(R.string.fsrSharpeningDisplayOff, impl);
            // currentViewModel carries the resolved model out of this branch to the restart
            // lambda, so a re-run reuses it.
            currentViewModel = model;
            // The section body is a remembered composable lambda holding the scroll state, all
            // option arrays, both summaries, the FSR display texts and both dialog states.
            SettingsComponents.OptionalSection(R.string.remoteSettingsTitle, onBack,
                    ComposableLambdaKt.rememberComposableLambda(-229322741, true, new RemoteSettingsContent(scroll, resolutionValues, resolutionEntries, currentViewModel, fsrMax, fsrOff, fpsValues, fpsEntries,
                    bitrateValues, bitrateEntries, settingsState, openDialog, hevcSummary, hdrSummary, rendererValues, rendererEntries,
                    renderQualityValues, renderQualityEntries, videoFormatValues, videoFormatEntries, ambientValues, ambientEntries,
                    decoderProfileValues, decoderProfileEntries, framePacingValues, framePacingEntries, streamAreaValues, streamAreaEntries,
                    showResetDialog), impl, 54), impl, 0);
            // Both branches open a replace group with its own key, even the empty one, so what
            // follows keeps the same place in the slot table whichever branch runs.
            if ((Boolean) showResetDialog.getValue()) {
                impl.startReplaceGroup(1177193995);
                Object dismiss = impl.rememberedValue();
                if (dismiss == empty) {
                    // The dismiss action is remembered only once because it captures
                    // showResetDialog, which is itself remembered and never replaced.
                    dismiss = new SettingDefaultSupplier(showResetDialog, 23);
                    impl.updateRememberedValue(dismiss);
                }
                // The question's OK resets the streaming settings (SettingsResetTask 4), which closes it with the message.
                SettingsRows.resetDialog((Function0) dismiss, new SettingsResetTask(currentViewModel, context, resetMessage, showResetDialog, 4), impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1178119438);
                impl.endReplaceGroup();
            }
            // The key is read after the section, so any dialog is drawn over the screen content;
            // null draws nothing.
            String value = (String) openDialog.getValue();
            if (value == null) {
                impl.startReplaceGroup(1178309219);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1178309220);
                // Each case reads its current value from the latest state as a string, so the list
                // dialog can match it against the string values array.
                switch (value) {
                    case "manual_bitrate": {
                        impl.startReplaceGroup(680959331);
                        String title = stringResource(R.string.bitrateManualDialogTitle, impl);
                        // String.valueOf turns the manual bitrate into text, and the same array
                        // serves as both labels and values, so the choices are shown exactly as
                        // they are stored.
                        String current = String.valueOf(((RemoteSettingsUiState) settingsState.getValue()).manualBitrateValue);
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 14);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        // The select callback is rebuilt when the model instance changes, so
                        // selections go to the current model. The dismiss callback captures only
                        // openDialog and is kept from the first composition.
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 18);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, manualBitrateValues, manualBitrateValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "vulkan_custom_shader": {
                        impl.startReplaceGroup(681074814);
                        // The selected file name and the list of available shaders come from the
                        // same state value.
                        String shaderName = ((RemoteSettingsUiState) settingsState.getValue()).vulkanCustomShaderFile;
                        List shaders = ((RemoteSettingsUiState) settingsState.getValue()).availableCustomShaders;
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 22);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 26);
                            impl.updateRememberedValue(select);
                        }
                        Function1 onSelect = (Function1) select;
                        // The import action wraps the document launcher and is rebuilt only when
                        // the launcher instance changes.
                        boolean launcherChanged = impl.changedInstance(shaderLauncher);
                        Object launch = impl.rememberedValue();
                        if (launcherChanged || launch == empty) {
                            launch = new ShaderImportLauncher(shaderLauncher);
                            impl.updateRememberedValue(launch);
                        }
                        Function0 onImport = (Function0) launch;
                        // A second model-bound callback, for actions on single list items, follows
                        // the same rebuild rule as the select callback.
                        boolean modelChanged2 = impl.changedInstance(currentViewModel);
                        Object itemAction = impl.rememberedValue();
                        if (modelChanged2 || itemAction == empty) {
                            itemAction = new SettingsUpdater(currentViewModel, 27);
                            impl.updateRememberedValue(itemAction);
                        }
                        // ShaderDialog does not forward the 384 flags given here.
                        ShaderDialog(shaderName, shaders, onDismiss, onSelect, onImport, (Function1) itemAction, impl, 384);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "resolution": {
                        impl.startReplaceGroup(680920823);
                        String title = stringResource(R.string.resolutionDialogTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).resolution.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 24);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 28);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, resolutionEntries, resolutionValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    // The performance dialog draws the decoder profile arrays, while its current
                    // value comes from the state's performanceProfile field.
                    case "performance": {
                        impl.startReplaceGroup(681002405);
                        String title = stringResource(R.string.performanceProfileTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).performanceProfile.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 17);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 21);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, decoderProfileEntries, decoderProfileValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "video_format": {
                        impl.startReplaceGroup(680973181);
                        String title = stringResource(R.string.videoFormatDialogTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).videoFormat.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 15);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 19);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, videoFormatEntries, videoFormatValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    // The preset bitrate list is used here; the manual bitrate has its own case
                    // and its own array.
                    case "bitrate": {
                        impl.startReplaceGroup(680945969);
                        String title = stringResource(R.string.bitrateDialogTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).bitrate.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 26);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 17);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, bitrateEntries, bitrateValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "fps": {
                        impl.startReplaceGroup(680933965);
                        String title = stringResource(R.string.fpsDialogTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).fps.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 25);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 29);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, fpsEntries, fpsValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "ambient_background": {
                        impl.startReplaceGroup(680987091);
                        String title = stringResource(R.string.ambientBackgroundTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).ambientBackgroundMode.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 16);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 20);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, ambientEntries, ambientValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "stream_layout": {
                        impl.startReplaceGroup(681030024);
                        String title = stringResource(R.string.compact_stream_area_mode_title, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).streamLayoutMode.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 19);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 23);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, streamAreaEntries, streamAreaValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "renderer_engine": {
                        impl.startReplaceGroup(681060143);
                        String title = stringResource(R.string.rendererEngineDialogTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).rendererEngine.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 21);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 25);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, rendererEntries, rendererValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "render_quality": {
                        impl.startReplaceGroup(681045125);
                        String title = stringResource(R.string.renderQualityProfileDialogTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).renderQualityProfile.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 20);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 24);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, renderQualityEntries, renderQualityValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    case "frame_pacing": {
                        impl.startReplaceGroup(681016316);
                        String title = stringResource(R.string.videoFramePacingTitle, impl);
                        String current = ((RemoteSettingsUiState) settingsState.getValue()).framePacing.toString();
                        Object dismiss = impl.rememberedValue();
                        if (dismiss == empty) {
                            dismiss = new SettingDefaultSupplier(openDialog, 18);
                            impl.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        boolean modelChanged = impl.changedInstance(currentViewModel);
                        Object select = impl.rememberedValue();
                        if (modelChanged || select == empty) {
                            select = new SettingsUpdater(currentViewModel, 22);
                            impl.updateRememberedValue(select);
                        }
                        SettingsRows.listDialog(title, framePacingEntries, framePacingValues, current, onDismiss, (Function1) select, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                    // An unknown key still opens and closes an empty group to keep the slot layout
                    // aligned, and no dialog appears while that key stays set.
                    default:
                        impl.startReplaceGroup(-360942256);
                        impl.endReplaceGroup();
                        break;
                }
                // Closes the outer group opened for a non-null key, after whichever case ran.
                impl.endReplaceGroup();
            }
        } else {
            // When the body is skipped, the passed viewModel is kept so that the restart lambda
            // below still has a model.
            impl.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // endRestartGroup returns a scope only when this composition read state that can change; a
        // null scope means there is nothing to re-run.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            StreamSettingsViewModel restartViewModel = currentViewModel;
            // The scope calls the screen again with bit 0 set, which makes the defaults step reuse
            // the stored model instead of looking it up again. updateChangedFlags adapts the
            // caller's bits for this new call.
            scope.updateScope((c, i) -> {
                RemoteSettingsScreen(onBack, restartViewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Falls back to the first value when the key is not among the entries.
    public static final String valueForEntry(String[] keys, String[] values, String key) {
        // indexOf gives -1 when the key is absent, and that is mapped to 0. The bounds check then
        // guards against a values array shorter than keys. Example: keys {"a","b"}, values
        // {"1","2"}: key "b" gives "2" and key "z" gives "1". With an empty values array the key
        // itself is returned.
        int index = ArraysKt.indexOf(keys, key);
        if (index < 0) {
            index = 0;
        }
        if (index >= 0 && index < values.length) {
            return values[index];
        }
        return key;
    }

    /**
     * Resources are read through LocalResources, so the call subscribes to that local and re-reads
     * when the provided Resources changes. The composer must be a ComposerImpl or the cast throws.
     */
    public static final String[] stringArrayResource(int id, Composer composer) {
        CompositionLocal local = AndroidCompositionLocals_androidKt.getLocalResources();
        return ((Resources) ((ComposerImpl) composer).consume(local)).getStringArray(id);
    }

    /**
     * Uses the same lookup as stringArrayResource for a single string; an unknown id surfaces as
     * the Resources lookup exception.
     */
    public static final String stringResource(int id, Composer composer) {
        CompositionLocal local = AndroidCompositionLocals_androidKt.getLocalResources();
        return ((Resources) ((ComposerImpl) composer).consume(local)).getString(id);
    }

    /**
     * args is copied and spread as format arguments, the same as a varargs call; a null args array
     * fails at the copy.
     */
    public static final String formattedStringResource(int id, Object[] args, Composer composer) {
        CompositionLocal local = AndroidCompositionLocals_androidKt.getLocalResources();
        return ((Resources) ((ComposerImpl) composer).consume(local)).getString(id, Arrays.copyOf(args, args.length));
    }

    /** The custom shader choice (the first commit's body: Widgets.alertDialog with its lambdas, drawn by SettingsRows). */
    public static final void ShaderDialog(String selectedShader, List shaders, Function0 onDismiss, Function1 onSelect, Function0 onImport,
                                          Function1 onItemAction, Composer composer, int changed) {
        // The received flags are not used; 0 is passed on instead.
        SettingsRows.shaderDialog(selectedShader, shaders, onDismiss, onSelect, onImport, onItemAction, composer, 0);
    }

    /**
     * A width under 600 chooses between one column and a rail by whether more room is available;
     * 600 or more always gives the two-column grid. Examples: (400, 800) gives SingleColumn, (400,
     * 400) or (400, 300) gives HorizontalRail, and (600, 100) gives TwoColumnGrid. Float.compare
     * ranks NaN above every number, so a NaN width gives TwoColumnGrid.
     */
    public static final GridMode resolveGridLayout(float width, float maxWidth) {
        boolean less = Float.compare(width, 600f) < 0;
        boolean less1 = Float.compare(maxWidth, width) > 0;
        return (less && less1) ? GridMode.SingleColumn : (less && !less1) ? GridMode.HorizontalRail : GridMode.TwoColumnGrid;
    }
}
