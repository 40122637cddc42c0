/*
 * Holds DEFAULT_VALUE, taken from ColorSource.defaultOnSurface when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
   public static final long DEFAULT_VALUE;

   static {
      int onPrimary = ColorSource.defaultOnPrimary;
      DEFAULT_VALUE = ColorSource.defaultOnSurface;
   }
}
