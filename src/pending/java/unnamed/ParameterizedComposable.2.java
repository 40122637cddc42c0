/*
 * Content lambda that reruns one of two composables from captured arguments. Kind 0 calls
 * UiComposables2.SettingsScaffold; the four-argument constructor sets kind 2, which the default
 * branch turns into a ProfileSummaryCard call.
 */
package unnamed;

public final class ParameterizedComposable implements it1 {
   public final int kind;
   public final int number;
   public final Object firstArg;
   public final Object secondArg;
   public final int flags;

   public ParameterizedComposable(EditProfileSummary summary, p83 modifier, int number, int flags) {
      this.kind = 2;
      this.firstArg = summary;
      this.secondArg = modifier;
      this.number = number;
      this.flags = flags;
   }

   @Override
   public final Object o(Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            // Here flags goes through ko2.W with its low bit set, so 4 becomes 5. In the default
            // branch number takes that role, and flags passes unchanged.
            UiComposables2.SettingsScaffold(this.number, (ts1) this.firstArg, (of0) this.secondArg, (bi0) composer, ko2.W(this.flags | 1));
            return ec6.a;
         default:
            EditProfileSummary summary = (EditProfileSummary) this.firstArg;
            p83 modifier = (p83) this.secondArg;
            AppUtilsKt.ProfileSummaryCard(summary, modifier, (bi0) composer, ko2.W(this.number | 1), this.flags);
            return ec6.a;
      }
   }

   public ParameterizedComposable(int number, ts1 onClick, of0 content, int flags, int kind) {
      this.kind = kind;
      this.number = number;
      this.firstArg = onClick;
      this.secondArg = content;
      this.flags = flags;
   }
}
