/*
 * Keeps one shared NoOpSingleton, created when the class loads.
 */
package unnamed;

public final class NoOpSingleton extends VariantBase {
   public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
