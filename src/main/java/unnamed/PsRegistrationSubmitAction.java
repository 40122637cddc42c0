/*
 * No-argument action that starts saving a console widget registration. When called, it reads the
 * current account id and registration model from their state holders. Only if both are present and
 * the action is enabled does it launch a save coroutine on the activity's lifecycle scope;
 * otherwise it does nothing. Either way it returns Unit at once, without waiting for the
 * coroutine.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PsRegistrationSubmitAction implements Function0 {
   public final boolean enabled;
   public final PxPlayConsoleWidgetConfigActivity activity;
   public final MutableState accountIdState;
   public final MutableState modelState;
   public final boolean useLinkMode;
   public final int slotId;
   public final MutableState usernameState;
   public final MutableState pinState;
   public final MutableState cookieState;
   public final MutableState tokenState;
   public final MutableState statusState;

   public PsRegistrationSubmitAction(
      boolean enabled,
      PxPlayConsoleWidgetConfigActivity activity,
      MutableState accountIdState,
      MutableState modelState,
      boolean useLinkMode,
      int slotId,
      MutableState usernameState,
      MutableState pinState,
      MutableState cookieState,
      MutableState tokenState,
      MutableState statusState
   ) {
      this.enabled = enabled;
      this.activity = activity;
      this.accountIdState = accountIdState;
      this.modelState = modelState;
      this.useLinkMode = useLinkMode;
      this.slotId = slotId;
      this.usernameState = usernameState;
      this.pinState = pinState;
      this.cookieState = cookieState;
      this.tokenState = tokenState;
      this.statusState = statusState;
   }

   @Override
   public final Object invoke() {
      int defaultValue = PxPlayConsoleWidgetConfigActivity.defaultValue;
      // Both values are read fresh on every call, so the state at the moment of the call decides
      // whether anything runs.
      Long accountId = (Long) this.accountIdState.getValue();
      PSRegistrationModel model = (PSRegistrationModel) this.modelState.getValue();
      Unit result = Unit.INSTANCE;
      if (accountId != null && model != null && this.enabled) {
         PxPlayConsoleWidgetConfigActivity activity = this.activity;
         // The lifecycle scope cancels the job when the activity is destroyed. The coroutine
         // receives the username, PIN, cookie, token and status holders themselves rather than
         // their current values, along with the model, link mode flag, slot id and the account id
         // read above.
         BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(activity),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (Function2) 
            new ConsoleWidgetSaveCoroutine(
               activity,
               model,
               this.useLinkMode,
               this.slotId,
               accountId,
               this.usernameState,
               this.pinState,
               this.cookieState,
               this.tokenState,
               this.statusState,
               null
            )
         );
      }

      return result;
   }
}
