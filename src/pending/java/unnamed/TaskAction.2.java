/*
 * Callback with four captured slots and a kind, like the main TaskAction, covering different
 * kinds: slider value loads, hiding or partly collapsing a modal sheet, storing sheet anchors,
 * deleting a saved profile, starting work once the network is up, connecting to a console,
 * registration navigation and a focus move. Kinds 23 to 25 use MutableValueHolder, Messenger and
 * ScreenNavigator in place of Compose and navigation types. Any kind without its own case falls
 * through to the default focus branch, which returns a Boolean instead of Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bellarex.customgamepad.preference.PreferenceManager;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskAction implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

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
      // Starts true; only the default branch clears it, when the focus move is handed to a task.
      boolean handled = true;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            // Kind 0 returns the evaluator's result directly instead of Unit.
            return WindowStateObserver.evaluate(
               (MotionContext)first, (ValueHolder)second, (ValueHolder)third, (ValueHolder)fourth
            );
         case 15: {
            Float start = (Float)first;
            SliderState slider = (SliderState)second;
            Float end = (Float)third;
            ValueScope scope = (ValueScope)fourth;
            // Restarts the load only when either bound differs from the slider's stored bounds, so
            // repeating the same range does nothing. On a change it stores the bounds, creates a
            // new job, sets loading to true and flags the slider for an update.
            if (!start.equals(slider.startValue) || !end.equals(slider.endValue)) {
               slider.startValue = start;
               slider.endValue = end;
               slider.job = new ValueUpdateJob(scope, UiComposables.iconSpecPairF, start, end, null);
               slider.loadingState.state.setValue(Boolean.TRUE);
               slider.isDirty = false;
               slider.needsUpdate = true;
            }

            return unit;
         }
         case 16: {
            ModalSheetState sheet = (ModalSheetState)first;
            HasState scope = (HasState)second;
            AnimationHandle animation = (AnimationHandle)third;
            Function0 onHidden = (Function0)fourth;
            // An expanded sheet that has a PartiallyExpanded anchor collapses to that anchor
            // instead of hiding. That path launches two tasks and does not call onHidden.
            if ((SheetValue)sheet.animatable.draggableState.getValue() == SheetValue.Expanded) {
               AnchorSet anchorSet = sheet.animatable.getValue();
               SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
               if (anchorSet.anchors.containsKey(partiallyExpanded)) {
                  CoroutineUtils.launch(scope, null, new AnimatableResetTask(animation, null), 3);
                  CoroutineUtils.launch(scope, null, new PartialExpandTask(sheet, null), 3);
                  return unit;
               }
            }

            // Every other case hides the sheet, and onHidden is attached to the launched job's
            // completion so it runs after the hide job ends.
            CoroutineUtils.launch(scope, null, new HideSheetTask(sheet, null), 3)
               .invokeOnCompletion(new FunctionCallback(onHidden, 1));
            return unit;
         }
         case 17: {
            ModalSheetState sheet = (ModalSheetState)first;
            SheetAnchor expandedAnchor = (SheetAnchor)second;
            SheetAnchor hiddenAnchor = (SheetAnchor)third;
            SheetAnchor anchoredValue = (SheetAnchor)fourth;
            sheet.expandedAnchor = expandedAnchor;
            sheet.hiddenAnchor = hiddenAnchor;
            sheet.anchoredValue = anchoredValue;
            return unit;
         }
         case 18: {
            PreferenceManager manager = (PreferenceManager)first;
            MutableValueHolder selectedProfile = (MutableValueHolder)second;
            MutableValueHolder dialogVisible = (MutableValueHolder)third;
            ValueHolder isRemote = (MutableValueHolder)fourth;
            String profile = (String)selectedProfile.getValue();
            // With no profile selected, the dialog just closes and nothing is deleted.
            if (profile == null) {
               dialogVisible.setValue(Boolean.FALSE);
               return unit;
            }

            // isRemote chooses which store the profile is deleted from. The selection is cleared
            // before the dialog is hidden.
            if ((Boolean)isRemote.getValue()) {
               manager.deleteRemoteProfile(profile);
            } else {
               manager.deleteProfile(profile);
            }

            selectedProfile.setValue(null);
            dialogVisible.setValue(Boolean.FALSE);
            return unit;
         }
         case 19: {
            Context context = (Context)first;
            Function0 onConnected = (Function0)second;
            MutableValueHolder started = (MutableValueHolder)third;
            MutableValueHolder noConnection = (MutableValueHolder)fourth;
            // The started flag ensures onConnected runs at most once while started stays true.
            // Without a network, only noConnection is raised and started is left unchanged.
            if (NetworkUtils.isNetworkConnected(context)) {
               if (!(Boolean)started.getValue()) {
                  started.setValue(Boolean.TRUE);
                  noConnection.setValue(Boolean.FALSE);
                  onConnected.invoke();
               }
            } else {
               noConnection.setValue(Boolean.TRUE);
            }

            return unit;
         }
         case 22: {
            ValueMapper mapper = (ValueMapper)first;
            ConsoleConnectionManager connectionManager = (ConsoleConnectionManager)second;
            RegisteredConsole console = (RegisteredConsole)third;
            MutableValueHolder connectionState = (MutableValueHolder)fourth;
            // Remote is mapped as the input source before connecting, and connectToConsole's
            // return value becomes the new connection state.
            mapper.map(InputSource.Remote);
            connectionState.setValue(connectionManager.connectToConsole(console, false));
            return unit;
         }
         case 23: {
            TokenViewModel viewModel = (TokenViewModel)first;
            ValueHolder navigator = (MutableValueHolder)second;
            MutableValueHolder dialogState = (MutableValueHolder)third;
            MutableValueHolder pendingConsole = (MutableValueHolder)fourth;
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
            Messenger stateFlow = viewModel.stateFlow;

            // Compare-and-set retry loop. A concurrent change to the flow causes another read and
            // copy instead of an overwrite, and navigation happens only after the swap succeeds.
            while (true) {
               Object expected = stateFlow.getValue();
               ConsoleSettings settings = (ConsoleSettings)expected;
               settings = ConsoleSettings.copy(settings, null, RegistrationMode.REMOTE, null, null, false, null, null, null, null, true, 509);
               if (stateFlow.compareAndSet(expected, settings)) {
                  pendingConsole.setValue(null);
                  ScreenNavigator.navigate((ScreenNavigator)navigator.getValue(), "tv_register_console");
                  return unit;
               }
            }
         }
         case 24: {
            AtomicReference pendingAction = (AtomicReference)first;
            TokenViewModel viewModel = (TokenViewModel)second;
            ValueHolder navigator = (MutableValueHolder)third;
            MutableValueHolder pendingConsole = (MutableValueHolder)fourth;
            // The atomic getAndSet clears the stored action while taking it, so it runs at most
            // once.
            Function0 action = (Function0)pendingAction.getAndSet(null);
            if (action != null) {
               action.invoke();
            }

            Messenger stateFlow = viewModel.stateFlow;

            while (true) {
               Object expected = stateFlow.getValue();
               ConsoleSettings settings = (ConsoleSettings)expected;
               settings = ConsoleSettings.copy(settings, null, null, null, null, false, null, null, null, null, true, 511);
               if (stateFlow.compareAndSet(expected, settings)) {
                  pendingConsole.setValue(null);
                  ScreenNavigator.navigate((ScreenNavigator)navigator.getValue(), "tv_register_console");
                  return unit;
               }
            }
         }
         case 25: {
            TokenViewModel viewModel = (TokenViewModel)first;
            ScreenNavigator navigator = (ScreenNavigator)second;
            MutableValueHolder source = (MutableValueHolder)third;
            MutableValueHolder target = (MutableValueHolder)fourth;
            viewModel.clearTokenAndFields();
            target.setValue(source.getValue());
            source.setValue(null);
            // Runs after the token is cleared and the value is moved from source to target.
            ScreenNavigator.popToHome(navigator);
            return unit;
         }
         default: {
            Map focusTargets = (Map)first;
            HasState scope = (HasState)second;
            ValueHolder focusKey = (MutableValueHolder)third;
            MutableValueHolder focusResult = (MutableValueHolder)fourth;
            // Looks up the handler for the current focus key. An empty handler sets Right right
            // away and returns true. Otherwise a task performs the move and the branch returns
            // false.
            ActionHandler handler = (ActionHandler)MapLookup.resolve((FocusKey)focusKey.getValue(), focusTargets);
            if (ActionHandler.isEmpty(handler)) {
               focusResult.setValue(FocusResult.Right);
            } else {
               CoroutineUtils.launch(scope, null, new FocusMoveTask(handler, focusResult, null), 3);
               handled = false;
            }

            return handled;
         }
      }
   }
}
