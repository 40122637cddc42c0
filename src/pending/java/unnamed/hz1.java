/*
 * Calls yh1.a() once, when this class is first initialized.
 */
package unnamed;

public final class hz1 implements us3 {
   static {
      yh1.a();
   }
}
