package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Split (A.2 convention): kind 25 (the main screen's return home) stands here; the other kinds stand in
// src/pending/java/unnamed/TaskAction.2.java until what they reach joins the build.

/**
 * One zero-argument action that switches on kind. The four Object slots hold that kind's arguments
 * and each case casts them, so a slot of the wrong type fails with ClassCastException only when
 * invoked.
 */
public final class TaskAction implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * kind selects the case in invoke; any value without its own case falls to the default focus
    * case.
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
         case 25: {
            TokenViewModel viewModel = (TokenViewModel)first;
            NavHostController navigator = (NavHostController)second;
            MutableState source = (MutableState)third;
            MutableState target = (MutableState)fourth;
            // The value moves from source to target and source is left null before returning home.
            viewModel.clearTokenAndFields();
            target.setValue(source.getValue());
            source.setValue(null);
            // Pops back to the topmost tv_home entry (kept); with none on the stack nothing changes.
            navigator.popBackStack("tv_home", false);
            return unit;
         }
         default:
            throw new IllegalStateException("TaskAction kind " + kind + " is still in TaskAction.2.java");
      }
   }
}
