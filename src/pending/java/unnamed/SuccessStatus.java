/*
 * Status variant whose only behaviour is a toString returning SUCCESS.
 */
package unnamed;

public final class SuccessStatus extends PunchPacing {
   @Override
   public final String toString() {
      return "SUCCESS";
   }
}
