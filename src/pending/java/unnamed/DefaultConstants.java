/*
 * Shared defaults: an int zero and a long from yn0.b(0, 0, 15).
 */
package unnamed;

public abstract class DefaultConstants {
   public static final int defaultInt = 0;
   public static final long defaultLong = yn0.b(0, 0, 15);
}
