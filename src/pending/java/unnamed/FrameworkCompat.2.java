package unnamed;

// The rest of FrameworkCompat (A.2 convention): moves into it once SemanticsHost compiles.
public abstract class FrameworkCompat {
   public static void markImportantForAutofill(SemanticsHost view) {
      // 1 is the View constant marking the view as important for autofill.
      view.setImportantForAutofill(1);
   }
}
