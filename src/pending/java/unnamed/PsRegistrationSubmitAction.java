package unnamed;

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

/**
 * Submit handler for the console widget setup. It holds the screen's state objects and hands them
 * to the save coroutine.
 */
public final class PsRegistrationSubmitAction implements NoArgFunction {
   public final boolean enabled;
   public final PxPlayConsoleWidgetConfigActivity activity;
   public final MutableFlag accountIdState;
   public final MutableFlag modelState;
   public final boolean useLinkMode;
   public final int slotId;
   public final MutableFlag usernameState;
   public final MutableFlag pinState;
   public final MutableFlag cookieState;
   public final MutableFlag tokenState;
   public final MutableFlag statusState;

   public PsRegistrationSubmitAction(
      boolean enabled,
      PxPlayConsoleWidgetConfigActivity activity,
      MutableFlag accountIdState,
      MutableFlag modelState,
      boolean useLinkMode,
      int slotId,
      MutableFlag usernameState,
      MutableFlag pinState,
      MutableFlag cookieState,
      MutableFlag tokenState,
      MutableFlag statusState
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
      Long accountId = (Long) this.accountIdState.getValue();
      PSRegistrationModel model = (PSRegistrationModel) this.modelState.getValue();
      UnitValue result = UnitValue.INSTANCE;
      // Nothing is launched unless an account id and a model are both present and the action is
      // enabled. The unit value is returned either way.
      if (accountId != null && model != null && this.enabled) {
         PxPlayConsoleWidgetConfigActivity activity = this.activity;
         // The username, pin, cookie, token and status state objects are passed through unchanged,
         // so the coroutine works on the screen's own instances.
         Coroutines.launch(
            LifecycleScopes.scopeOf(activity),
            null,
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
            ),
            3
         );
      }

      return result;
   }
}
