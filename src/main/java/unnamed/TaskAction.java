/*
 * Packs four captured objects and an integer kind into one no-argument callback. invoke switches
 * on kind, casts the four slots to the types that kind expects, runs one UI action and returns
 * Unit. Kinds 1 through 14 each reset one gamepad or display settings group: they update or reset
 * a preference model, save it where needed, push the new state to the owning view model, and then
 * report through BitFlags.notifyResult. The remaining kinds open a store listing, launch a console
 * stream from a TV channel card, update registration state and navigate, or clear the token and
 * pop back home. Each case fixes its own slot order, so constructor arguments must follow the
 * order that case casts them; a mismatch fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import java.util.concurrent.atomic.AtomicReference;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.ui.tv.channel.TvHomeChannelCardActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.tinylog.Logger;

// Split: kinds 1 (the display settings' reset), 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 and 14 (the gamepad settings' resets), 20 (the startup hint's store listing), 23, 24 (the console list's register entries) and 25 (the main screen's return home)
// stand here; the other kinds stand in
// src/pending/java/unnamed/TaskAction.2.java until what they reach joins the build.

public final class TaskAction implements Function0 {
   /**
    * Selects the branch invoke runs. Any value without a case makes invoke throw
    * IllegalStateException.
    */
   public final int kind;
   /**
    * Untyped slots whose meaning depends on kind. For kinds 1 to 14 they hold, in order, the view
    * model, a Context, a message String and the dialog MutableState.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * kind is passed last but stored first. Nothing is checked here, so a bad slot type surfaces
    * only as a cast failure inside invoke.
    */
   public TaskAction(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         // Sets the external display options directly through five setters, without a preference
         // model: displays enabled, content GAMEPAD, and the translucent gamepad, main-display
         // overlay and virtual-display options off.
         case 1: {
            ExternalDisplayViewModel viewModel = (ExternalDisplayViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            viewModel.updateExternalDisplaysEnabled(true);
            viewModel.updateExternalDisplayContent("GAMEPAD");
            viewModel.updateTranslucentOnscreenGamepad(false);
            viewModel.updatePreferMainDisplayForPerformanceOverlay(false);
            viewModel.updateAllowVirtualDisplays(false);
            // Every reset kind ends with this identical call, placed after its updates, so the
            // dialog state changes only once the new values are in place.
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         // Cases 4, 9 and 11 (the touch pad, motion sensor and vibration sensor settings' reset): reset the model to its standard
         // values, save it, refresh the view model, then post FALSE to the dialog state with the context and message.
         case 2: {
            MenuButtonViewModel viewModel = (MenuButtonViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            // Each reset kind keeps this order: reset the model, save it, then refresh the view
            // model. The refresh therefore runs against values that have already been reset and
            // saved.
            preferences.menuButtonModel.resetToStandardValues();
            preferences.saveMenuButtonPreferences();
            viewModel.updateMenuButton();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         // Same reset, save and refresh sequence, applied to the shoulder button model.
         case 6: {
            ShoulderButtonViewModel viewModel = (ShoulderButtonViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            preferences.shoulderButtonModel.resetToStandardValues();
            preferences.saveShoulderButtonPreferences();
            viewModel.updateShoulderButton();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         // Same sequence for the orientation model, refreshed through updateOrientation.
         case 7: {
            OrientationViewModel viewModel = (OrientationViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            preferences.orientationModel.resetToStandardValues();
            preferences.saveOrientationPreferences();
            viewModel.updateOrientation();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         case 12: {
            VolumeButtonViewModel viewModel = (VolumeButtonViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferences;
            preferences.volumeButtonModel.resetToStandardValues();
            preferences.saveVolumeButtonPreferences();
            // The volume button reset is followed by updateVibrationState, which is this view
            // model's refresh call.
            viewModel.updateVibrationState();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         case 4: {
            PreferenceOwner viewModel = (PreferenceOwner)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            preferences.touchpadModel.resetToStandardValues();
            preferences.saveTouchpadPreferences();
            viewModel.refresh();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         // Same sequence for the digital pad model, refreshed through refreshState on the gamepad
         // view model.
         case 8: {
            GamepadViewModel viewModel = (GamepadViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferences;
            preferences.digitalPadModel.resetToStandardValues();
            preferences.saveDigitalPadPreferences();
            viewModel.refreshState();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         case 9: {
            GamepadSettingsViewModel viewModel = (GamepadSettingsViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            preferences.motionSensorModel.resetToStandardValues();
            preferences.saveMotionSensorPreferences();
            // Instead of calling a refresh method, this builds a new MotionSensorSettingsUiState
            // from the reset model's emulate flag and sets it on the view model's state flow, so
            // collectors receive the reset value.
            MutableStateFlow uiState = viewModel.state;
            MotionSensorSettingsUiState settings = new MotionSensorSettingsUiState(
               preferences.motionSensorModel.getEmulateMotionSensor()
            );
            uiState.setValue(settings);
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         // Resets the touch model, turns toggle-touch mode off on six button models, then saves
         // all seven groups. The home button's change is persisted by savePsButtonPreferences,
         // which is why no home-specific save appears in the list.
         case 10: {
            GamepadSettingsViewModel2 viewModel = (GamepadSettingsViewModel2)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferences;
            preferences.touchModel.resetToStandardValues();
            preferences.actionButtonModel.setToggleTouchMode(false);
            preferences.menuButtonModel.setToggleTouchMode(false);
            preferences.homeButtonModel.setToggleTouchMode(false);
            preferences.triggerButtonModel.setToggleTouchMode(false);
            preferences.shoulderButtonModel.setToggleTouchMode(false);
            preferences.volumeButtonModel.setToggleTouchMode(false);
            preferences.saveTouchPreferences();
            preferences.saveActionButtonPreferences();
            preferences.saveMenuButtonPreferences();
            preferences.savePsButtonPreferences();
            preferences.saveTriggerButtonPreferences();
            preferences.saveShoulderButtonPreferences();
            preferences.saveVolumeButtonPreferences();
            // pushState runs after every save, so the view model publishes once rather than once
            // per model.
            viewModel.pushState();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         case 11: {
            VibrationSensorViewModel viewModel = (VibrationSensorViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            preferences.vibrationSensorModel.resetToStandardValues();
            preferences.saveVibrationSensorPreferences();
            MutableStateFlow emulateVibrationState = viewModel.emulateVibrationState;
            // Like kind 9, this publishes a new UI state object built from the reset model instead
            // of calling a refresh method.
            VibrationSensorSettingsUiState settings = new VibrationSensorSettingsUiState(
               preferences.vibrationSensorModel.getEmulateVibrationSensor()
            );
            emulateVibrationState.setValue(settings);
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         case 3: {
            AnalogSettingsViewModel viewModel = (AnalogSettingsViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            viewModel.getStickModel().resetToStandardValues();
            // One AnalogSettingsViewModel serves both sticks. isMainStick decides which preference
            // group receives the reset stick model; the other stick's saved values are left
            // untouched.
            boolean isMainStick = viewModel.isMainStick;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            if (isMainStick) {
               preferences.saveMainAnalogStickPreferences();
            } else {
               preferences.saveSecondAnalogStickPreferences();
            }

            MutableStateFlow uiState = viewModel.uiState;
            // The settings are read after the reset and save, so the posted AnalogStickSettings
            // come from the reset stick model.
            AnalogStickSettings settings = viewModel.getSettings();
            uiState.setValue(settings);
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         case 5: {
            PsButtonsViewModel viewModel = (PsButtonsViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            // The home button model is saved through savePsButtonPreferences and refreshed by
            // updateHomeButton.
            preferences.homeButtonModel.resetToStandardValues();
            preferences.savePsButtonPreferences();
            viewModel.updateHomeButton();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         case 13: {
            ActionButtonViewModel viewModel = (ActionButtonViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            // Same sequence for the action button model, refreshed through the view model's
            // refresh method.
            preferences.actionButtonModel.resetToStandardValues();
            preferences.saveActionButtonPreferences();
            viewModel.refresh();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         case 14: {
            TriggerButtonViewModel viewModel = (TriggerButtonViewModel)first;
            Context context = (Context)second;
            String message = (String)third;
            MutableState dialogState = (MutableState)fourth;
            com.bellarex.customgamepad.preference.PreferenceManager preferences = viewModel.preferenceManager;
            // Same sequence for the trigger button model, refreshed through updateTriggerButton.
            preferences.triggerButtonModel.resetToStandardValues();
            preferences.saveTriggerButtonPreferences();
            viewModel.updateTriggerButton();
            BitFlags.notifyResult(dialogState, false, context, message, 0);
            return unit;
         }
         // Opens a fixed package's store listing. It tries the market: URI first and falls back to
         // the https page only if no app can handle that URI.
         case 20: {
            Context context = (Context)first;
            com.bellarex.psplay.preference.PreferenceManager manager = (com.bellarex.psplay.preference.PreferenceManager)second;
            MutableState firstState = (MutableState)third;
            MutableState secondState = (MutableState)fourth;

            try {
               try {
                  Uri marketUri = Uri.parse("market://details?id=com.bellarex.xbxplay");
                  // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity succeed
                  // even when the context is not an Activity.
                  Intent marketIntent = (new Intent("android.intent.action.VIEW", marketUri)).addFlags(268435456);
                  context.startActivity(marketIntent);
               } catch (ActivityNotFoundException notFound) {
                  Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=com.bellarex.xbxplay");
                  Intent webIntent = (new Intent("android.intent.action.VIEW", webUri)).addFlags(268435456);
                  context.startActivity(webIntent);
               }
            } catch (Exception ignored) {
               // Neither the store app nor a browser could be opened
            }

            // Runs after both attempts whatever their outcome, so the hint is marked as shown and
            // the dialog is dismissed even if no listing opened.
            manager.setShowedOtherAppHint();
            RemotePlayUi.dismissDialog(firstState, secondState);
            return unit;
         }
         // Starts a stream from a TV channel card. The console location's ordinal picks the
         // intent: ordinal 0 uses the local path (manual IP or default), ordinal 1 uses the remote
         // path, and any other ordinal throws NoWhenBranchMatchedException.
         case 21: {
            Object result = null;
            TvHomeChannelCardActivity activity = (TvHomeChannelCardActivity)first;
            com.bellarex.psplay.preference.PreferenceManager manager = (com.bellarex.psplay.preference.PreferenceManager)second;
            ChannelLaunchInfo launchInfo = (ChannelLaunchInfo)third;
            PSRegistrationModel model = (PSRegistrationModel)fourth;
            String consoleId = launchInfo.consoleId;
            ConsoleLocation location = launchInfo.location;
            int ordinal = location.ordinal();
            Intent intent;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }

               Context applicationContext = activity.getApplicationContext();
               intent = AppHelpers.buildRemoteIntent(applicationContext, manager, consoleId, model, true);
            } else {
               String savedManualIp = manager.getSavedManualDirectIpForConsole(consoleId);
               // A null saved IP becomes an empty string, and whitespace is trimmed from both
               // ends, so a value made only of spaces counts as no IP.
               String manualIp = StringsKt.trim((CharSequence) (savedManualIp == null ? "" : savedManualIp)).toString();
               // The manual IP path is taken only when the preference is exactly MANUAL_IP and the
               // trimmed IP is non-empty. For example, MANUAL_IP with a saved value of three
               // spaces falls through to buildDefaultIntent.
               if (Intrinsics.areEqual(manager.getDefaultRemotePlayButtonActionPreference(), "MANUAL_IP")
                  && manualIp.length() > 0) {
                  Context applicationContext = activity.getApplicationContext();
                  intent = RemoteLauncher.createIntent(
                     applicationContext,
                     manager,
                     true,
                     consoleId,
                     manualIp,
                     model,
                     false
                  );
                  // Only this branch adds the auto-connect extra; the remote and default intents
                  // are started without it.
                  intent.putExtra(IntentMsg.LAUNCHED_FROM_AUTO_CONNECT.toString(), true);
               } else {
                  Context applicationContext = activity.getApplicationContext();
                  intent = AppHelpers.buildDefaultIntent(applicationContext, manager, consoleId, model, true);
               }
            }

            // The log line records the location but not the console id.
            Logger.info("[TV CHANNEL]: Card starts {} for a console", location);
            // Adds the new-task flag because the intents are built from the application context.
            intent.addFlags(268435456);
            String remoteActivityName = RemoteActivity.class.getName();
            // result holds a class name only when the intent names an explicit component.
            // Otherwise it stays null, and the equals check below adds no extra flags.
            ComponentName component = intent.getComponent();
            if (component != null) {
               result = component.getClassName();
            }

            // Bring an already running RemoteActivity to the front instead of stacking a new one
            if (remoteActivityName.equals(result)) {
               intent.addFlags(604110848);
            }

            activity.startActivity(intent);
            // Finishing the card activity after the start keeps it from staying behind the stream
            // screen.
            activity.finish();
            // result is reused as the return value, so this case also returns Unit.
            result = unit;
            return result;
         }
         // Closes the current dashboard dialog by replacing its state with a copy that carries a
         // new RemoteRetryDialogState. It then switches the console settings to REMOTE
         // registration and opens the TV registration route.
         case 23: {
            TokenViewModel viewModel = (TokenViewModel)first;
            MutableState navigator = (MutableState)second;
            MutableState dialogState = (MutableState)third;
            MutableState pendingConsole = (MutableState)fourth;
            dialogState.setValue(
               DashboardDialogState.copy(
                  (DashboardDialogState)dialogState.getValue(),
                  false,
                  false,
                  new RemoteRetryDialogState(),
                  null,
                  null,
                  null,
                  null,
                  null,
                  false,
                  false,
                  false,
                  false,
                  null,
                  null,
                  16379
               )
            );
            MutableStateFlow stateFlow = viewModel.stateFlow;

            // Compare-and-set loop. It reads the current ConsoleSettings, builds a copy and
            // retries if another writer changed the flow in between, so no concurrent update is
            // lost. The pending console is cleared and navigation starts only after a successful
            // swap.
            while (true) {
               Object expected = stateFlow.getValue();
               ConsoleSettings settings = (ConsoleSettings)expected;
               settings = ConsoleSettings.copy(settings, null, RegistrationMode.REMOTE, null, null, false, null, null, null, null, true, 509);
               if (stateFlow.compareAndSet(expected, settings)) {
                  pendingConsole.setValue(null);
                  ((NavHostController)navigator.getValue()).navigate("tv_register_console");
                  return unit;
               }
            }
         }
         // Registration entry that first runs any stored pending action, then updates the console
         // settings and opens the TV registration route.
         case 24: {
            AtomicReference pendingAction = (AtomicReference)first;
            TokenViewModel viewModel = (TokenViewModel)second;
            MutableState navigator = (MutableState)third;
            MutableState pendingConsole = (MutableState)fourth;
            // getAndSet(null) takes the stored action and clears it in one atomic step, so the
            // action runs at most once even if this callback fires twice.
            Function0 action = (Function0)pendingAction.getAndSet(null);
            if (action != null) {
               action.invoke();
            }

            MutableStateFlow stateFlow = viewModel.stateFlow;

            while (true) {
               Object expected = stateFlow.getValue();
               ConsoleSettings settings = (ConsoleSettings)expected;
               // Same retry loop as kind 23, except it passes null where kind 23 passes REMOTE and
               // uses a different final mask argument.
               settings = ConsoleSettings.copy(settings, null, null, null, null, false, null, null, null, null, true, 511);
               if (stateFlow.compareAndSet(expected, settings)) {
                  pendingConsole.setValue(null);
                  ((NavHostController)navigator.getValue()).navigate("tv_register_console");
                  return unit;
               }
            }
         }
         // Main screen's return home: clears the token and fields on the view model, then hands
         // the source value over to target.
         case 25: {
            TokenViewModel viewModel = (TokenViewModel)first;
            NavHostController navigator = (NavHostController)second;
            MutableState source = (MutableState)third;
            MutableState target = (MutableState)fourth;
            viewModel.clearTokenAndFields();
            // target receives source's value before source is cleared; reversing the two lines
            // would copy null into target.
            target.setValue(source.getValue());
            source.setValue(null);
            // Pops back to the topmost tv_home entry (kept); with none on the stack nothing changes.
            navigator.popBackStack("tv_home", false);
            return unit;
         }
         // Kinds without a case here fail loudly instead of silently returning Unit.
         default:
            throw new IllegalStateException("TaskAction kind " + kind + " is still in TaskAction.2.java");
      }
   }
}
