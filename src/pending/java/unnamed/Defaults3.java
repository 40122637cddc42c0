/*
 * Exposes gu3.v as the shared static constant DEFAULT_STYLE.
 */
package unnamed;

public abstract class Defaults3 {
   public static final gu3 DEFAULT_STYLE = gu3.v;
}
