/*
 * Stores a flag, a content object and change flags, and when o runs with a composer forwards them
 * to ObserveConnectionState for kind 0, ActionItem for kind 1, and ConditionalContent for any
 * other kind, passing changedFlags ORed with 1 through ko2.W.
 */
package unnamed;

public final class ComposeSwitchLambda implements it1 {

   public final int kind;
   public final Object content;
   public final boolean flag;
   public final int changedFlags;

   /**
    * Always kind 0, matching the ObserveLambdaSource cast in o.
    */
   public ComposeSwitchLambda(ObserveLambdaSource content, boolean flag, int changedFlags) {
      this.kind = 0;
      this.content = content;
      this.flag = flag;
      this.changedFlags = changedFlags;
   }

   /**
    * o casts content to ts1 for kind 1 and to it1 otherwise, so content must be of that type.
    */
   public ComposeSwitchLambda(boolean flag, jt1 content, int changedFlags, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.content = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object o(Object composer, Object changed) {
      ec6 result = ec6.a;
      switch (this.kind) {
      case 0:
         RemotePlayUi.ObserveConnectionState((ObserveLambdaSource) content, flag, (bi0) composer, ko2.W(changedFlags | 1));
         return result;
      case 1:
         AppUtils.ActionItem(ko2.W(changedFlags | 1), (bi0) composer, (ts1) content, flag);
         return result;
      default:
         MiscUtils.ConditionalContent(flag, (it1) content, (bi0) composer, ko2.W(changedFlags | 1));
         return result;
      }
   }
}
