/*
 * One shared ColorScheme2 built from ColorSeed 17 when the class loads.
 */
package unnamed;

public abstract class SharedInstances {
   public static final ColorScheme2 instance = new ColorScheme2(new ColorSeed(17));
}
