/*
 * Composable lambda that builds eight IndexedTask callbacks, one per action, and passes them to
 * ComposeHelper.startComposable. Each callback lives in the composer's remembered slots and is
 * recreated only when context, handler or its own action changes, or when its slot is still empty.
 * As with Compose's remember, slots are read by position, so the eight blocks must keep their
 * order on every run. When the composer reports nothing to recompose, the whole group is skipped.
 */
package unnamed;

import android.os.Handler;

public final class ViewModelBindings implements TripleArgFunction {
   /**
    * Shared by all eight tasks together with handler; a change in either recreates every task.
    */
   public final Function0 context;
   public final Handler handler;
   /**
    * Actions in the order of the tasks they feed, indexed 0 to 7.
    */
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final Function0 thirdAction;
   public final Function0 fourthAction;
   public final Function0 fifthAction;
   public final Function0 sixthAction;
   public final Function0 seventhAction;
   public final Function0 eighthAction;

   public ViewModelBindings(Function0 context, Handler handler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction) {
      this.context = context;
      this.handler = handler;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.fifthAction = fifthAction;
      this.sixthAction = sixthAction;
      this.seventhAction = seventhAction;
      this.eighthAction = eighthAction;
   }

   // Remembers one callback per action, recreated whenever its inputs change.
   @Override
   public final Object invoke(Object scope, Object composer, Object changedFlags) {
      int changed = (Integer)changedFlags;
      // True unless the masked bits equal 16: changed 16 gives false, while 17 or 0 gives true.
      boolean parametersChanged = (changed & 0x11) != 16;
      // The low bit is passed to shouldRecompose as the force flag.
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.shouldRecompose(forceFlag, parametersChanged)) {
         Function0 context = this.context;
         Handler handler = this.handler;
         EmptyValue empty = EmptyMarker.EMPTY;

         Function0 firstAction = this.firstAction;
         // Non-short-circuit | makes all three changed calls run every time, so the composer
         // records each input whatever the earlier results.
         boolean firstChanged = composerImpl.changed(context) | composerImpl.changedInstance(handler) | composerImpl.changed(firstAction);
         Object first = composerImpl.rememberedValue();
         // EMPTY marks a slot with nothing remembered yet, so the first composition always creates
         // the task.
         if (firstChanged || first == empty) {
            // The last argument numbers the tasks 0 to 7 in block order.
            first = new IndexedTask(firstAction, context, handler, 0);
            composerImpl.updateRememberedValue(first);
         }

         Function0 secondAction = this.secondAction;
         // Same check as above for the second slot; each block compares context and handler anew.
         boolean secondChanged = composerImpl.changed(context) | composerImpl.changedInstance(handler) | composerImpl.changed(secondAction);
         Object second = composerImpl.rememberedValue();
         if (secondChanged || second == empty) {
            second = new IndexedTask(secondAction, context, handler, 1);
            composerImpl.updateRememberedValue(second);
         }

         Function0 thirdAction = this.thirdAction;
         boolean thirdChanged = composerImpl.changed(context) | composerImpl.changedInstance(handler) | composerImpl.changed(thirdAction);
         Object third = composerImpl.rememberedValue();
         if (thirdChanged || third == empty) {
            third = new IndexedTask(thirdAction, context, handler, 2);
            composerImpl.updateRememberedValue(third);
         }

         Function0 fourthAction = this.fourthAction;
         boolean fourthChanged = composerImpl.changed(context) | composerImpl.changedInstance(handler) | composerImpl.changed(fourthAction);
         Object fourth = composerImpl.rememberedValue();
         if (fourthChanged || fourth == empty) {
            fourth = new IndexedTask(fourthAction, context, handler, 3);
            composerImpl.updateRememberedValue(fourth);
         }

         Function0 fifthAction = this.fifthAction;
         boolean fifthChanged = composerImpl.changed(context) | composerImpl.changedInstance(handler) | composerImpl.changed(fifthAction);
         Object fifth = composerImpl.rememberedValue();
         if (fifthChanged || fifth == empty) {
            fifth = new IndexedTask(fifthAction, context, handler, 4);
            composerImpl.updateRememberedValue(fifth);
         }

         Function0 sixthAction = this.sixthAction;
         boolean sixthChanged = composerImpl.changed(context) | composerImpl.changedInstance(handler) | composerImpl.changed(sixthAction);
         Object sixth = composerImpl.rememberedValue();
         if (sixthChanged || sixth == empty) {
            sixth = new IndexedTask(sixthAction, context, handler, 5);
            composerImpl.updateRememberedValue(sixth);
         }

         Function0 seventhAction = this.seventhAction;
         boolean seventhChanged = composerImpl.changed(context) | composerImpl.changedInstance(handler) | composerImpl.changed(seventhAction);
         Object seventh = composerImpl.rememberedValue();
         if (seventhChanged || seventh == empty) {
            seventh = new IndexedTask(seventhAction, context, handler, 6);
            composerImpl.updateRememberedValue(seventh);
         }

         Function0 eighthAction = this.eighthAction;
         boolean eighthChanged = composerImpl.changed(context) | composerImpl.changedInstance(handler) | composerImpl.changed(eighthAction);
         Object eighth = composerImpl.rememberedValue();
         if (eighthChanged || eighth == empty) {
            eighth = new IndexedTask(eighthAction, context, handler, 7);
            composerImpl.updateRememberedValue(eighth);
         }

         // Tasks go in the same order they were built; the ninth callback argument is null.
         ComposeHelper.startComposable((Function0)first, (Function0)second, (Function0)third, (Function0)fourth, (Function0)fifth, (Function0)sixth, (Function0)seventh, (Function0)eighth, (Function0)null, composerImpl, 0);
      } else {
         // Nothing to recompose: the composer skips to the group's end, keeping what it produced
         // before.
         composerImpl.skipToGroupEnd();
      }

      // Unit is returned on both paths.
      return Unit.INSTANCE;
   }
}
